package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.selmeren.R;

public final class ActivityTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView NewTranslation;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnCopyInput;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final MaterialButton btnPaste;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnSpeakInput;

  @NonNull
  public final ImageView btnSpeakOutput;

  @NonNull
  public final MaterialButton btnTranslate;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgMic;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivInputFlag;

  @NonNull
  public final ShapeableImageView ivOutputFlag;

  @NonNull
  public final LinearLayout ivSwap;

  @NonNull
  public final MaterialCardView layoutInput;

  @NonNull
  public final MaterialCardView layoutOutput;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialCardView outputCard;

  @NonNull
  public final TextView outputText;

  @NonNull
  public final View separator;

  @NonNull
  public final LottieAnimationView swapAnimation;

  @NonNull
  public final TextView tvInputLanguage;

  @NonNull
  public final TextView tvOutputLanguage;

  private ActivityTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView NewTranslation, @NonNull ImageView btnCopy,
      @NonNull ImageView btnCopyInput, @NonNull ImageView btnDelete,
      @NonNull MaterialButton btnPaste, @NonNull ImageView btnShare,
      @NonNull ImageView btnSpeakInput, @NonNull ImageView btnSpeakOutput,
      @NonNull MaterialButton btnTranslate, @NonNull EditText editText, @NonNull ImageView imgMic,
      @NonNull ImageView imgRemove, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivInputFlag, @NonNull ShapeableImageView ivOutputFlag,
      @NonNull LinearLayout ivSwap, @NonNull MaterialCardView layoutInput,
      @NonNull MaterialCardView layoutOutput, @NonNull MaterialCardView materialCardView,
      @NonNull MaterialCardView outputCard, @NonNull TextView outputText, @NonNull View separator,
      @NonNull LottieAnimationView swapAnimation, @NonNull TextView tvInputLanguage,
      @NonNull TextView tvOutputLanguage) {
    this.rootView = rootView;
    this.NewTranslation = NewTranslation;
    this.btnCopy = btnCopy;
    this.btnCopyInput = btnCopyInput;
    this.btnDelete = btnDelete;
    this.btnPaste = btnPaste;
    this.btnShare = btnShare;
    this.btnSpeakInput = btnSpeakInput;
    this.btnSpeakOutput = btnSpeakOutput;
    this.btnTranslate = btnTranslate;
    this.editText = editText;
    this.imgMic = imgMic;
    this.imgRemove = imgRemove;
    this.ivBack = ivBack;
    this.ivInputFlag = ivInputFlag;
    this.ivOutputFlag = ivOutputFlag;
    this.ivSwap = ivSwap;
    this.layoutInput = layoutInput;
    this.layoutOutput = layoutOutput;
    this.materialCardView = materialCardView;
    this.outputCard = outputCard;
    this.outputText = outputText;
    this.separator = separator;
    this.swapAnimation = swapAnimation;
    this.tvInputLanguage = tvInputLanguage;
    this.tvOutputLanguage = tvOutputLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.NewTranslation;
      ImageView NewTranslation = ViewBindings.findChildViewById(rootView, id);
      if (NewTranslation == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnCopyInput;
      ImageView btnCopyInput = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyInput == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnPaste;
      MaterialButton btnPaste = ViewBindings.findChildViewById(rootView, id);
      if (btnPaste == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnSpeakInput;
      ImageView btnSpeakInput = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakInput == null) {
        break missingId;
      }

      id = R.id.btnSpeakOutput;
      ImageView btnSpeakOutput = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakOutput == null) {
        break missingId;
      }

      id = R.id.btnTranslate;
      MaterialButton btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.img_mic;
      ImageView imgMic = ViewBindings.findChildViewById(rootView, id);
      if (imgMic == null) {
        break missingId;
      }

      id = R.id.img_remove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.outputCard;
      MaterialCardView outputCard = ViewBindings.findChildViewById(rootView, id);
      if (outputCard == null) {
        break missingId;
      }

      id = R.id.output_text;
      TextView outputText = ViewBindings.findChildViewById(rootView, id);
      if (outputText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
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

      return new ActivityTranslateBinding((ConstraintLayout) rootView, NewTranslation, btnCopy,
          btnCopyInput, btnDelete, btnPaste, btnShare, btnSpeakInput, btnSpeakOutput, btnTranslate,
          editText, imgMic, imgRemove, ivBack, ivInputFlag, ivOutputFlag, ivSwap, layoutInput,
          layoutOutput, materialCardView, outputCard, outputText, separator, swapAnimation,
          tvInputLanguage, tvOutputLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
