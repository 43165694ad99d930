/*
 * Gives typed, final references to the thirty child views of the activity_subscription layout,
 * among them three ConstraintLayout containers, a MaterialButton and a Guideline. inflate inflates
 * the layout and passes the root to bind. bind finds each child by id in a fixed order, stops at
 * the first one missing and reports its resource name. Only when all thirty are found does bind
 * pass them, with the root cast to ConstraintLayout, to the private constructor. The binding holds
 * no other state and never changes after construction.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selmeren.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; it is not one of the thirty looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView basic;

  @NonNull
  public final ImageView cameraImageView;

  @NonNull
  public final TextView cancelanytime;

  /**
   * constraintLifeTimePlan, constraintMonthlyPlan and constraintWeeklyPlan are found by id like
   * any other child, so they can sit at any depth below the root.
   */
  @NonNull
  public final ConstraintLayout constraintLifeTimePlan;

  @NonNull
  public final ConstraintLayout constraintMonthlyPlan;

  @NonNull
  public final ConstraintLayout constraintWeeklyPlan;

  /**
   * The view with id continueButton must be a MaterialButton or a subclass of it, or the
   * assignment in bind throws.
   */
  @NonNull
  public final MaterialButton continueButton;

  /**
   * The field name differs from its id: bind looks it up as R.id.cross_btn, so searching the ids
   * for crossBtn finds nothing.
   */
  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final ConstraintLayout cv1;

  /**
   * Typed as Guideline, a ConstraintLayout helper view, yet still required, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guildline10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView imgTranslationTextView;

  @NonNull
  public final ImageView noAdsImageView;

  @NonNull
  public final TextView noAdsTextView;

  @NonNull
  public final TextView premium;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final TextView proTextView;

  @NonNull
  public final TextView subscriptionTextView;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textLifeTimePlan;

  @NonNull
  public final TextView textLifeTimePlanPrice;

  @NonNull
  public final TextView textMonthlyPlan;

  @NonNull
  public final TextView textMonthlyPlanPrice;

  @NonNull
  public final TextView textWeeklyPlan;

  @NonNull
  public final TextView textWeeklyPlanPrice;

  /**
   * Declared as ImageView, so the view with this id must be an ImageView.
   */
  @NonNull
  public final ImageView translationTextView;

  @NonNull
  public final TextView unLimitedTextView;

  @NonNull
  public final TextView unlockTextView;

  /**
   * Thirty-one positional parameters, most sharing the TextView or ImageView type, so two swapped
   * arguments of the same type still compile and silently bind the wrong views. The order here
   * must match the call in bind.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView basic,
      @NonNull ImageView cameraImageView, @NonNull TextView cancelanytime,
      @NonNull ConstraintLayout constraintLifeTimePlan,
      @NonNull ConstraintLayout constraintMonthlyPlan,
      @NonNull ConstraintLayout constraintWeeklyPlan, @NonNull MaterialButton continueButton,
      @NonNull ImageView crossBtn, @NonNull ConstraintLayout cv1, @NonNull Guideline guildline10,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull TextView imgTranslationTextView, @NonNull ImageView noAdsImageView,
      @NonNull TextView noAdsTextView, @NonNull TextView premium, @NonNull ImageView premiumIcon,
      @NonNull TextView proTextView, @NonNull TextView subscriptionTextView,
      @NonNull TextView text2, @NonNull TextView textLifeTimePlan,
      @NonNull TextView textLifeTimePlanPrice, @NonNull TextView textMonthlyPlan,
      @NonNull TextView textMonthlyPlanPrice, @NonNull TextView textWeeklyPlan,
      @NonNull TextView textWeeklyPlanPrice, @NonNull ImageView translationTextView,
      @NonNull TextView unLimitedTextView, @NonNull TextView unlockTextView) {
    this.rootView = rootView;
    this.basic = basic;
    this.cameraImageView = cameraImageView;
    this.cancelanytime = cancelanytime;
    this.constraintLifeTimePlan = constraintLifeTimePlan;
    this.constraintMonthlyPlan = constraintMonthlyPlan;
    this.constraintWeeklyPlan = constraintWeeklyPlan;
    this.continueButton = continueButton;
    this.crossBtn = crossBtn;
    this.cv1 = cv1;
    this.guildline10 = guildline10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imgTranslationTextView = imgTranslationTextView;
    this.noAdsImageView = noAdsImageView;
    this.noAdsTextView = noAdsTextView;
    this.premium = premium;
    this.premiumIcon = premiumIcon;
    this.proTextView = proTextView;
    this.subscriptionTextView = subscriptionTextView;
    this.text2 = text2;
    this.textLifeTimePlan = textLifeTimePlan;
    this.textLifeTimePlanPrice = textLifeTimePlanPrice;
    this.textMonthlyPlan = textMonthlyPlan;
    this.textMonthlyPlanPrice = textMonthlyPlanPrice;
    this.textWeeklyPlan = textWeeklyPlan;
    this.textWeeklyPlanPrice = textWeeklyPlanPrice;
    this.translationTextView = translationTextView;
    this.unLimitedTextView = unLimitedTextView;
    this.unlockTextView = unlockTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not built against any container, and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root, which bind needs; the parent
    // still serves for layout params.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on an already inflated view whose root is a ConstraintLayout containing
   * every id below; it performs no inflation.
   */
  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.basic;
      // Each lookup searches the views below rootView and returns null on no match. The cast to
      // the declared type happens at the assignment, so a view of another class under this id
      // throws ClassCastException, not the missing-view error.
      TextView basic = ViewBindings.findChildViewById(rootView, id);
      if (basic == null) {
        break missingId;
      }

      id = R.id.cameraImageView;
      ImageView cameraImageView = ViewBindings.findChildViewById(rootView, id);
      if (cameraImageView == null) {
        break missingId;
      }

      id = R.id.cancelanytime;
      TextView cancelanytime = ViewBindings.findChildViewById(rootView, id);
      if (cancelanytime == null) {
        break missingId;
      }

      id = R.id.constraintLifeTimePlan;
      // Lookup order decides which id is reported: if both constraintMonthlyPlan and premium are
      // absent, the monthly container comes first and is the one named.
      ConstraintLayout constraintLifeTimePlan = ViewBindings.findChildViewById(rootView, id);
      if (constraintLifeTimePlan == null) {
        break missingId;
      }

      id = R.id.constraintMonthlyPlan;
      ConstraintLayout constraintMonthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (constraintMonthlyPlan == null) {
        break missingId;
      }

      id = R.id.constraintWeeklyPlan;
      ConstraintLayout constraintWeeklyPlan = ViewBindings.findChildViewById(rootView, id);
      if (constraintWeeklyPlan == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.cross_btn;
      ImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.cv1;
      ConstraintLayout cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.guildline10;
      // A missing guildline10 stops bind here, before imageView11 through unlockTextView are
      // searched.
      Guideline guildline10 = ViewBindings.findChildViewById(rootView, id);
      if (guildline10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imgTranslationTextView;
      // imgTranslationTextView must be a TextView, and translationTextView, looked up later, an
      // ImageView. Exchanging their widget types in the layout makes an assignment throw.
      TextView imgTranslationTextView = ViewBindings.findChildViewById(rootView, id);
      if (imgTranslationTextView == null) {
        break missingId;
      }

      id = R.id.noAdsImageView;
      ImageView noAdsImageView = ViewBindings.findChildViewById(rootView, id);
      if (noAdsImageView == null) {
        break missingId;
      }

      id = R.id.noAdsTextView;
      TextView noAdsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noAdsTextView == null) {
        break missingId;
      }

      id = R.id.premium;
      // If premium and text2 are both missing, premium is reported because its lookup runs first.
      TextView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.premiumIcon;
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.proTextView;
      TextView proTextView = ViewBindings.findChildViewById(rootView, id);
      if (proTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionTextView;
      TextView subscriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTextView == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textLifeTimePlan;
      // Each plan name and its price are looked up as separate views, and every one is required.
      TextView textLifeTimePlan = ViewBindings.findChildViewById(rootView, id);
      if (textLifeTimePlan == null) {
        break missingId;
      }

      id = R.id.textLifeTimePlanPrice;
      TextView textLifeTimePlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (textLifeTimePlanPrice == null) {
        break missingId;
      }

      id = R.id.textMonthlyPlan;
      TextView textMonthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (textMonthlyPlan == null) {
        break missingId;
      }

      id = R.id.textMonthlyPlanPrice;
      TextView textMonthlyPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (textMonthlyPlanPrice == null) {
        break missingId;
      }

      id = R.id.textWeeklyPlan;
      TextView textWeeklyPlan = ViewBindings.findChildViewById(rootView, id);
      if (textWeeklyPlan == null) {
        break missingId;
      }

      id = R.id.textWeeklyPlanPrice;
      TextView textWeeklyPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (textWeeklyPlanPrice == null) {
        break missingId;
      }

      id = R.id.translationTextView;
      ImageView translationTextView = ViewBindings.findChildViewById(rootView, id);
      if (translationTextView == null) {
        break missingId;
      }

      id = R.id.unLimitedTextView;
      // The id keeps the capital L of unLimitedTextView; ids are matched exactly.
      TextView unLimitedTextView = ViewBindings.findChildViewById(rootView, id);
      if (unLimitedTextView == null) {
        break missingId;
      }

      id = R.id.unlockTextView;
      // Last lookup: when only unlockTextView is missing, all twenty-nine earlier searches run
      // before bind fails here.
      TextView unlockTextView = ViewBindings.findChildViewById(rootView, id);
      if (unlockTextView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; the root cast is done
      // here, after all thirty children were found.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, basic, cameraImageView,
          cancelanytime, constraintLifeTimePlan, constraintMonthlyPlan, constraintWeeklyPlan,
          continueButton, crossBtn, cv1, guildline10, imageView11, imageView12, imageView13,
          imgTranslationTextView, noAdsImageView, noAdsTextView, premium, premiumIcon, proTextView,
          subscriptionTextView, text2, textLifeTimePlan, textLifeTimePlanPrice, textMonthlyPlan,
          textMonthlyPlanPrice, textWeeklyPlan, textWeeklyPlanPrice, translationTextView,
          unLimitedTextView, unlockTextView);
    }
    // getResourceName turns the failing id into its full resource name, which concat appends after
    // the fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
