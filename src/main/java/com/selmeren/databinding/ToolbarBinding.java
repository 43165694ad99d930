/*
 * Binds the toolbar layout, a ConstraintLayout root holding two image views and a heading text
 * view. Both inflate methods inflate the root and pass it to bind. bind looks up the three
 * children by id in order and builds the object only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmeren.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so the view under btnRateUs must be an ImageView or one of its
   * subclasses.
   */
  @NonNull
  public final ImageView btnRateUs;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final ImageView imageView3;

  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnRateUs,
      @NonNull TextView headingTv, @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.btnRateUs = btnRateUs;
    this.headingTv = headingTv;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters; adding it afterward keeps the returned root
    // the toolbar itself.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The block ends at the first null lookup. For example, a layout lacking only imageView3
    // passes the first two checks and reports imageView3.
    missingId: {
      id = R.id.btnRateUs;
      ImageView btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.headingTv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.imageView3;
      // A view of another type under imageView3 throws ClassCastException here.
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; all three children have
      // already been found at this point.
      return new ToolbarBinding((ConstraintLayout) rootView, btnRateUs, headingTv, imageView3);
    }
    // Reached only by a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
