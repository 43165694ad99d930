/*
 * Wraps the result_dialog layout, whose root is a MaterialCardView, and binds no child views by
 * id, so the object holds only that root. Both inflate methods end in bind, which checks the root
 * and casts it.
 */
package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.selmeren.R;

public final class ResultDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private ResultDialogBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterward, so bind receives the card itself and not
    // the parent.
    View root = inflater.inflate(R.layout.result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultDialogBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, since casting null succeeds, and getRoot
    // would then return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ResultDialogBinding((MaterialCardView) rootView);
  }
}
