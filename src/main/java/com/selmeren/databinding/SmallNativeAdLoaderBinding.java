/*
 * Binds the small_native_ad_loader layout, whose FrameLayout root is exposed both as the root and
 * as adfram, plus one shimmer container found by id. The inflate methods create the root and pass
 * it to bind. bind casts the root, resolves the single child and throws a NullPointerException
 * naming it if it is absent.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selmeren.R;

public final class SmallNativeAdLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final FrameLayout adfram;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private SmallNativeAdLoaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adfram, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.adfram = adfram;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallNativeAdLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallNativeAdLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the FrameLayout root, not the parent.
    View root = inflater.inflate(R.layout.small_native_ad_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallNativeAdLoaderBinding bind(@NonNull View rootView) {
    // Throws ClassCastException right away if the root is not a FrameLayout, before the child
    // lookup runs.
    FrameLayout adfram = (FrameLayout) rootView;

    // With a single lookup, the failure is raised inline instead of through a labelled block and
    // break.
    int id = R.id.shimmer_view_container;
    ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
    if (shimmerViewContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // adfram and the root argument are the same FrameLayout, passed in both positions.
    return new SmallNativeAdLoaderBinding((FrameLayout) rootView, adfram, shimmerViewContainer);
  }
}
