/*
 * Binds item_boarding_screen_ads, a FrameLayout root with a shimmer child that is bound with
 * ShimmerFullScreenBinding and exposed as a nested binding. Both inflate overloads end in bind,
 * and bind throws NullPointerException when the shimmer child is missing.
 */
package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmeren.R;

public final class ItemBoardingScreenAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root returned by getRoot; bind casts rootView into this field instead of
   * finding a child.
   */
  @NonNull
  public final FrameLayout loadingAd;

  @NonNull
  public final ShimmerFullScreenBinding shimmer;

  private ItemBoardingScreenAdsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadingAd, @NonNull ShimmerFullScreenBinding shimmer) {
    this.rootView = rootView;
    this.loadingAd = loadingAd;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoardingScreenAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardingScreenAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_boarding_screen_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardingScreenAdsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      FrameLayout loadingAd = (FrameLayout) rootView;

      id = R.id.shimmer;
      // Only the shimmer view itself is null-checked here; the found view is then passed to
      // ShimmerFullScreenBinding.bind.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      ShimmerFullScreenBinding binding_shimmer = ShimmerFullScreenBinding.bind(shimmer);

      return new ItemBoardingScreenAdsBinding((FrameLayout) rootView, loadingAd, binding_shimmer);
    }
    // id can only be R.id.shimmer here, since that is the one lookup that can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
