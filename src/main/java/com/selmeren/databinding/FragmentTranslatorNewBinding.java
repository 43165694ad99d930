/*
 * Holds typed references to the views of the fragment_translator_new layout, which callers get
 * from inflate or from bind on an existing root. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each required child by ID in a fixed order, builds the
 * instance only if none is missing, and otherwise throws with the resource name of the first
 * missing ID. The constructor assigns every final field once, so all references stay fixed
 * afterwards.
 */
package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

/**
 * A successfully built instance guarantees that all of its public fields are non-null.
 */
public final class FragmentTranslatorNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMic;

  @NonNull
  public final MaterialButton btnPaste;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  /**
   * Bound as a plain TextView under R.id.editText, so EditText-only calls are not available
   * through this field.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView ivBack;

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
  public final LinearLayout linearLayout;

  /**
   * Same object as rootView: bind takes it from the root by a cast, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Despite its name, this field is a ConstraintLayout, looked up under R.id.materialCardView.
   */
  @NonNull
  public final ConstraintLayout materialCardView;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final ImageView pronounceImg;

  @NonNull
  public final TextView pronounceText;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final LottieAnimationView swapAnimation;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvInputLanguage;

  @NonNull
  public final TextView tvOutputLanguage;

  /**
   * Called only from bind once every view has been found. Several parameters share a type, such as
   * the TextViews and the ImageViews, so the call in bind must keep this exact order; a swap would
   * compile and silently mix up fields.
   */
  private FragmentTranslatorNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMic, @NonNull MaterialButton btnPaste, @NonNull ImageView camera,
      @NonNull TextView cameraText, @NonNull ConstraintLayout constraintLayout8,
      @NonNull TextView editText, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull TextView ivBack, @NonNull ShapeableImageView ivInputFlag,
      @NonNull ShapeableImageView ivOutputFlag, @NonNull LinearLayout ivSwap,
      @NonNull MaterialCardView layoutInput, @NonNull MaterialCardView layoutOutput,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout materialCardView, @NonNull ImageView premium,
      @NonNull ImageView pronounceImg, @NonNull TextView pronounceText,
      @NonNull ScrollView scrollview, @NonNull LottieAnimationView swapAnimation,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvInputLanguage,
      @NonNull TextView tvOutputLanguage) {
    this.rootView = rootView;
    this.btnMic = btnMic;
    this.btnPaste = btnPaste;
    this.camera = camera;
    this.cameraText = cameraText;
    this.constraintLayout8 = constraintLayout8;
    this.editText = editText;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivBack = ivBack;
    this.ivInputFlag = ivInputFlag;
    this.ivOutputFlag = ivOutputFlag;
    this.ivSwap = ivSwap;
    this.layoutInput = layoutInput;
    this.layoutOutput = layoutOutput;
    this.linearLayout = linearLayout;
    this.mainLayout = mainLayout;
    this.materialCardView = materialCardView;
    this.premium = premium;
    this.pronounceImg = pronounceImg;
    this.pronounceText = pronounceText;
    this.scrollview = scrollview;
    this.swapAnimation = swapAnimation;
    this.toolbar = toolbar;
    this.tvInputLanguage = tvInputLanguage;
    this.tvOutputLanguage = tvOutputLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranslatorNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no container layout params are built for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslatorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. parent only shapes the root's layout params, and
    // adding the view is left to the check below.
    View root = inflater.inflate(R.layout.fragment_translator_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this line throws.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child still throws even when the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTranslatorNewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    // Leaving this block by break skips the return and falls through to the throw below it.
    missingId: {
      // The first missing view in this order is the one reported. For example, if both btnMic and
      // premium are absent, the message names btnMic.
      id = R.id.btnMic;
      ImageView btnMic = ViewBindings.findChildViewById(rootView, id);
      if (btnMic == null) {
        break missingId;
      }

      id = R.id.btnPaste;
      MaterialButton btnPaste = ViewBindings.findChildViewById(rootView, id);
      if (btnPaste == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cameraText;
      TextView cameraText = ViewBindings.findChildViewById(rootView, id);
      if (cameraText == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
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

      id = R.id.ivBack;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root itself serves as the main layout. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the lookups from materialCardView onward run.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.materialCardView;
      ConstraintLayout materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.premium;
      ImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.pronounceImg;
      ImageView pronounceImg = ViewBindings.findChildViewById(rootView, id);
      if (pronounceImg == null) {
        break missingId;
      }

      id = R.id.pronounceText;
      TextView pronounceText = ViewBindings.findChildViewById(rootView, id);
      if (pronounceText == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.swapAnimation;
      LottieAnimationView swapAnimation = ViewBindings.findChildViewById(rootView, id);
      if (swapAnimation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // The cast here is already proven by the mainLayout cast above.
      return new FragmentTranslatorNewBinding((ConstraintLayout) rootView, btnMic, btnPaste, camera,
          cameraText, constraintLayout8, editText, imageView, imageView2, ivBack, ivInputFlag,
          ivOutputFlag, ivSwap, layoutInput, layoutOutput, linearLayout, mainLayout,
          materialCardView, premium, pronounceImg, pronounceText, scrollview, swapAnimation, toolbar,
          tvInputLanguage, tvOutputLanguage);
    }
    // The numeric ID is turned into its resource name, of the form package-name:id/entry. A
    // missing scrollview thus reports "Missing required view with ID: package-name:id/scrollview".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException, not a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
