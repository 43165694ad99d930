/*
 * Holds typed references to the views of the fragment_translator layout so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes the root to
 * bind, or a caller runs bind on a root it already has. bind finds each required child by ID and
 * builds an instance only when all of them are present; otherwise it throws, naming the first
 * missing ID. Every field is final and set once in the private constructor, so the references stay
 * fixed for the life of the binding.
 */
package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.selmeren.R;

/**
 * Every public field is non-null once an instance exists, because bind returns an instance only
 * after every lookup has succeeded.
 */
public final class FragmentTranslatorBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts whatever view it receives to
   * ConstraintLayout, so a root of any other type cannot produce an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bl;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final ImageView btnTranslate;

  @NonNull
  public final ImageView clearAll;

  @NonNull
  public final ConstraintLayout constraintBottom;

  /**
   * Typed as EditText and looked up through R.id.edit_text, so the field name and the resource ID
   * are spelled differently.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Bound as a TextView, not an ImageView, so code that changes it must use text APIs.
   */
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
  public final ImageView leftMic;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView localHistoryRv;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root instead of
   * searching the root's children.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialCardView nads;

  @NonNull
  public final FrameLayout nativeAdFrame;

  @NonNull
  public final ImageView rightMic;

  @NonNull
  public final LottieAnimationView swapAnimation;

  @NonNull
  public final LinearLayout textView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ConstraintLayout translatorLayout;

  @NonNull
  public final TextView tvInputLanguage;

  @NonNull
  public final TextView tvOutputLanguage;

  /**
   * Only bind calls this, after all lookups have succeeded. Many parameters share a type, such as
   * the ImageViews and the ConstraintLayouts, so swapping two of them would still compile; the
   * argument order in bind must match this list exactly.
   */
  private FragmentTranslatorBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bl,
      @NonNull ImageView btnRecord, @NonNull ImageView btnTranslate, @NonNull ImageView clearAll,
      @NonNull ConstraintLayout constraintBottom, @NonNull EditText editText,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView ivBack,
      @NonNull ShapeableImageView ivInputFlag, @NonNull ShapeableImageView ivOutputFlag,
      @NonNull LinearLayout ivSwap, @NonNull MaterialCardView layoutInput,
      @NonNull MaterialCardView layoutOutput, @NonNull ImageView leftMic,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView localHistoryRv,
      @NonNull ConstraintLayout mainLayout, @NonNull MaterialCardView nads,
      @NonNull FrameLayout nativeAdFrame, @NonNull ImageView rightMic,
      @NonNull LottieAnimationView swapAnimation, @NonNull LinearLayout textView,
      @NonNull ConstraintLayout toolbar, @NonNull ConstraintLayout translatorLayout,
      @NonNull TextView tvInputLanguage, @NonNull TextView tvOutputLanguage) {
    this.rootView = rootView;
    this.bl = bl;
    this.btnRecord = btnRecord;
    this.btnTranslate = btnTranslate;
    this.clearAll = clearAll;
    this.constraintBottom = constraintBottom;
    this.editText = editText;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivBack = ivBack;
    this.ivInputFlag = ivInputFlag;
    this.ivOutputFlag = ivOutputFlag;
    this.ivSwap = ivSwap;
    this.layoutInput = layoutInput;
    this.layoutOutput = layoutOutput;
    this.leftMic = leftMic;
    this.linearLayout = linearLayout;
    this.localHistoryRv = localHistoryRv;
    this.mainLayout = mainLayout;
    this.nads = nads;
    this.nativeAdFrame = nativeAdFrame;
    this.rightMic = rightMic;
    this.swapAnimation = swapAnimation;
    this.textView = textView;
    this.toolbar = toolbar;
    this.translatorLayout = translatorLayout;
    this.tvInputLanguage = tvInputLanguage;
    this.tvOutputLanguage = tvOutputLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root, so
    // the root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches the view itself; it only uses parent to
    // build layout params. The attach happens just below, and only when asked for.
    View root = inflater.inflate(R.layout.fragment_translator, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTranslatorBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so the code after the labelled block knows which
    // ID failed.
    int id;
    // Each failed lookup breaks out of this block. The return at its end is reached only when
    // every required view was found.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If both bl and btnRecord are
      // missing, only bl is reported.
      id = R.id.bl;
      LinearLayout bl = ViewBindings.findChildViewById(rootView, id);
      if (bl == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      ImageView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btnTranslate;
      ImageView btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.clearAll;
      ImageView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.constraintBottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.leftMic;
      ImageView leftMic = ViewBindings.findChildViewById(rootView, id);
      if (leftMic == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.localHistoryRv;
      RecyclerView localHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (localHistoryRv == null) {
        break missingId;
      }

      // The main layout is the root itself, so it is cast instead of searched for. If the root is
      // not a ConstraintLayout, this cast throws ClassCastException and the lookups after it never
      // run.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.nads;
      MaterialCardView nads = ViewBindings.findChildViewById(rootView, id);
      if (nads == null) {
        break missingId;
      }

      id = R.id.nativeAdFrame;
      FrameLayout nativeAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrame == null) {
        break missingId;
      }

      id = R.id.rightMic;
      ImageView rightMic = ViewBindings.findChildViewById(rootView, id);
      if (rightMic == null) {
        break missingId;
      }

      id = R.id.swapAnimation;
      LottieAnimationView swapAnimation = ViewBindings.findChildViewById(rootView, id);
      if (swapAnimation == null) {
        break missingId;
      }

      id = R.id.textView;
      LinearLayout textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.translator_layout;
      ConstraintLayout translatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (translatorLayout == null) {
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

      // This second cast of rootView cannot fail, because the same cast for mainLayout has already
      // succeeded.
      return new FragmentTranslatorBinding((ConstraintLayout) rootView, bl, btnRecord, btnTranslate,
          clearAll, constraintBottom, editText, imageView, imageView2, ivBack, ivInputFlag,
          ivOutputFlag, ivSwap, layoutInput, layoutOutput, leftMic, linearLayout, localHistoryRv,
          mainLayout, nads, nativeAdFrame, rightMic, swapAnimation, textView, toolbar,
          translatorLayout, tvInputLanguage, tvOutputLanguage);
    }
    // Reached only through a break. getResourceName turns the failing ID into a string of the form
    // package-name:id/entry. A missing nads view therefore gives the message "Missing required
    // view with ID: package-name:id/nads".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as a NullPointerException carrying that resource name, so callers
    // that want to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
