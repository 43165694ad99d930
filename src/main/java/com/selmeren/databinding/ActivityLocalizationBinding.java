/*
 * Gives typed access to the views of the activity_localization layout: a search EditText, a
 * RecyclerView list, a selected-item block with a flag view and name, and an included sub-layout.
 * inflate loads the layout and hands its root to bind. bind checks each id in turn and throws a
 * NullPointerException naming the first one that is absent. The included sub-layout is wrapped in
 * its own binding object during bind, so callers reach its contents through frame1 rather than
 * through a plain View.
 */
package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haipq.android.flagkit.FlagImageView;
import com.selmeren.R;

/**
 * All fields are final and set once by the private constructor, which only bind calls, after each
 * lookup has passed.
 */
public final class ActivityLocalizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final ImageView done;

  @NonNull
  public final EditText etSearchLang;

  @NonNull
  public final CardView flagCV;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view. bind builds it from
   * the view found under the id frame1.
   */
  @NonNull
  public final IncludeSmallNativeAdWithoutMediaLayoutBinding frame1;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout langSearchBar;

  @NonNull
  public final ConstraintLayout localizationBar;

  @NonNull
  public final LinearLayoutCompat nativeAd;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final ImageView searchLanguage;

  @NonNull
  public final ConstraintLayout selectedInfo;

  @NonNull
  public final FlagImageView selectedLangFlag;

  @NonNull
  public final TextView selectedLangName;

  /**
   * The argument order must mirror the call at the end of bind. Several parameters share a type
   * (three ImageViews, several ConstraintLayouts, two TextViews), so a swap would compile
   * unnoticed.
   */
  private ActivityLocalizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView barTitle, @NonNull ImageView done, @NonNull EditText etSearchLang,
      @NonNull CardView flagCV, @NonNull IncludeSmallNativeAdWithoutMediaLayoutBinding frame1,
      @NonNull ImageView img, @NonNull ConstraintLayout langSearchBar,
      @NonNull ConstraintLayout localizationBar, @NonNull LinearLayoutCompat nativeAd,
      @NonNull RecyclerView rvLanguages, @NonNull ImageView searchLanguage,
      @NonNull ConstraintLayout selectedInfo, @NonNull FlagImageView selectedLangFlag,
      @NonNull TextView selectedLangName) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.done = done;
    this.etSearchLang = etSearchLang;
    this.flagCV = flagCV;
    this.frame1 = frame1;
    this.img = img;
    this.langSearchBar = langSearchBar;
    this.localizationBar = localizationBar;
    this.nativeAd = nativeAd;
    this.rvLanguages = rvLanguages;
    this.searchLanguage = searchLanguage;
    this.selectedInfo = selectedInfo;
    this.selectedLangFlag = selectedLangFlag;
    this.selectedLangName = selectedLangName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_localization with the parent's layout parameters but unattached, and adds it
   * to parent only when attachToParent is true, in which case parent must be non-null.
   */
  @NonNull
  public static ActivityLocalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_localization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalizationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    // Lookups follow field order, and each one first writes its id, so a break leaves id naming
    // the first view not found.
    missingId: {
      id = R.id.barTitle;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.etSearchLang;
      EditText etSearchLang = ViewBindings.findChildViewById(rootView, id);
      if (etSearchLang == null) {
        break missingId;
      }

      id = R.id.flagCV;
      CardView flagCV = ViewBindings.findChildViewById(rootView, id);
      if (flagCV == null) {
        break missingId;
      }

      id = R.id.frame1;
      // The include is fetched as a plain View, because its binding type is not a View subclass.
      // It is wrapped only after the null check passes.
      View frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }
      // The nested bind runs here, before img and the later ids are checked. It therefore runs
      // even when a later view turns out to be absent and this method goes on to throw.
      IncludeSmallNativeAdWithoutMediaLayoutBinding binding_frame1 = IncludeSmallNativeAdWithoutMediaLayoutBinding.bind(frame1);

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.langSearchBar;
      ConstraintLayout langSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (langSearchBar == null) {
        break missingId;
      }

      id = R.id.localizationBar;
      ConstraintLayout localizationBar = ViewBindings.findChildViewById(rootView, id);
      if (localizationBar == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      LinearLayoutCompat nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.rvLanguages;
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }

      id = R.id.searchLanguage;
      ImageView searchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (searchLanguage == null) {
        break missingId;
      }

      id = R.id.selectedInfo;
      ConstraintLayout selectedInfo = ViewBindings.findChildViewById(rootView, id);
      if (selectedInfo == null) {
        break missingId;
      }

      id = R.id.selectedLangFlag;
      FlagImageView selectedLangFlag = ViewBindings.findChildViewById(rootView, id);
      if (selectedLangFlag == null) {
        break missingId;
      }

      id = R.id.selectedLangName;
      TextView selectedLangName = ViewBindings.findChildViewById(rootView, id);
      if (selectedLangName == null) {
        break missingId;
      }

      // Passes binding_frame1, not the raw frame1 view, into the frame1 slot. The cast of rootView
      // fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityLocalizationBinding((ConstraintLayout) rootView, barTitle, done,
          etSearchLang, flagCV, binding_frame1, img, langSearchBar, localizationBar, nativeAd,
          rvLanguages, searchLanguage, selectedInfo, selectedLangFlag, selectedLangName);
    }
    // Converts the integer id left by the failed lookup into its package:type/entry resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
