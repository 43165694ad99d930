/*
 * Binds the fragment_favourite screen: a ConstraintLayout root holding the btnClearFavorite text,
 * a RecyclerView, a back image, an ad FrameLayout, a progress bar, the tvNoData text and an
 * included layout wrapped in its own binding. inflate hands its freshly inflated root to bind,
 * which resolves the seven children in a fixed order and builds the holder only when all exist.
 * The first missing ID aborts with a NullPointerException whose message carries that ID's resource
 * name.
 */
package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmeren.R;

public final class FragmentFavouriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClearFavorite;

  @NonNull
  public final RecyclerView favouriteRv;

  /**
   * Unlike the other fields this is a binding object, not a view, so the included layout's inner
   * views are reached through it.
   */
  @NonNull
  public final IncludeSmallNativeAdWithoutMediaLayoutBinding frame1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout nativeAdFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvNoData;

  private FragmentFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClearFavorite, @NonNull RecyclerView favouriteRv,
      @NonNull IncludeSmallNativeAdWithoutMediaLayoutBinding frame1, @NonNull ImageView ivBack,
      @NonNull FrameLayout nativeAdFrame, @NonNull ProgressBar progressBar,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnClearFavorite = btnClearFavorite;
    this.favouriteRv = favouriteRv;
    this.frame1 = frame1;
    this.ivBack = ivBack;
    this.nativeAdFrame = nativeAdFrame;
    this.progressBar = progressBar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout parameters during inflation because attach is false;
    // attaching happens afterwards.
    View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block so every failed lookup can jump to one shared error path; id holds the ID
    // being searched when the jump happens.
    missingId: {
      id = R.id.btnClearFavorite;
      TextView btnClearFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFavorite == null) {
        break missingId;
      }

      id = R.id.favouriteRv;
      RecyclerView favouriteRv = ViewBindings.findChildViewById(rootView, id);
      if (favouriteRv == null) {
        break missingId;
      }

      id = R.id.frame1;
      View frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }
      // The found frame1 view is handed to the included layout's own bind and the result, not the
      // raw view, is stored; this runs before ivBack is checked, so frame1's binding is built even
      // if a later lookup fails.
      IncludeSmallNativeAdWithoutMediaLayoutBinding binding_frame1 = IncludeSmallNativeAdWithoutMediaLayoutBinding.bind(frame1);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nativeAdFrame;
      FrameLayout nativeAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrame == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentFavouriteBinding((ConstraintLayout) rootView, btnClearFavorite,
          favouriteRv, binding_frame1, ivBack, nativeAdFrame, progressBar, tvNoData);
    }
    // Example: if tvNoData is absent, id equals R.id.tvNoData and the message ends with that ID's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
