/*
 * Binds the children of the layout_current_translation_right layout to typed final fields, so
 * callers reach each view without their own ID lookups. Either inflate overload inflates that
 * layout and passes the root to bind. A caller that already has an inflated root can call bind
 * directly. bind looks up the children by ID in a fixed order and builds an instance only when
 * every lookup succeeds; otherwise it throws, naming the first missing ID. An instance only holds
 * references and sets no listeners, text or state on the views.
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

public final class LayoutCurrentTranslationRightBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, cast to ConstraintLayout in bind; parentLayout refers to this
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCopy2;

  /**
   * Bound from R.id.btn_delete. Several fields are camel-cased from their XML IDs (btn_share,
   * input_text, output_text, iv_InputLanguage, iv_OutputLanguage), so search the layout by the ID
   * used in bind, not by the field name.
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

  /**
   * Not a separate child: bind stores the root itself here, so parentLayout and getRoot() are the
   * same view.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final View v;

  /**
   * Private, so instances come only from bind after every view is found; each argument is stored
   * unchanged in its field.
   */
  private LayoutCurrentTranslationRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCopy2, @NonNull ImageView btnDelete, @NonNull ImageView btnShare,
      @NonNull ImageView btnSpeak1, @NonNull ImageView btnSpeak2, @NonNull ImageView btnSpeakOutput,
      @NonNull TextView inputLanguageName, @NonNull ConstraintLayout inputLayout,
      @NonNull TextView inputText, @NonNull ShapeableImageView ivInputLanguage,
      @NonNull ShapeableImageView ivOutputLanguage, @NonNull LinearLayout options,
      @NonNull TextView outputLanguageName, @NonNull ConstraintLayout outputLayout,
      @NonNull TextView outputText, @NonNull ConstraintLayout parentLayout, @NonNull View v) {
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

  /**
   * Returns the same root on every call; it is the view a caller attaches or sets as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrentTranslationRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params for the root, so its layout_ attributes
    // are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrentTranslationRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next lines, so attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_current_translation_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutCurrentTranslationRightBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's ID,
    // skipping all later lookups and the constructor. Example: if btn_share is absent, btnCopy2
    // and btnDelete are found, the break leaves id equal to R.id.btn_share, and the exception
    // below names it.
    missingId: {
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

      // Taken from the root rather than looked up, so id is not updated; a root that is not a
      // ConstraintLayout throws ClassCastException here, before v is checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is passed both as rootView and
      // as parentLayout.
      return new LayoutCurrentTranslationRightBinding((ConstraintLayout) rootView, btnCopy2,
          btnDelete, btnShare, btnSpeak1, btnSpeak2, btnSpeakOutput, inputLanguageName, inputLayout,
          inputText, ivInputLanguage, ivOutputLanguage, options, outputLanguageName, outputLayout,
          outputText, parentLayout, v);
    }
    // getResourceName maps the numeric ID to its full package:id/entry name, e.g. one ending in
    // id/btn_share, and throws Resources.NotFoundException instead if these resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout lacking a required child fails at bind time; only the first missing
    // ID is reported even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
