/*
 * Implements the practice row binding, keeping the check box and phrase text in step with the
 * model's exercise status in both directions. setModel and change events from the registered
 * exercise status set bits in mDirtyFlags, and executeBindings later reads the status again and
 * updates only the views whose bits are set. Going the other way, the inverse listener attached on
 * a full rebind copies the check box state back into the status. updateRegistration keeps observer
 * slot 0 on whichever status object the current model returns, so notifications from a replaced
 * status stop arriving.
 */
package com.selmeren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.newspeaktotranslate.pronouncation.practice.BR;

public class PracticeItemBindingImpl extends PracticeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No ids are mapped; all three views are reached through their binding tags, filling slots
        // 0 to 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener iconandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called through the check box's checked-change adapter when its state changes; it writes
        // the new state into the model's exercise status, and does nothing if the model or its
        // status is null.
        @Override
        public void onChange() {
            // Inverse of model.exerciseStatus.showRecognizedText
            //         is model.exerciseStatus.setShowRecognizedText(callbackArg_0)
            boolean callbackArg_0 = icon.isChecked();
            // localize variables for thread safety
            com.example.newspeaktotranslate.pronouncation.practice.ExerciseStatus modelExerciseStatus = null;
            // mModel is read once into a local so both null checks and the setter act on the same
            // model.
            com.example.newspeaktotranslate.pronouncation.viewmodel.PracticeViewModel model = mModel;
            boolean modelJavaLangObjectNull = false;
            boolean modelExerciseStatusJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelExerciseStatus = model.getExerciseStatus();

                modelExerciseStatusJavaLangObjectNull = (modelExerciseStatus) != (null);
                if (modelExerciseStatusJavaLangObjectNull) {

                    modelExerciseStatus.setShowRecognizedText(((boolean) callbackArg_0));
                }
            }
        }
    };

    public PracticeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots, for the root and its two tagged children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PracticeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the exercise status read from the
        // model.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to locate the views during mapping.
        this.icon.setTag(null);
        this.linearLayout.setTag(null);
        this.practicePhrase.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit, the only pass that attaches the
        // inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask executeBindings tests, so assigning it alone rereads
                // all status fields and refreshes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the matching setter; unknown ids return false without
        // changing anything.
        if (BR.exercise == variableId) {
            setExercise((com.example.newspeaktotranslate.pronouncation.models.ExerciseWithDetails) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.example.newspeaktotranslate.pronouncation.viewmodel.PracticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExercise(@Nullable com.example.newspeaktotranslate.pronouncation.models.ExerciseWithDetails Exercise) {
        // Only stores the exercise: no flag is set and no rebind is requested, so the views are
        // not refreshed by this call.
        this.mExercise = Exercise;
    }
    public void setModel(@Nullable com.example.newspeaktotranslate.pronouncation.viewmodel.PracticeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in every status mask, so a new model rereads the status and all three of
            // its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, the exercise status registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelExerciseStatus((com.example.newspeaktotranslate.pronouncation.practice.ExerciseStatus) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelExerciseStatus(com.example.newspeaktotranslate.pronouncation.practice.ExerciseStatus ModelExerciseStatus, int fieldId) {
        // Returning true tells the base class a rebind is needed; a field id not listed here
        // returns false and causes none.
        if (fieldId == BR._all) {
            // whole object changed
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.practicePhrase) {
            // refreshes the practice phrase text
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showRecognizedText) {
            // refreshes the checked state of the icon
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.corrected) {
            // refreshes the visibility of the icon
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits together so changes made during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelExerciseStatusShowRecognizedText = false;
        android.text.Spanned modelExercisePracticePhrase = null;
        com.example.newspeaktotranslate.pronouncation.practice.ExerciseStatus modelExerciseStatus = null;
        com.example.newspeaktotranslate.pronouncation.viewmodel.PracticeViewModel model = mModel;
        boolean modelExerciseStatusCorrected = false;
        int modelExerciseStatusCorrectedViewVISIBLEViewINVISIBLE = 0;

        // 0x7d is the union of every bit that affects a status read; for example a corrected
        // change sets 0x20, and 0x20 & 0x7d is nonzero, so the status is read again.
        if ((dirtyFlags & 0x7dL) != 0) {

                if (model != null) {
                    // read model.exerciseStatus
                    modelExerciseStatus = model.getExerciseStatus();
                }
            // Registers the current status in slot 0, or clears the slot when the model or its
            // status is null, so later property changes on it reach onFieldChange.
            updateRegistration(0, modelExerciseStatus);


            // 0x55 covers the status, model, showRecognizedText and full-rebind bits; with only
            // 0x20 set, 0x20 & 0x55 is 0 and the checked state is left as is.
            if ((dirtyFlags & 0x55L) != 0) {

                    if (modelExerciseStatus != null) {
                        // read model.exerciseStatus.showRecognizedText
                        modelExerciseStatusShowRecognizedText = modelExerciseStatus.getShowRecognizedText();
                    }
            }
            // 0x4d combines the practicePhrase bit with the status, model and full-rebind bits.
            if ((dirtyFlags & 0x4dL) != 0) {

                    if (modelExerciseStatus != null) {
                        // read model.exerciseStatus.practicePhrase
                        modelExercisePracticePhrase = modelExerciseStatus.getPracticePhrase();
                    }
            }
            // 0x65 combines the corrected bit with the same three; when the status is null,
            // corrected stays false and the icon becomes INVISIBLE.
            if ((dirtyFlags & 0x65L) != 0) {

                    if (modelExerciseStatus != null) {
                        // read model.exerciseStatus.corrected
                        modelExerciseStatusCorrected = modelExerciseStatus.isCorrected();
                    }
                if((dirtyFlags & 0x65L) != 0) {
                    if(modelExerciseStatusCorrected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // the icon keeps its space but stays hidden until the exercise is corrected
                    modelExerciseStatusCorrectedViewVISIBLEViewINVISIBLE = ((modelExerciseStatusCorrected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x55L) != 0) {
            // Applies the checked state; with a null model or status it is set to false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.icon, modelExerciseStatusShowRecognizedText);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            this.icon.setVisibility(modelExerciseStatusCorrectedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The inverse listener is attached only on a full rebind; null is passed as the plain
            // checked-change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.icon, (android.widget.CompoundButton.OnCheckedChangeListener)null, iconandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            // A null phrase, from a null model or status, is passed on as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.practicePhrase, modelExercisePracticePhrase);
        }
    }

    // 0x1: model.exerciseStatus, 0x4: model, 0x8/0x10/0x20: exerciseStatus fields, 0x40: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
