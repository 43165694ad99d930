/*
 * Binds layout_current_translation, a ConstraintLayout root with six ImageView buttons, input and
 * output groups of language-name, flag, text and ConstraintLayout views, an options LinearLayout
 * and a view under R.id.v. Inflation through either overload ends in bind, which resolves the
 * sixteen child IDs in a fixed order and takes parentLayout from the root itself. bind throws
 * NullPointerException naming the first ID it cannot find. Callers therefore get either a binding
 * with all seventeen public fields set or an exception, never a partial binding.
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

public final class LayoutCurrentTranslationBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored in parentLayout, so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCopy2;

  /**
   * Field names do not all match their IDs: btnDelete comes from R.id.btn_delete, btnShare from
   * R.id.btn_share, inputText from R.id.input_text and outputText from R.id.output_text, while
   * btnCopy2 keeps R.id.btnCopy2.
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
  public final LinearLayout options;

  @NonNull
  public final TextView outputLanguageName;

  @NonNull
  public final ConstraintLayout outputLayout;

  @NonNull
  public final TextView outputText;

  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Typed only as View, so a view of any class under R.id.v satisfies the lookup.
   */
  @NonNull
  public final View v;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before calling it.
   */
  private LayoutCurrentTranslationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCopy2, @NonNull ImageView btnDelete, @NonNull ImageView btnShare,
      @NonNull ImageView btnSpeak1, @NonNull ImageView btnSpeak2,
      @NonNull ImageView btnSpeakOutput, @NonNull TextView inputLanguageName,
      @NonNull ConstraintLayout inputLayout, @NonNull TextView inputText,
      @NonNull ShapeableImageView ivInputLanguage, @NonNull ShapeableImageView ivOutputLanguage,
      @NonNull LinearLayout options, @NonNull TextView outputLanguageName,
      @NonNull ConstraintLayout outputLayout, @NonNull TextView outputText,
      @NonNull ConstraintLayout parentLayout, @NonNull View v) {
    this.rootView = rootView;
    this.btnCopy2 = btnCopy2;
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
    this.options = options;
    this.outputLanguageName = outputLanguageName;
    this.outputLayout = outputLayout;
    this.outputText = outputText;
    this.parentLayout = parentLayout;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrentTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrentTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens after inflation when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_current_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrentTranslationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups follow the field order and each sets id first; e.g. if btnCopy2 through btnSpeak2
      // are found but btnSpeakOutput is missing, the exception names btnSpeakOutput and the ten
      // later lookups never run.
      id = R.id.btnCopy2;
      ImageView btnCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy2 == null) {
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

      // The ID keeps its underscore, iv_InputLanguage, while the field drops it; the same holds
      // for iv_OutputLanguage below.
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

      id = R.id.options;
      LinearLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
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

      // Taken from the root without a lookup, so it can never cause the break, but the cast throws
      // ClassCastException before the v lookup if the root is not a ConstraintLayout.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Both rootView and parentLayout receive the root, so the constructor gets the same object
      // twice.
      return new LayoutCurrentTranslationBinding((ConstraintLayout) rootView, btnCopy2, btnDelete,
          btnShare, btnSpeak1, btnSpeak2, btnSpeakOutput, inputLanguageName, inputLayout, inputText,
          ivInputLanguage, ivOutputLanguage, options, outputLanguageName, outputLayout, outputText,
          parentLayout, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the fixed prefix followed by the name getResourceName returns for the
    // last ID tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
