/*
 * Gives typed, final references to the views of the activity_notification layout, so callers can
 * reach them without repeated id lookups. Either inflate overload inflates that layout and hands
 * the root to bind, and bind can also be used on a view that was inflated elsewhere. bind looks up
 * nine child views by id in a fixed order. It then passes them, with the root cast to
 * ConstraintLayout, to the private constructor, so a binding exists only when every view was
 * found. getRoot returns that root, and nothing changes after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.selmeren.R;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout collapsableBanner;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView notificationBody;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ImageView share;

  @NonNull
  public final MaterialCardView smallAd;

  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout collapsableBanner, @NonNull ImageView copy, @NonNull TextView ivBack,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView notificationBody,
      @NonNull ImageView notificationImage, @NonNull TextView notificationTitle,
      @NonNull ImageView share, @NonNull MaterialCardView smallAd) {
    this.rootView = rootView;
    this.collapsableBanner = collapsableBanner;
    this.copy = copy;
    this.ivBack = ivBack;
    this.nestedScrollView = nestedScrollView;
    this.notificationBody = notificationBody;
    this.notificationImage = notificationImage;
    this.notificationTitle = notificationTitle;
    this.share = share;
    this.smallAd = smallAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while attachToRoot stays
    // false. That way inflate returns the layout root rather than the parent, and attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.collapsable_banner;
      // findChildViewById returns null when no view below rootView has this id. The cast to
      // FrameLayout happens at this assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      FrameLayout collapsableBanner = ViewBindings.findChildViewById(rootView, id);
      if (collapsableBanner == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.ivBack;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.notificationBody;
      TextView notificationBody = ViewBindings.findChildViewById(rootView, id);
      if (notificationBody == null) {
        break missingId;
      }

      id = R.id.notificationImage;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.smallAd;
      MaterialCardView smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((ConstraintLayout) rootView, collapsableBanner, copy,
          ivBack, nestedScrollView, notificationBody, notificationImage, notificationTitle, share,
          smallAd);
    }
    // id holds the last value tried, so if collapsable_banner and copy exist but ivBack does not,
    // the message names the ivBack resource; only the first gap is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
