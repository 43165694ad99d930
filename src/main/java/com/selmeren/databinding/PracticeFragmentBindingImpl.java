/*
 * Implements the practice screen binding: it casts the views of practice_fragment into the base
 * class fields and wires one click handler on btnListenPhrase to the model. Pending work is
 * tracked as bits in mDirtyFlags, which invalidateAll and setModel set under a lock and
 * executeBindings reads and clears when the scheduled rebind runs. The listener is attached only
 * on a full rebind, while the model is looked up at click time, so swapping models needs no
 * re-attachment.
 */
package com.selmeren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.newspeaktotranslate.pronouncation.practice.BR;
import com.selmeren.R;
import com.selmeren.generated.callback.OnClickListener;

public class PracticeFragmentBindingImpl extends PracticeFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slots 0 and 1 are
        // absent because the root and btnListenPhrase are found by their binding tags instead of
        // by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imageView5, 3);
        sViewsWithIds.put(R.id.toolbarText, 4);
        sViewsWithIds.put(R.id.progressView, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.outputCard, 7);
        sViewsWithIds.put(R.id.linearLayout2, 8);
        sViewsWithIds.put(R.id.btn_copy, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.micLayout, 11);
        sViewsWithIds.put(R.id.btnSpeakPhrase, 12);
        sViewsWithIds.put(R.id.micAnimation, 13);
        sViewsWithIds.put(R.id.recognitionProgressView, 14);
        sViewsWithIds.put(R.id.bannerAd, 15);
        sViewsWithIds.put(R.id.yourTurnLayout, 16);
        sViewsWithIds.put(R.id.lotieContainer, 17);
        sViewsWithIds.put(R.id.lottie_View, 18);
        sViewsWithIds.put(R.id.tvExerciseStatus, 19);
        sViewsWithIds.put(R.id.retry_btn, 20);
        sViewsWithIds.put(R.id.nextBtn, 21);
        sViewsWithIds.put(R.id.nextTv, 22);
        sViewsWithIds.put(R.id.popUpLottie, 23);
    }
    /**
     * Created once in the constructor and reused on every full rebind, so the same listener object
     * stays on btnListenPhrase.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PracticeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 24 slots, indices 0 through 23, which the
        // private constructor casts into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PracticeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 tells the base class this binding observes no objects, which
        // is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.github.zagum.speechrecognitionview.RecognitionProgressView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        // Clears the binding tags that were used to locate the two tagged views, so those tags are
        // not left on them.
        this.btnListenPhrase.setTag(null);
        this.frameLayout.setTag(null);
        // Stores this binding on the root so a later lookup on the same view can find it.
        setRootTag(root);
        // The wrapper is given this object as its listener and source id 1;
        // _internalCallbackOnClick does not branch on the id.
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // executeBindings, which attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full rebind covers every other pending bit, so they
                // need not be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has been requested but executeBindings has not consumed
            // it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable id is recognised; any other id leaves state untouched and
        // returns false.
        if (BR.model == variableId) {
            setModel((com.example.newspeaktotranslate.pronouncation.viewmodel.PracticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.example.newspeaktotranslate.pronouncation.viewmodel.PracticeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 records the model change; executeBindings has no step for it alone, because
            // the click handler reads mModel directly.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's model property before the rebind is requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this always reports that nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.newspeaktotranslate.pronouncation.viewmodel.PracticeViewModel model = mModel;
        // Only a full rebind attaches the listener; for example setModel alone leaves 0x1, and 0x1
        // & 0x2 is 0, so the listener is not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnListenPhrase.setOnClickListener(mCallback1);
        }
    }

    /**
     * Runs when btnListenPhrase is clicked through mCallback1; with a null model the click does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.example.newspeaktotranslate.pronouncation.viewmodel.PracticeViewModel model = mModel;
        boolean modelJavaLangObjectNull = false;

        // The flag is true when the model is non-null, despite its name; reading mModel into a
        // local first means a concurrent setModel(null) cannot empty it between the check and the
        // call.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.speakText();
        }
    }

    // 0x1: model changed, 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
