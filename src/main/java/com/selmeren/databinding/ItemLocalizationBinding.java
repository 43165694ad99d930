/*
 * Binds item_localization, a ConstraintLayout root with two AppCompatTextView children and an
 * AppCompatRadioButton, to typed public fields. The inflate overloads inflate the layout,
 * optionally attach it and delegate to bind, and bind can also be called on an existing view. bind
 * resolves languageName, languageTranslation and radioButton in that order and throws
 * NullPointerException naming the first one that is absent, so no instance has a null field.
 */
package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmeren.R;

public final class ItemLocalizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView languageName;

  @NonNull
  public final AppCompatTextView languageTranslation;

  /**
   * The generic lookup takes its type from this field, so a view of another class under
   * R.id.radioButton fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final AppCompatRadioButton radioButton;

  private ItemLocalizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView languageName, @NonNull AppCompatTextView languageTranslation,
      @NonNull AppCompatRadioButton radioButton) {
    this.rootView = rootView;
    this.languageName = languageName;
    this.languageTranslation = languageTranslation;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToParent true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_localization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalizationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before every lookup so the code after the block can name the missing view; e.g.
      // a missing languageTranslation stops the search there, and radioButton is never looked up.
      id = R.id.languageName;
      AppCompatTextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.languageTranslation;
      AppCompatTextView languageTranslation = ViewBindings.findChildViewById(rootView, id);
      if (languageTranslation == null) {
        break missingId;
      }

      id = R.id.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      return new ItemLocalizationBinding((ConstraintLayout) rootView, languageName,
          languageTranslation, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the resource name from getResourceName to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
