/*
 * Binds include_small_native_ad_without_media_layout, whose root must be a ConstraintLayout, to
 * fields for a CardView, a FrameLayout, a ShimmerFrameLayout and an inner ad container. Inflation
 * through either inflate overload ends in bind, which looks up four children in order and throws
 * NullPointerException naming the first ID it cannot find. The root is exposed twice, through
 * getRoot and as wholeContainer, so both refer to one view.
 */
package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selmeren.R;

public final class IncludeSmallNativeAdWithoutMediaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView CardView;

  @NonNull
  public final FrameLayout FrameLayoutSmall;

  @NonNull
  public final ShimmerFrameLayout ShimmerContainerSmall;

  /**
   * Found below the root by R.id.adContainer; it is a separate view from wholeContainer.
   */
  @NonNull
  public final ConstraintLayout adContainer;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so wholeContainer and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout wholeContainer;

  private IncludeSmallNativeAdWithoutMediaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView CardView, @NonNull FrameLayout FrameLayoutSmall,
      @NonNull ShimmerFrameLayout ShimmerContainerSmall, @NonNull ConstraintLayout adContainer,
      @NonNull ConstraintLayout wholeContainer) {
    this.rootView = rootView;
    this.CardView = CardView;
    this.FrameLayoutSmall = FrameLayoutSmall;
    this.ShimmerContainerSmall = ShimmerContainerSmall;
    this.adContainer = adContainer;
    this.wholeContainer = wholeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSmallNativeAdWithoutMediaLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSmallNativeAdWithoutMediaLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached below only when attachToParent
    // is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_small_native_ad_without_media_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSmallNativeAdWithoutMediaLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its ID in id first, so a break leaves the missing view's ID there for
      // the message; e.g. if CardView and FrameLayoutSmall are found but ShimmerContainerSmall is
      // absent, the message reports ShimmerContainerSmall.
      id = R.id.CardView;
      CardView CardView = ViewBindings.findChildViewById(rootView, id);
      if (CardView == null) {
        break missingId;
      }

      id = R.id.FrameLayoutSmall;
      FrameLayout FrameLayoutSmall = ViewBindings.findChildViewById(rootView, id);
      if (FrameLayoutSmall == null) {
        break missingId;
      }

      id = R.id.ShimmerContainerSmall;
      ShimmerFrameLayout ShimmerContainerSmall = ViewBindings.findChildViewById(rootView, id);
      if (ShimmerContainerSmall == null) {
        break missingId;
      }

      id = R.id.adContainer;
      ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // No null check is needed because this is the root being bound, but the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout wholeContainer = (ConstraintLayout) rootView;

      return new IncludeSmallNativeAdWithoutMediaLayoutBinding((ConstraintLayout) rootView, CardView,
          FrameLayoutSmall, ShimmerContainerSmall, adContainer, wholeContainer);
    }
    // getResourceName maps the int ID to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
