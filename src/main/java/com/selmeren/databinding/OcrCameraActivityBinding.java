/*
 * Gives typed access to the views of the ocr_camera_activity layout, whose root is a
 * ConstraintLayout. These views include a CameraX PreviewView, a BottomNavigationView, a
 * LottieAnimationView, pairs of MaterialCardView, ShapeableImageView and TextView, and plain image
 * and linear layouts. Inflation builds the layout and passes the root to bind. Bind resolves all
 * thirteen children by id in declaration order, throws naming the first one that is absent, and
 * otherwise fills the public final fields through the private constructor.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.selmeren.R;

public final class OcrCameraActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView activityMainBottomNavigationView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ShapeableImageView ivInputFlag;

  @NonNull
  public final ShapeableImageView ivOutputFlag;

  /**
   * Held as a LinearLayout, not an ImageView, so the view with id iv_swap must be a LinearLayout
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ivSwap;

  @NonNull
  public final MaterialCardView layoutInput;

  @NonNull
  public final MaterialCardView layoutOutput;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Only a reference to the CameraX preview surface is kept; this class binds no camera use case
   * to it.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * Looked up like the other views; the binding neither starts nor configures the animation.
   */
  @NonNull
  public final LottieAnimationView swapAnimation;

  @NonNull
  public final TextView tvInputLanguage;

  @NonNull
  public final TextView tvOutputLanguage;

  private OcrCameraActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView activityMainBottomNavigationView, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ShapeableImageView ivInputFlag,
      @NonNull ShapeableImageView ivOutputFlag, @NonNull LinearLayout ivSwap,
      @NonNull MaterialCardView layoutInput, @NonNull MaterialCardView layoutOutput,
      @NonNull LinearLayout linearLayout, @NonNull PreviewView previewView,
      @NonNull LottieAnimationView swapAnimation, @NonNull TextView tvInputLanguage,
      @NonNull TextView tvOutputLanguage) {
    this.rootView = rootView;
    this.activityMainBottomNavigationView = activityMainBottomNavigationView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivInputFlag = ivInputFlag;
    this.ivOutputFlag = ivOutputFlag;
    this.ivSwap = ivSwap;
    this.layoutInput = layoutInput;
    this.layoutOutput = layoutOutput;
    this.linearLayout = linearLayout;
    this.previewView = previewView;
    this.swapAnimation = swapAnimation;
    this.tvInputLanguage = tvInputLanguage;
    this.tvOutputLanguage = tvOutputLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, narrowed from ViewBinding's View type, ready to pass to
    // setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static OcrCameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_* attributes; they take effect only
    // through whatever container the root is later placed in.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcrCameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams during inflation; attaching
    // happens once, through addView below, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ocr_camera_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OcrCameraActivityBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    // All thirteen lookups share one id variable, and each assignment comes before its lookup, so
    // after a break id names the view that failed. For example, if only tv_outputLanguage is
    // absent, twelve lookups succeed and the thirteenth breaks with id set to
    // R.id.tv_outputLanguage.
    missingId: {
      id = R.id.activity_main_bottom_navigation_view;
      // findChildViewById walks all descendants of rootView, not only its direct children, so
      // nested views are found as well; it returns null rather than throwing when the id is
      // absent.
      BottomNavigationView activityMainBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (activityMainBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_inputFlag;
      ShapeableImageView ivInputFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivInputFlag == null) {
        break missingId;
      }

      id = R.id.iv_outputFlag;
      ShapeableImageView ivOutputFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivOutputFlag == null) {
        break missingId;
      }

      id = R.id.iv_swap;
      LinearLayout ivSwap = ViewBindings.findChildViewById(rootView, id);
      if (ivSwap == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      MaterialCardView layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layoutOutput;
      MaterialCardView layoutOutput = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutput == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.swapAnimation;
      LottieAnimationView swapAnimation = ViewBindings.findChildViewById(rootView, id);
      if (swapAnimation == null) {
        break missingId;
      }

      id = R.id.tv_inputLanguage;
      TextView tvInputLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLanguage == null) {
        break missingId;
      }

      id = R.id.tv_outputLanguage;
      TextView tvOutputLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputLanguage == null) {
        break missingId;
      }

      // The root cast is done last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all thirteen children were found.
      return new OcrCameraActivityBinding((ConstraintLayout) rootView,
          activityMainBottomNavigationView, imageView, imageView2, ivInputFlag, ivOutputFlag,
          ivSwap, layoutInput, layoutOutput, linearLayout, previewView, swapAnimation,
          tvInputLanguage, tvOutputLanguage);
    }
    // Only reached via a break; getResourceName yields a name such as package:id/previewView, so
    // the NullPointerException message tells which view the inflated tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
