/*
 * Binds the result_dialog_2 layout, whose root is a MaterialCardView, to five of its child views.
 * Callers either inflate the layout with one of the two inflate methods or pass an already
 * inflated root to bind, and both paths end in bind. bind looks up each child by id and builds the
 * object only when every one is present. The fields are final once built, so callers read them
 * directly and get the card from getRoot.
 */
package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.selmeren.R;

public final class ResultDialog2Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView textResult;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final MaterialButton translate;

  @NonNull
  public final View view4;

  private ResultDialog2Binding(@NonNull MaterialCardView rootView, @NonNull ImageView closeDialog,
      @NonNull TextView textResult, @NonNull TextView textView28, @NonNull MaterialButton translate,
      @NonNull View view4) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.textResult = textResult;
    this.textView28 = textView28;
    this.translate = translate;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done separately below, so bind always receives the layout's own root and never
    // the parent.
    View root = inflater.inflate(R.layout.result_dialog_2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultDialog2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Checks run in a fixed order and stop at the first missing view, so only that one is reported
    // even if several are absent.
    missingId: {
      id = R.id.closeDialog;
      // If the view with this id has another type, this assignment throws ClassCastException
      // instead of the missing-view error.
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.textResult;
      TextView textResult = ViewBindings.findChildViewById(rootView, id);
      if (textResult == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.translate;
      MaterialButton translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a MaterialCardView.
      return new ResultDialog2Binding((MaterialCardView) rootView, closeDialog, textResult,
          textView28, translate, view4);
    }
    // Reached only through a break. It turns the numeric id into a readable name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
