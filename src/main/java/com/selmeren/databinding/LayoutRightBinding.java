/*
 * Binds layout_right, a LinearLayout with an ivSpeakRight image and tvInputText and tvOutputText
 * text views, matching layout_left's field set apart from the image. Inflation goes through bind,
 * which finds the three children by ID under the root and throws on the first absent one.
 */
package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmeren.R;

public final class LayoutRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only field that differs from the left-side holder; the two text fields share IDs with it,
   * which works because lookups stay within each root.
   */
  @NonNull
  public final ImageView ivSpeakRight;

  @NonNull
  public final TextView tvInputText;

  @NonNull
  public final TextView tvOutputText;

  private LayoutRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSpeakRight,
      @NonNull TextView tvInputText, @NonNull TextView tvOutputText) {
    this.rootView = rootView;
    this.ivSpeakRight = ivSpeakRight;
    this.tvInputText = tvInputText;
    this.tvOutputText = tvOutputText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSpeakRight;
      ImageView ivSpeakRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakRight == null) {
        break missingId;
      }

      id = R.id.tvInputText;
      TextView tvInputText = ViewBindings.findChildViewById(rootView, id);
      if (tvInputText == null) {
        break missingId;
      }

      id = R.id.tvOutputText;
      TextView tvOutputText = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputText == null) {
        break missingId;
      }

      // Returned only after all three lookups succeed; the root must be a LinearLayout.
      return new LayoutRightBinding((LinearLayout) rootView, ivSpeakRight, tvInputText,
          tvOutputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix and the resource name of the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
