/*
 * Binds the fragment_more screen, whose ConstraintLayout root carries eleven required views and
 * one included layout: text views for contact, rate, share, languages, notification, premium and
 * privacy, two MaterialCardView cards, a back image, an ad FrameLayout named smallAd and a nested
 * binding for frame1. inflate produces the root and passes it to bind, which checks the IDs one by
 * one in a fixed order and returns the holder only when all twelve are present. Any absence ends
 * in a NullPointerException that names the first missing resource.
 */
package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.selmeren.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContactUs;

  @NonNull
  public final TextView btnRateUs;

  /**
   * Field name and layout ID differ here: btnShare is bound from R.id.btn_share, so renaming
   * either side means updating the lookup in bind.
   */
  @NonNull
  public final TextView btnShare;

  @NonNull
  public final MaterialCardView favouriteCard;

  @NonNull
  public final IncludeSmallNativeAdWithoutMediaLayoutBinding frame1;

  @NonNull
  public final MaterialCardView historyCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView languages;

  @NonNull
  public final TextView notification;

  @NonNull
  public final TextView premium;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final FrameLayout smallAd;

  private FragmentMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnContactUs,
      @NonNull TextView btnRateUs, @NonNull TextView btnShare,
      @NonNull MaterialCardView favouriteCard,
      @NonNull IncludeSmallNativeAdWithoutMediaLayoutBinding frame1,
      @NonNull MaterialCardView historyCard, @NonNull ImageView ivBack, @NonNull TextView languages,
      @NonNull TextView notification, @NonNull TextView premium, @NonNull TextView privacy,
      @NonNull FrameLayout smallAd) {
    this.rootView = rootView;
    this.btnContactUs = btnContactUs;
    this.btnRateUs = btnRateUs;
    this.btnShare = btnShare;
    this.favouriteCard = favouriteCard;
    this.frame1 = frame1;
    this.historyCard = historyCard;
    this.ivBack = ivBack;
    this.languages = languages;
    this.notification = notification;
    this.premium = premium;
    this.privacy = privacy;
    this.smallAd = smallAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false during inflation; the optional addView below is the only attaching
    // step.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup and the break carries its current value out, so the
    // reported ID is always the first missing one in this order.
    missingId: {
      id = R.id.btnContactUs;
      TextView btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      TextView btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      // The only lookup in this method whose ID spelling does not match its variable name.
      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.favouriteCard;
      MaterialCardView favouriteCard = ViewBindings.findChildViewById(rootView, id);
      if (favouriteCard == null) {
        break missingId;
      }

      id = R.id.frame1;
      View frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }
      // Wraps the included view in its own binding before the remaining seven lookups run.
      IncludeSmallNativeAdWithoutMediaLayoutBinding binding_frame1 = IncludeSmallNativeAdWithoutMediaLayoutBinding.bind(frame1);

      id = R.id.historyCard;
      MaterialCardView historyCard = ViewBindings.findChildViewById(rootView, id);
      if (historyCard == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.languages;
      TextView languages = ViewBindings.findChildViewById(rootView, id);
      if (languages == null) {
        break missingId;
      }

      id = R.id.notification;
      TextView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.premium;
      TextView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.smallAd;
      FrameLayout smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }

      // Example: with every ID found, the twelve values go to the constructor with frame1 as a
      // binding object; if only privacy is missing, the block exits at its check and smallAd is
      // never searched.
      return new FragmentMoreBinding((ConstraintLayout) rootView, btnContactUs, btnRateUs, btnShare,
          favouriteCard, binding_frame1, historyCard, ivBack, languages, notification, premium,
          privacy, smallAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
