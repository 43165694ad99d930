/*
 * Binds the children of the layout_favourite layout to typed final fields. The inflate overloads
 * inflate that layout and hand the root to bind, and a caller with an existing root may call bind
 * itself. bind finds each required child by ID in the order the fields are declared and constructs
 * the binding only after all are present. The first absent child ends the search with a
 * NullPointerException naming its ID. The binding holds view references only and changes nothing
 * on them.
 */
package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selmeren.R;

public final class LayoutFavouriteBinding implements ViewBinding {
  /**
   * Root passed to bind; it must be a ConstraintLayout, but that cast happens only once every
   * child has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First ID checked in bind, so a layout missing bottomLayout reports it ahead of any other
   * missing view.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView btnCopy;

  /**
   * Bound from R.id.btn_delete; btnShare, inputText, outputText and the two language images also
   * come from IDs spelled differently from their fields (btn_share, input_text, output_text,
   * iv_InputLanguage, iv_OutputLanguage).
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnSpeak1;

  @NonNull
  public final ImageView btnSpeak2;

  @NonNull
  public final ImageView btnSpeakOutput;

  @NonNull
  public final TextView inputLanguageName;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final ShapeableImageView ivInputLanguage;

  @NonNull
  public final ShapeableImageView ivOutputLanguage;

  @NonNull
  public final TextView outputLanguageName;

  @NonNull
  public final ConstraintLayout outputLayout;

  @NonNull
  public final TextView outputText;

  @NonNull
  public final View v;

  /**
   * Only bind calls this, after every lookup succeeded; arguments are stored unchanged in the
   * fields of the same names.
   */
  private LayoutFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView btnCopy, @NonNull ImageView btnDelete,
      @NonNull ImageView btnShare, @NonNull ImageView btnSpeak1, @NonNull ImageView btnSpeak2,
      @NonNull ImageView btnSpeakOutput, @NonNull TextView inputLanguageName,
      @NonNull ConstraintLayout inputLayout, @NonNull TextView inputText,
      @NonNull ShapeableImageView ivInputLanguage, @NonNull ShapeableImageView ivOutputLanguage,
      @NonNull TextView outputLanguageName, @NonNull ConstraintLayout outputLayout,
      @NonNull TextView outputText, @NonNull View v) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.btnSpeak1 = btnSpeak1;
    this.btnSpeak2 = btnSpeak2;
    this.btnSpeakOutput = btnSpeakOutput;
    this.inputLanguageName = inputLanguageName;
    this.inputLayout = inputLayout;
    this.inputText = inputText;
    this.ivInputLanguage = ivInputLanguage;
    this.ivOutputLanguage = ivOutputLanguage;
    this.outputLanguageName = outputLanguageName;
    this.outputLayout = outputLayout;
    this.outputText = outputText;
    this.v = v;
  }

  /**
   * Always the root view bind received, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes yield no layout params, and attaching the root
    // is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here; attaching is done by hand below, which
    // needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutFavouriteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block with id left at the ID that failed; the
    // constructor and later lookups are skipped. Example: with btnSpeak2 absent, bottomLayout,
    // btnCopy, btnDelete, btnShare and btnSpeak1 are found, id equals R.id.btnSpeak2 at the break,
    // and that name is reported.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnSpeak1;
      ImageView btnSpeak1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak1 == null) {
        break missingId;
      }

      id = R.id.btnSpeak2;
      ImageView btnSpeak2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak2 == null) {
        break missingId;
      }

      id = R.id.btnSpeakOutput;
      ImageView btnSpeakOutput = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakOutput == null) {
        break missingId;
      }

      id = R.id.inputLanguageName;
      TextView inputLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (inputLanguageName == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_text;
      TextView inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.iv_InputLanguage;
      ShapeableImageView ivInputLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivInputLanguage == null) {
        break missingId;
      }

      id = R.id.iv_OutputLanguage;
      ShapeableImageView ivOutputLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivOutputLanguage == null) {
        break missingId;
      }

      id = R.id.outputLanguageName;
      TextView outputLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (outputLanguageName == null) {
        break missingId;
      }

      id = R.id.outputLayout;
      ConstraintLayout outputLayout = ViewBindings.findChildViewById(rootView, id);
      if (outputLayout == null) {
        break missingId;
      }

      id = R.id.output_text;
      TextView outputText = ViewBindings.findChildViewById(rootView, id);
      if (outputText == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only with every child found; the root cast comes last, so a root of another type
      // throws ClassCastException only after all lookups pass.
      return new LayoutFavouriteBinding((ConstraintLayout) rootView, bottomLayout, btnCopy,
          btnDelete, btnShare, btnSpeak1, btnSpeak2, btnSpeakOutput, inputLanguageName, inputLayout,
          inputText, ivInputLanguage, ivOutputLanguage, outputLanguageName, outputLayout, outputText,
          v);
    }
    // Turns the numeric ID into its package:id/entry name, e.g. one ending in id/btnSpeak2; an ID
    // these resources do not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so nothing forces callers to handle it; when several children are absent only the
    // first in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
