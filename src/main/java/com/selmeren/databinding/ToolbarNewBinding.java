/*
 * Binds the toolbar_new layout, whose CoordinatorLayout root holds an AppBarLayout and a
 * MaterialToolbar. The inflate methods create the root and call bind. bind finds both children by
 * id, throws a NullPointerException naming the first one absent, and otherwise returns an object
 * exposing them.
 */
package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.selmeren.R;

public final class ToolbarNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Found by id anywhere below the root, so it may be nested inside appBarLayout.
   */
  @NonNull
  public final MaterialToolbar toolbarNew;

  private ToolbarNewBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull MaterialToolbar toolbarNew) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbarNew = toolbarNew;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterward so bind receives the CoordinatorLayout root.
    View root = inflater.inflate(R.layout.toolbar_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarNewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // appBarLayout is checked before toolbarNew, so if both are absent only appBarLayout is
    // reported.
    missingId: {
      id = R.id.appBarLayout;
      // A view under appBarLayout that is not an AppBarLayout throws ClassCastException at this
      // assignment.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbarNew;
      MaterialToolbar toolbarNew = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNew == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ToolbarNewBinding((CoordinatorLayout) rootView, appBarLayout, toolbarNew);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
