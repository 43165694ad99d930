/*
 * Binds the ocr_result layout, whose root is a ConstraintLayout, to thirteen typed public fields:
 * two MaterialCardView containers, a ScrollView, a FrameLayout, four ImageView and five TextView
 * children. The inflate methods create the layout and forward the root to bind. Bind looks up each
 * child by id in declaration order, stops at the first missing one with a NullPointerException
 * that names it, and otherwise builds the instance through the private constructor. The fields are
 * final, so a binding always points at the views of the one tree it was built from.
 */
package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.selmeren.R;

public final class OcrResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialCardView, not ConstraintLayout; bind casts the view with this id to that
   * type, so a different type in the layout throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView constraintLayout18;

  @NonNull
  public final MaterialCardView constraintLayout19;

  @NonNull
  public final ImageView delete;

  /**
   * Held as a TextView; the view with id ivBack must be a TextView or a subclass, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView scanCopy;

  @NonNull
  public final TextView scanInput;

  @NonNull
  public final TextView scanOutput;

  @NonNull
  public final ImageView scanShare;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * A FrameLayout container; this class puts nothing into it, so any content must be added by the
   * caller.
   */
  @NonNull
  public final FrameLayout smallAd;

  @NonNull
  public final ImageView speaker;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  private OcrResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView constraintLayout18, @NonNull MaterialCardView constraintLayout19,
      @NonNull ImageView delete, @NonNull TextView ivBack, @NonNull ImageView scanCopy,
      @NonNull TextView scanInput, @NonNull TextView scanOutput, @NonNull ImageView scanShare,
      @NonNull ScrollView scrollView2, @NonNull FrameLayout smallAd, @NonNull ImageView speaker,
      @NonNull TextView textView24, @NonNull TextView textView25) {
    this.rootView = rootView;
    this.constraintLayout18 = constraintLayout18;
    this.constraintLayout19 = constraintLayout19;
    this.delete = delete;
    this.ivBack = ivBack;
    this.scanCopy = scanCopy;
    this.scanInput = scanInput;
    this.scanOutput = scanOutput;
    this.scanShare = scanShare;
    this.scrollView2 = scrollView2;
    this.smallAd = smallAd;
    this.speaker = speaker;
    this.textView24 = textView24;
    this.textView25 = textView25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root narrowed to ConstraintLayout, so no cast is needed before using
    // ConstraintLayout-specific methods.
    return rootView;
  }

  @NonNull
  public static OcrResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root's layout_* attributes are dropped until the caller
    // places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root LayoutParams matching the
    // parent's type; addView below then attaches it, which fails on a null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ocr_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OcrResultBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    // If scrollView2 and smallAd are both missing, eight lookups pass, the ninth breaks with id
    // set to R.id.scrollView2, and smallAd is never checked, so only scrollView2 is reported.
    missingId: {
      id = R.id.constraintLayout18;
      MaterialCardView constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.constraintLayout19;
      MaterialCardView constraintLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout19 == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.ivBack;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.scanCopy;
      ImageView scanCopy = ViewBindings.findChildViewById(rootView, id);
      if (scanCopy == null) {
        break missingId;
      }

      id = R.id.scanInput;
      TextView scanInput = ViewBindings.findChildViewById(rootView, id);
      if (scanInput == null) {
        break missingId;
      }

      id = R.id.scanOutput;
      TextView scanOutput = ViewBindings.findChildViewById(rootView, id);
      if (scanOutput == null) {
        break missingId;
      }

      id = R.id.scanShare;
      ImageView scanShare = ViewBindings.findChildViewById(rootView, id);
      if (scanShare == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.smallAd;
      FrameLayout smallAd = ViewBindings.findChildViewById(rootView, id);
      if (smallAd == null) {
        break missingId;
      }

      id = R.id.speaker;
      ImageView speaker = ViewBindings.findChildViewById(rootView, id);
      if (speaker == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new OcrResultBinding((ConstraintLayout) rootView, constraintLayout18, constraintLayout19,
          delete, ivBack, scanCopy, scanInput, scanOutput, scanShare, scrollView2, smallAd, speaker,
          textView24, textView25);
    }
    // Only a break reaches here; id then holds the failed lookup's id, which getResourceName
    // converts to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
