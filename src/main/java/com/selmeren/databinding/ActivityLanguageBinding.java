package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmeren.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final IncludeSmallNativeAdWithoutMediaLayoutBinding frame1;

  @NonNull
  public final RecyclerView localizationRecycler;

  @NonNull
  public final LinearLayout nativeAd;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView textViewCurrentSelectedCountry;

  @NonNull
  public final TextView textViewNoResults;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextSearch,
      @NonNull IncludeSmallNativeAdWithoutMediaLayoutBinding frame1,
      @NonNull RecyclerView localizationRecycler, @NonNull LinearLayout nativeAd,
      @NonNull Button nextButton, @NonNull TextView textViewCurrentSelectedCountry,
      @NonNull TextView textViewNoResults) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.frame1 = frame1;
    this.localizationRecycler = localizationRecycler;
    this.nativeAd = nativeAd;
    this.nextButton = nextButton;
    this.textViewCurrentSelectedCountry = textViewCurrentSelectedCountry;
    this.textViewNoResults = textViewNoResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.frame1;
      View frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }
      IncludeSmallNativeAdWithoutMediaLayoutBinding binding_frame1 = IncludeSmallNativeAdWithoutMediaLayoutBinding.bind(frame1);

      id = R.id.localizationRecycler;
      RecyclerView localizationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (localizationRecycler == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      LinearLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.textViewCurrentSelectedCountry;
      TextView textViewCurrentSelectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentSelectedCountry == null) {
        break missingId;
      }

      id = R.id.textViewNoResults;
      TextView textViewNoResults = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoResults == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((ConstraintLayout) rootView, editTextSearch,
          binding_frame1, localizationRecycler, nativeAd, nextButton,
          textViewCurrentSelectedCountry, textViewNoResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
