/*
 * Declares the typed view handles and the bindable model slot for the practice_fragment layout,
 * and offers static factories that create or attach a binding. Each inflate or bind call hands the
 * layout resource to the data binding runtime, which returns an instance of a concrete subclass
 * whose constructor passes every located view into the protected constructor here, where each is
 * stored in a final field. The model is written only through the subclass's setModel, and getModel
 * reads back the same protected field. Callers obtain a binding from a factory, then assign the
 * model, then use getRoot or the view fields.
 */
package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.example.newspeaktotranslate.pronouncation.viewmodel.PracticeViewModel;
import com.github.zagum.speechrecognitionview.RecognitionProgressView;
import com.google.android.material.card.MaterialCardView;
import com.selmeren.R;

/**
 * setModel is left to a subclass, which also decides when the views are refreshed after a change.
 */
public abstract class PracticeFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so each one refers to the same view
   * for the whole life of the binding.
   */
  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final ImageView btnListenPhrase;

  @NonNull
  public final ImageButton btnSpeakPhrase;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout lotieContainer;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LottieAnimationView micAnimation;

  @NonNull
  public final ConstraintLayout micLayout;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final MaterialCardView outputCard;

  @NonNull
  public final LottieAnimationView popUpLottie;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final RecognitionProgressView recognitionProgressView;

  @NonNull
  public final ImageView retryBtn;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final TextView tvExerciseStatus;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout yourTurnLayout;

  /**
   * Holds the model last passed to setModel; it stays null until then, and getModel returns it
   * unchanged.
   */
  @Bindable
  protected PracticeViewModel mModel;

  /**
   * The first three arguments go straight to ViewDataBinding: the binding component, the inflated
   * root and the count of observed fields the subclass tracks; the view arguments after them are
   * copied one to one into the matching fields.
   */
  protected PracticeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerAd, ImageView btnCopy, ImageView btnListenPhrase,
      ImageButton btnSpeakPhrase, ConstraintLayout frameLayout, ImageView imageView5,
      LinearLayout linearLayout2, ConstraintLayout lotieContainer, LottieAnimationView lottieView,
      LottieAnimationView micAnimation, ConstraintLayout micLayout, ImageView nextBtn,
      TextView nextTv, MaterialCardView outputCard, LottieAnimationView popUpLottie,
      ProgressBar progressBar, LinearLayout progressView,
      RecognitionProgressView recognitionProgressView, ImageView retryBtn,
      ConstraintLayout toolbar, TextView toolbarText, TextView tvExerciseStatus, ViewPager2 viewPager,
      ConstraintLayout yourTurnLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.btnCopy = btnCopy;
    this.btnListenPhrase = btnListenPhrase;
    this.btnSpeakPhrase = btnSpeakPhrase;
    this.frameLayout = frameLayout;
    this.imageView5 = imageView5;
    this.linearLayout2 = linearLayout2;
    this.lotieContainer = lotieContainer;
    this.lottieView = lottieView;
    this.micAnimation = micAnimation;
    this.micLayout = micLayout;
    this.nextBtn = nextBtn;
    this.nextTv = nextTv;
    this.outputCard = outputCard;
    this.popUpLottie = popUpLottie;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.recognitionProgressView = recognitionProgressView;
    this.retryBtn = retryBtn;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.tvExerciseStatus = tvExerciseStatus;
    this.viewPager = viewPager;
    this.yourTurnLayout = yourTurnLayout;
  }

  /**
   * Abstract so the subclass can both store the model and mark its views for refresh; a null model
   * is accepted.
   */
  public abstract void setModel(@Nullable PracticeViewModel model);

  @Nullable
  public PracticeViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil and inflates without a parent, so the
   * root gets no layout parameters from a container.
   */
  @NonNull
  public static PracticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PracticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates practice_fragment with no parent and attachToRoot false, then the
    // returned binding is cast to this type.
    return (PracticeFragmentBinding)ViewDataBinding.<PracticeFragmentBinding>inflateInternal(inflater, R.layout.practice_fragment, null, false, bindingComponent);
  }

  /**
   * Passing the container lets the inflater give the root layout parameters from it, while
   * attachToRoot decides whether the root is also added to that container now.
   */
  @NonNull
  public static PracticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PracticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PracticeFragmentBinding)ViewDataBinding.<PracticeFragmentBinding>inflateInternal(inflater, R.layout.practice_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a practice_fragment view that is already inflated, using the default binding component.
   */
  @NonNull
  public static PracticeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PracticeFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes this layout's id to ViewDataBinding.bind so the runtime can pick the matching
    // binding, then casts the result.
    return (PracticeFragmentBinding)bind(bindingComponent, view, R.layout.practice_fragment);
  }
}
