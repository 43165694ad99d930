/*
 * Binds layout_ratting_dialog: a LinearLayout root with btnCancel, btnSubmit and a RatingBar.
 * Callers inflate through the two inflate methods or bind an existing view; bind resolves the
 * three IDs in that order and constructs the holder only if all are present, otherwise throwing
 * with the missing resource name.
 */
package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmeren.R;

public final class LayoutRattingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  /**
   * The view under R.id.simpleRatingBar must be a RatingBar, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RatingBar simpleRatingBar;

  private LayoutRattingDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull RatingBar simpleRatingBar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.simpleRatingBar = simpleRatingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRattingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRattingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment, when asked for, is the separate addView step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ratting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRattingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks out with id still set to the ID just searched.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.simpleRatingBar;
      RatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      return new LayoutRattingDialogBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          simpleRatingBar);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; an ID
    // unknown to the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
