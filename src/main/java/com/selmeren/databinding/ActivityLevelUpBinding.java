/*
 * Holds direct, typed references to the views of the level-up layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each view id in a fixed order. The first id not found under the root stops it with a
 * NullPointerException naming that id. Once built, the object only hands out the same final
 * references and reassigns none of them.
 */
package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmeren.R;

/**
 * Every public field is final and non-null after construction, because the only constructor is
 * private and bind calls it only after each view has passed its null check.
 */
public final class ActivityLevelUpBinding implements ViewBinding {
  /**
   * This is the layout's top view, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException, but only after
   * all child lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView finalLevelBtn;

  @NonNull
  public final ConstraintLayout finalLevelLayout;

  @NonNull
  public final ImageView finalLevelLine;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView level1Btn;

  @NonNull
  public final RatingBar level1RatingBar;

  @NonNull
  public final ImageView level1line;

  @NonNull
  public final ImageView level2Button;

  @NonNull
  public final RatingBar level2Rating;

  @NonNull
  public final ImageView level3Button;

  @NonNull
  public final RatingBar level3Rating;

  @NonNull
  public final ImageView level3line;

  @NonNull
  public final ImageView level4Button;

  @NonNull
  public final RatingBar level4Ratting;

  @NonNull
  public final ImageView level4line;

  @NonNull
  public final ImageView level5Btn;

  @NonNull
  public final RatingBar level5Ratting;

  @NonNull
  public final ImageView level5line;

  @NonNull
  public final FrameLayout levelBanner;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Stores the views that bind has already verified. The argument order must match the call at the
   * end of bind exactly. Many parameters share a type (ImageView, RatingBar, TextView,
   * ConstraintLayout), so swapping two of the same type would still compile and would silently
   * wire the wrong view to a field.
   */
  private ActivityLevelUpBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView finalLevelBtn,
      @NonNull ConstraintLayout finalLevelLayout, @NonNull ImageView finalLevelLine,
      @NonNull ImageView imageView10, @NonNull ImageView imageView6, @NonNull ImageView level1Btn,
      @NonNull RatingBar level1RatingBar, @NonNull ImageView level1line,
      @NonNull ImageView level2Button, @NonNull RatingBar level2Rating,
      @NonNull ImageView level3Button, @NonNull RatingBar level3Rating,
      @NonNull ImageView level3line, @NonNull ImageView level4Button,
      @NonNull RatingBar level4Ratting, @NonNull ImageView level4line,
      @NonNull ImageView level5Btn, @NonNull RatingBar level5Ratting,
      @NonNull ImageView level5line, @NonNull FrameLayout levelBanner,
      @NonNull RatingBar ratingBar, @NonNull ScrollView scrollView, @NonNull TextView textView10,
      @NonNull TextView textView13, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.adView = adView;
    this.backBtn = backBtn;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.finalLevelBtn = finalLevelBtn;
    this.finalLevelLayout = finalLevelLayout;
    this.finalLevelLine = finalLevelLine;
    this.imageView10 = imageView10;
    this.imageView6 = imageView6;
    this.level1Btn = level1Btn;
    this.level1RatingBar = level1RatingBar;
    this.level1line = level1line;
    this.level2Button = level2Button;
    this.level2Rating = level2Rating;
    this.level3Button = level3Button;
    this.level3Rating = level3Rating;
    this.level3line = level3line;
    this.level4Button = level4Button;
    this.level4Ratting = level4Ratting;
    this.level4line = level4line;
    this.level5Btn = level5Btn;
    this.level5Ratting = level5Ratting;
    this.level5line = level5line;
    this.levelBanner = levelBanner;
    this.ratingBar = ratingBar;
    this.scrollView = scrollView;
    this.textView10 = textView10;
    this.textView13 = textView13;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Returns the exact view that bind was given, typed as ConstraintLayout so callers get the
   * concrete type while the ViewBinding contract is still met.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This form passes no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static ActivityLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_level_up and binds it. When attachToParent is true the root is added to
   * parent, so in that case parent must be non-null.
   */
  @NonNull
  public static ActivityLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout parameters for the
    // root, while the next step does the actual attach or skips it.
    View root = inflater.inflate(R.layout.activity_level_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view absent from the freshly inflated layout surfaces here as the exception thrown by
    // bind.
    return bind(root);
  }

  /**
   * Resolves each required view with ViewBindings.findChildViewById, which searches below rootView
   * and returns null when the id is not found. Lookups run in field order. For example, if adView
   * and backBtn exist but constraintLayout4 does not, the block is left with id set to
   * R.id.constraintLayout4, and that resource name goes into the exception message.
   */
  @NonNull
  public static ActivityLevelUpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    // The labeled block takes the place of a flag or nested ifs. Each lookup writes its id before
    // searching, so any break leaves id pointing at the view that failed.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.finalLevelBtn;
      ImageView finalLevelBtn = ViewBindings.findChildViewById(rootView, id);
      if (finalLevelBtn == null) {
        break missingId;
      }

      id = R.id.finalLevelLayout;
      ConstraintLayout finalLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (finalLevelLayout == null) {
        break missingId;
      }

      id = R.id.finalLevelLine;
      ImageView finalLevelLine = ViewBindings.findChildViewById(rootView, id);
      if (finalLevelLine == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.level1Btn;
      ImageView level1Btn = ViewBindings.findChildViewById(rootView, id);
      if (level1Btn == null) {
        break missingId;
      }

      // Each level's RatingBar is checked right after that level's button, in level order. The
      // separate ratingBar field is looked up later under its own id.
      id = R.id.level1RatingBar;
      RatingBar level1RatingBar = ViewBindings.findChildViewById(rootView, id);
      if (level1RatingBar == null) {
        break missingId;
      }

      id = R.id.level1line;
      ImageView level1line = ViewBindings.findChildViewById(rootView, id);
      if (level1line == null) {
        break missingId;
      }

      id = R.id.level2Button;
      ImageView level2Button = ViewBindings.findChildViewById(rootView, id);
      if (level2Button == null) {
        break missingId;
      }

      id = R.id.level2Rating;
      RatingBar level2Rating = ViewBindings.findChildViewById(rootView, id);
      if (level2Rating == null) {
        break missingId;
      }

      id = R.id.level3Button;
      ImageView level3Button = ViewBindings.findChildViewById(rootView, id);
      if (level3Button == null) {
        break missingId;
      }

      id = R.id.level3Rating;
      RatingBar level3Rating = ViewBindings.findChildViewById(rootView, id);
      if (level3Rating == null) {
        break missingId;
      }

      id = R.id.level3line;
      ImageView level3line = ViewBindings.findChildViewById(rootView, id);
      if (level3line == null) {
        break missingId;
      }

      // This is the one lookup here whose id, level4_button, is spelled differently from the field
      // it fills, level4Button. A layout edit must keep the underscored id, or this step breaks
      // out.
      id = R.id.level4_button;
      ImageView level4Button = ViewBindings.findChildViewById(rootView, id);
      if (level4Button == null) {
        break missingId;
      }

      id = R.id.level4Ratting;
      RatingBar level4Ratting = ViewBindings.findChildViewById(rootView, id);
      if (level4Ratting == null) {
        break missingId;
      }

      id = R.id.level4line;
      ImageView level4line = ViewBindings.findChildViewById(rootView, id);
      if (level4line == null) {
        break missingId;
      }

      id = R.id.level5Btn;
      ImageView level5Btn = ViewBindings.findChildViewById(rootView, id);
      if (level5Btn == null) {
        break missingId;
      }

      id = R.id.level5Ratting;
      RatingBar level5Ratting = ViewBindings.findChildViewById(rootView, id);
      if (level5Ratting == null) {
        break missingId;
      }

      id = R.id.level5line;
      ImageView level5line = ViewBindings.findChildViewById(rootView, id);
      if (level5line == null) {
        break missingId;
      }

      // levelBanner is a second FrameLayout besides adView. Because both share a type, pointing
      // one at the other's id would not be caught by the compiler.
      id = R.id.levelBanner;
      FrameLayout levelBanner = ViewBindings.findChildViewById(rootView, id);
      if (levelBanner == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so each argument is non-null. The
      // cast of rootView is the only place the root's type is checked.
      return new ActivityLevelUpBinding((ConstraintLayout) rootView, adView, backBtn,
          constraintLayout4, constraintLayout5, finalLevelBtn, finalLevelLayout, finalLevelLine,
          imageView10, imageView6, level1Btn, level1RatingBar, level1line, level2Button, level2Rating,
          level3Button, level3Rating, level3line, level4Button, level4Ratting, level4line, level5Btn,
          level5Ratting, level5line, levelBanner, ratingBar, scrollView, textView10, textView13,
          textView6, textView7, textView8, textView9);
    }
    // getResourceName turns the stored integer id into a readable name of the form
    // package:type/entry, for example ending in id/levelBanner, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
