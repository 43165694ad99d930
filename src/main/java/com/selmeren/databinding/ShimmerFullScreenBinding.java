/*
 * Binds the shimmer_full_screen layout, a ConstraintLayout root holding a shimmer container, a
 * media view and a frame for a loading ad. The inflate methods create the root and call bind. bind
 * resolves the three children by id in a fixed order and returns the object only when all of them
 * exist. Otherwise it throws a NullPointerException naming the first one missing.
 */
package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selmeren.R;

public final class ShimmerFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the capitalised spelling of its id, ShimmerContainerSmall, so it starts with
   * an upper-case letter, unlike the other fields.
   */
  @NonNull
  public final ShimmerFrameLayout ShimmerContainerSmall;

  /**
   * Typed only as View, so callers cast it to whatever the layout places under ad_media.
   */
  @NonNull
  public final View adMedia;

  @NonNull
  public final FrameLayout loadingAd;

  private ShimmerFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout ShimmerContainerSmall, @NonNull View adMedia,
      @NonNull FrameLayout loadingAd) {
    this.rootView = rootView;
    this.ShimmerContainerSmall = ShimmerContainerSmall;
    this.adMedia = adMedia;
    this.loadingAd = loadingAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below so that the
    // returned root is the layout's own.
    View root = inflater.inflate(R.layout.shimmer_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerFullScreenBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Order of checks: ShimmerContainerSmall, then ad_media, then loadingAd; the first null ends
    // the block.
    missingId: {
      id = R.id.ShimmerContainerSmall;
      // A view under this id that is not a ShimmerFrameLayout causes ClassCastException at this
      // assignment.
      ShimmerFrameLayout ShimmerContainerSmall = ViewBindings.findChildViewById(rootView, id);
      if (ShimmerContainerSmall == null) {
        break missingId;
      }

      id = R.id.ad_media;
      View adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.loadingAd;
      FrameLayout loadingAd = ViewBindings.findChildViewById(rootView, id);
      if (loadingAd == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied last, after all three lookups have succeeded.
      return new ShimmerFullScreenBinding((ConstraintLayout) rootView, ShimmerContainerSmall,
          adMedia, loadingAd);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
