/*
 * Concrete binding for the TTS main menu layout, which has a single DzRelativeLayout root. The
 * constructor has mapBindings collect 29 views: the root in slot 0 and the 28 id-mapped views in
 * slots 1 to 28. It then casts each slot and passes it to the parent constructor in the parent's
 * alphabetical parameter order. After it tags the root with this binding, it calls invalidateAll.
 * The executeBindings pass that follows only clears the dirty flag, since this class holds no
 * values to apply.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderTtsMainMenuCompBindingImpl extends ReaderTtsMainMenuCompBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id reserves one slot in the bindings array. For example, R.id.iv_tts maps to slot
        // 5, which the constructor passes on as ivTts. Slot numbers must be unique and below 29,
        // or the lookup would leave a field null or overflow the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftPaddingView, 1);
        sViewsWithIds.put(R.id.rightPaddingView, 2);
        sViewsWithIds.put(R.id.bottomPaddingView, 3);
        sViewsWithIds.put(R.id.comp_menu_title, 4);
        sViewsWithIds.put(R.id.iv_tts, 5);
        sViewsWithIds.put(R.id.menu_bottom, 6);
        sViewsWithIds.put(R.id.tv_switch, 7);
        sViewsWithIds.put(R.id.iv_switch, 8);
        sViewsWithIds.put(R.id.loading, 9);
        sViewsWithIds.put(R.id.tv_next_chapter, 10);
        sViewsWithIds.put(R.id.iv_next_chapter, 11);
        sViewsWithIds.put(R.id.tv_pre_chapter, 12);
        sViewsWithIds.put(R.id.iv_pre_chapter, 13);
        sViewsWithIds.put(R.id.comp_section_progress, 14);
        sViewsWithIds.put(R.id.comp_speech_rate, 15);
        sViewsWithIds.put(R.id.comp_timbre, 16);
        sViewsWithIds.put(R.id.iv_time, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
        sViewsWithIds.put(R.id.iv_catalog, 19);
        sViewsWithIds.put(R.id.tv_catalog, 20);
        sViewsWithIds.put(R.id.iv_exit, 21);
        sViewsWithIds.put(R.id.tv_exit, 22);
        sViewsWithIds.put(R.id.layout_pre_chapter, 23);
        sViewsWithIds.put(R.id.layout_play, 24);
        sViewsWithIds.put(R.id.layout_next_chapter, 25);
        sViewsWithIds.put(R.id.layout_timer, 26);
        sViewsWithIds.put(R.id.layout_catalog, 27);
        sViewsWithIds.put(R.id.layout_exit, 28);
    }
    /**
     * Kept privately because the parent has no field for the root layout. getRoot() also returns
     * this view.
     */
    @NonNull
    private final com.dz.foundation.ui.widget.DzRelativeLayout mboundView0;

    /**
     * Takes one root view instead of an array. The count of 29 is the 28 registered ids plus the
     * root, so adding an id without raising this count would overflow the array.
     */
    public ReaderTtsMainMenuCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ReaderTtsMainMenuCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The slots are listed in field order, so
        // bindings[3] (bottomPaddingView) comes first and bindings[1] (leftPaddingView) appears
        // nineteenth.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.dz.business.reader.ui.component.menu.MenuTitleComp) bindings[4]
            , (com.dz.business.reader.ui.component.menu.MenuSectionProgress) bindings[14]
            , (com.dz.business.reader.ui.component.menu.MenuSpeechRateComp) bindings[15]
            , (com.dz.business.reader.ui.component.menu.MenuTtsTimbreComp) bindings[16]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[19]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[21]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[11]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[13]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[8]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[17]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[20]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[22]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[12]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[18]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[0];
        // Clears the layout's marker tag on the root. setRootTag then stores this binding on the
        // root so that a later bind on the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 makes hasPendingBindings true, and requestRebind then
                // leads to executeBindings, which resets it.
                mDirtyFlags = 0x1L;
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
        // Reports success for every id while discarding the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, because no view properties are driven from this
        // class.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
