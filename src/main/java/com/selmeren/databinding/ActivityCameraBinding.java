package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final BottomNavigationView cameraNav;

  @NonNull
  public final FrameLayout flash;

  @NonNull
  public final ShapeableImageView ivInputFlag;

  @NonNull
  public final ShapeableImageView ivOutputFlag;

  @NonNull
  public final LinearLayout ivSwap;

  @NonNull
  public final MaterialCardView layoutOutput;

  @NonNull
  public final ImageView liveScan;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final LottieAnimationView swapAnimation;

  @NonNull
  public final ImageView takePictureCamera;

  @NonNull
  public final TextView tvInputLanguage;

  @NonNull
  public final TextView tvOutputLanguage;

  private ActivityCameraBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerAd,
      @NonNull BottomNavigationView cameraNav, @NonNull FrameLayout flash,
      @NonNull ShapeableImageView ivInputFlag, @NonNull ShapeableImageView ivOutputFlag,
      @NonNull LinearLayout ivSwap, @NonNull MaterialCardView layoutOutput,
      @NonNull ImageView liveScan, @NonNull PreviewView previewView,
      @NonNull LottieAnimationView swapAnimation, @NonNull ImageView takePictureCamera,
      @NonNull TextView tvInputLanguage, @NonNull TextView tvOutputLanguage) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.cameraNav = cameraNav;
    this.flash = flash;
    this.ivInputFlag = ivInputFlag;
    this.ivOutputFlag = ivOutputFlag;
    this.ivSwap = ivSwap;
    this.layoutOutput = layoutOutput;
    this.liveScan = liveScan;
    this.previewView = previewView;
    this.swapAnimation = swapAnimation;
    this.takePictureCamera = takePictureCamera;
    this.tvInputLanguage = tvInputLanguage;
    this.tvOutputLanguage = tvOutputLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerAd;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.cameraNav;
      BottomNavigationView cameraNav = ViewBindings.findChildViewById(rootView, id);
      if (cameraNav == null) {
        break missingId;
      }

      id = R.id.flash;
      FrameLayout flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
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

      id = R.id.layoutOutput;
      MaterialCardView layoutOutput = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutput == null) {
        break missingId;
      }

      id = R.id.liveScan;
      ImageView liveScan = ViewBindings.findChildViewById(rootView, id);
      if (liveScan == null) {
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

      id = R.id.takePictureCamera;
      ImageView takePictureCamera = ViewBindings.findChildViewById(rootView, id);
      if (takePictureCamera == null) {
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

      return new ActivityCameraBinding((ConstraintLayout) rootView, bannerAd, cameraNav, flash,
          ivInputFlag, ivOutputFlag, ivSwap, layoutOutput, liveScan, previewView, swapAnimation,
          takePictureCamera, tvInputLanguage, tvOutputLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
