/*
 * Gives typed, final references to the views of the activity_splash layout, including a nested
 * binding for an included layout. inflate inflates the layout and passes its root to bind. bind
 * casts the root first, then finds four plain children and the included view by id, and wraps the
 * included view with SmallNativeAdLoaderBinding.bind. The binding is constructed only when every
 * lookup succeeds.
 */
package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selmeren.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind assigns the root itself, so this field and getRoot always return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout bottomSheeet;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final FrameLayout nativeAdFrame;

  @NonNull
  public final ProgressBar pb;

  /**
   * Children of the included layout are reached through this binding, not through fields of this
   * class.
   */
  @NonNull
  public final SmallNativeAdLoaderBinding splashShimer;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheeet, @NonNull Button btnStart,
      @NonNull LottieAnimationView lottie, @NonNull FrameLayout nativeAdFrame, @NonNull ProgressBar pb,
      @NonNull SmallNativeAdLoaderBinding splashShimer) {
    this.rootView = rootView;
    this.bottomSheeet = bottomSheeet;
    this.btnStart = btnStart;
    this.lottie = lottie;
    this.nativeAdFrame = nativeAdFrame;
    this.pb = pb;
    this.splashShimer = splashShimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all ids exist.
      ConstraintLayout bottomSheeet = (ConstraintLayout) rootView;

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.nativeAdFrame;
      FrameLayout nativeAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrame == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.splashShimer;
      // Kept as a plain View, since the nested binding, not this class, types the included
      // contents.
      View splashShimer = ViewBindings.findChildViewById(rootView, id);
      if (splashShimer == null) {
        break missingId;
      }
      // Runs only after the include was found; anything it throws propagates out of this bind
      // unchanged.
      SmallNativeAdLoaderBinding binding_splashShimer = SmallNativeAdLoaderBinding.bind(splashShimer);

      return new ActivitySplashBinding((ConstraintLayout) rootView, bottomSheeet, btnStart, lottie,
          nativeAdFrame, pb, binding_splashShimer);
    }
    // Only the first missing id among btnStart, lottie, nativeAdFrame, pb and splashShimer, in
    // that order, is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
