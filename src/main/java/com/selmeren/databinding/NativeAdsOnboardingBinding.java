/*
 * Wraps the views of the native_ads_onboarding layout so callers get typed references instead of
 * repeated lookups. Either inflate method builds the layout and hands its root to bind. Bind finds
 * each required child by id, stops at the first one that is absent and throws, and otherwise
 * passes all of them to the private constructor. The root must itself be a NativeAdView, and that
 * same object is stored twice: as the private root returned by getRoot and as the public
 * unifiedNativeAdView.
 */
package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.selmeren.R;

public final class NativeAdsOnboardingBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageFilterView adAppIcon;

  @NonNull
  public final MaterialButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adTextView;

  @NonNull
  public final TextView advertisementTextView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Same object as rootView: bind casts the one inflated root for both arguments, so these two
   * fields always refer to a single view.
   */
  @NonNull
  public final NativeAdView unifiedNativeAdView;

  private NativeAdsOnboardingBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adAdvertiser, @NonNull ImageFilterView adAppIcon,
      @NonNull MaterialButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull TextView adTextView,
      @NonNull TextView advertisementTextView, @NonNull ConstraintLayout constraintLayout,
      @NonNull NativeAdView unifiedNativeAdView) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adTextView = adTextView;
    this.advertisementTextView = advertisementTextView;
    this.constraintLayout = constraintLayout;
    this.unifiedNativeAdView = unifiedNativeAdView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    // Narrows ViewBinding's View return type to NativeAdView, so callers can use ad-view methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static NativeAdsOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_* attributes are not turned
    // into LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdsOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent build LayoutParams from the root's layout
    // attributes without attaching it; the explicit addView below does the attaching, so
    // attachToParent true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.native_ads_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdsOnboardingBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    // Lookups run in a fixed order, so when several ids are absent the first one checked is
    // reported: if ad_headline and ad_media are both missing, ad_headline is named and ad_media is
    // never looked up.
    missingId: {
      id = R.id.ad_advertiser;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id; a view of another type than TextView fails with ClassCastException instead of the
      // missing-view error.
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageFilterView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      MaterialButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.adTextView;
      TextView adTextView = ViewBindings.findChildViewById(rootView, id);
      if (adTextView == null) {
        break missingId;
      }

      id = R.id.advertisementTextView;
      TextView advertisementTextView = ViewBindings.findChildViewById(rootView, id);
      if (advertisementTextView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a root that is not a NativeAdView
      // throws ClassCastException rather than the missing-view message.
      NativeAdView unifiedNativeAdView = (NativeAdView) rootView;

      return new NativeAdsOnboardingBinding((NativeAdView) rootView, adAdvertiser, adAppIcon,
          adCallToAction, adHeadline, adMedia, adTextView, advertisementTextView, constraintLayout,
          unifiedNativeAdView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like package:id/ad_app_icon rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
