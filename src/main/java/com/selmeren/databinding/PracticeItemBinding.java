/*
 * Declares the typed handles for the practice_item layout, a check box, its container and the
 * phrase text, plus two bindable variables, an exercise and a model. Factories inflate or attach
 * the layout through the data binding runtime, which returns a concrete subclass that implements
 * the two setters; the getters only read back the protected fields those setters write.
 */
package com.selmeren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.newspeaktotranslate.pronouncation.models.ExerciseWithDetails;
import com.example.newspeaktotranslate.pronouncation.viewmodel.PracticeViewModel;
import com.selmeren.R;

public abstract class PracticeItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox icon;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView practicePhrase;

  /**
   * Last value given to setExercise, null until one is set.
   */
  @Bindable
  protected ExerciseWithDetails mExercise;

  /**
   * Last value given to setModel, null until one is set; the subclass reads the exercise status
   * from it when refreshing views.
   */
  @Bindable
  protected PracticeViewModel mModel;

  /**
   * The local field count is passed through unchanged so the base class can size its observer
   * slots; the three views are stored once.
   */
  protected PracticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox icon, ConstraintLayout linearLayout, TextView practicePhrase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.linearLayout = linearLayout;
    this.practicePhrase = practicePhrase;
  }

  /**
   * Left to the subclass, which decides whether storing an exercise triggers a refresh.
   */
  public abstract void setExercise(@Nullable ExerciseWithDetails exercise);

  @Nullable
  public ExerciseWithDetails getExercise() {
    return mExercise;
  }

  public abstract void setModel(@Nullable PracticeViewModel model);

  @Nullable
  public PracticeViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates with the default component and no parent, so the root receives no container layout
   * parameters.
   */
  @NonNull
  public static PracticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PracticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates practice_item unattached and casts the binding the runtime returns to this type.
    return (PracticeItemBinding)ViewDataBinding.<PracticeItemBinding>inflateInternal(inflater, R.layout.practice_item, null, false, bindingComponent);
  }

  /**
   * The parent supplies layout parameters for the row, while attachToRoot decides whether the row
   * is added to it now.
   */
  @NonNull
  public static PracticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PracticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PracticeItemBinding)ViewDataBinding.<PracticeItemBinding>inflateInternal(inflater, R.layout.practice_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an existing practice_item view with the default binding component.
   */
  @NonNull
  public static PracticeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PracticeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes the layout id to ViewDataBinding.bind and casts the resulting binding.
    return (PracticeItemBinding)bind(bindingComponent, view, R.layout.practice_item);
  }
}
