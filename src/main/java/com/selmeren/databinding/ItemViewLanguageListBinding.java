/*
 * Binds item_view_language_list, a ConstraintLayout root with a check image, a ShapeableImageView
 * flag, an inner ConstraintLayout and a country TextView. Inflation through either overload passes
 * the root to bind, which looks up the four children by ID in order and throws
 * NullPointerException naming the first one missing. Every field of any instance is therefore
 * non-null.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.selmeren.R;

public final class ItemViewLanguageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkedItem;

  @NonNull
  public final ShapeableImageView countryFlag;

  /**
   * A child found by R.id.selectedLanguage, not the root; getRoot returns a different
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout selectedLanguage;

  /**
   * The Java name tvCountry maps to R.id.tv_country, the only ID in this binding with an
   * underscore.
   */
  @NonNull
  public final TextView tvCountry;

  private ItemViewLanguageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkedItem, @NonNull ShapeableImageView countryFlag,
      @NonNull ConstraintLayout selectedLanguage, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.checkedItem = checkedItem;
    this.countryFlag = countryFlag;
    this.selectedLanguage = selectedLanguage;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only supplies layout params, and the
    // view is added below when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_view_language_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLanguageListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup so a break leaves the failing ID there; e.g.
      // with checkedItem and countryFlag found but selectedLanguage absent, the error names
      // selectedLanguage and tv_country is never searched.
      id = R.id.checkedItem;
      ImageView checkedItem = ViewBindings.findChildViewById(rootView, id);
      if (checkedItem == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      ShapeableImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.selectedLanguage;
      ConstraintLayout selectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectedLanguage == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemViewLanguageListBinding((ConstraintLayout) rootView, checkedItem, countryFlag,
          selectedLanguage, tvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
