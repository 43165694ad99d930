/*
 * Binds list_ad_item, whose root FrameLayout is itself the adfram view, so no child lookup is
 * needed and getRoot() and adfram return the same object.
 */
package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmeren.R;

public final class ListAdItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adfram;

  private ListAdItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adfram) {
    this.rootView = rootView;
    this.adfram = adfram;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAdItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null rootView is rejected here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // adfram is the root cast, not a found child; a root of another type throws
    // ClassCastException.
    FrameLayout adfram = (FrameLayout) rootView;

    return new ListAdItemBinding((FrameLayout) rootView, adfram);
  }
}
