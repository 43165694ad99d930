/*
 * Binds layout_left, a LinearLayout holding the ivSpeakLeft image plus tvInputText and
 * tvOutputText text views. inflate produces the root and bind fetches the three children under it,
 * throwing a NullPointerException with the resource name of the first one absent.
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

public final class LayoutLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSpeakLeft;

  @NonNull
  public final TextView tvInputText;

  @NonNull
  public final TextView tvOutputText;

  private LayoutLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSpeakLeft,
      @NonNull TextView tvInputText, @NonNull TextView tvOutputText) {
    this.rootView = rootView;
    this.ivSpeakLeft = ivSpeakLeft;
    this.tvInputText = tvInputText;
    this.tvOutputText = tvOutputText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because lookups in bind search only below this root, the same tvInputText and tvOutputText
    // IDs can appear in other inflated layouts without clashing.
    View root = inflater.inflate(R.layout.layout_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeftBinding bind(@NonNull View rootView) {
    int id;
    // Checks run ivSpeakLeft, tvInputText, tvOutputText; id at the break identifies which one
    // failed.
    missingId: {
      id = R.id.ivSpeakLeft;
      ImageView ivSpeakLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakLeft == null) {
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

      // The root cast assumes a LinearLayout root; the three found views are stored as final
      // fields and not looked up again.
      return new LayoutLeftBinding((LinearLayout) rootView, ivSpeakLeft, tvInputText, tvOutputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
