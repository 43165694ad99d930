/*
 * Binds the select_language_layout views, a ConstraintLayout root holding a flag card, a flag
 * image, a name label and a radio button. The inflate methods produce the root and hand it to
 * bind. bind looks up each child by id and throws a NullPointerException naming the first one that
 * is absent. Otherwise it returns an object whose final fields expose the views. The bottomSheet
 * field and getRoot return the same ConstraintLayout.
 */
package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haipq.android.flagkit.FlagImageView;
import com.selmeren.R;

public final class SelectLanguageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root by a cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final CardView flagCV;

  @NonNull
  public final FlagImageView langFlag;

  @NonNull
  public final TextView langName;

  @NonNull
  public final RadioButton rdBtnLang;

  private SelectLanguageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull CardView flagCV,
      @NonNull FlagImageView langFlag, @NonNull TextView langName,
      @NonNull RadioButton rdBtnLang) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.flagCV = flagCV;
    this.langFlag = langFlag;
    this.langName = langName;
    this.rdBtnLang = rdBtnLang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind gets the layout root; it is added to parent only
    // on request.
    View root = inflater.inflate(R.layout.select_language_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLanguageLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The root itself is this view, so it is taken by a cast instead of an id lookup. A root
      // that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.flagCV;
      // Lookups stop at the first absent id, so a layout missing both flagCV and langName reports
      // only flagCV.
      CardView flagCV = ViewBindings.findChildViewById(rootView, id);
      if (flagCV == null) {
        break missingId;
      }

      id = R.id.langFlag;
      // A view with this id that is not a FlagImageView fails with ClassCastException at this
      // assignment, not with the missing-view message.
      FlagImageView langFlag = ViewBindings.findChildViewById(rootView, id);
      if (langFlag == null) {
        break missingId;
      }

      id = R.id.langName;
      TextView langName = ViewBindings.findChildViewById(rootView, id);
      if (langName == null) {
        break missingId;
      }

      id = R.id.rd_btn_lang;
      RadioButton rdBtnLang = ViewBindings.findChildViewById(rootView, id);
      if (rdBtnLang == null) {
        break missingId;
      }

      return new SelectLanguageLayoutBinding((ConstraintLayout) rootView, bottomSheet, flagCV,
          langFlag, langName, rdBtnLang);
    }
    // Reached only by a break. The resource name makes the message readable instead of showing a
    // bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
