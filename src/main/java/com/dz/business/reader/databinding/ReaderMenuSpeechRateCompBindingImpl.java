/*
 * Concrete binding for reader_menu_speech_rate_comp that finds its four text views by binding tag
 * and keeps a one-bit dirty state. No variables or observable fields feed any view, so a rebind
 * only clears that state. The constructor maps views, clears their tags, tags the root and marks
 * the binding dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the instance lock.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReaderMenuSpeechRateCompBindingImpl extends ReaderMenuSpeechRateCompBinding {

    /**
     * Null because the layout has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view is located by its binding tag, not by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ReaderMenuSpeechRateCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills an array of length 4, one slot per tagged view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ReaderMenuSpeechRateCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots map to parameters as follows: 3 is tvAccelerate, 1 is tvSlowDown, 2 is
        // tvSpeechRate and 0 is tvSpeechRateTitle.
        super(bindingComponent, roots[0]
            , 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[0]
            );
        // Clears the tags mapBindings used to find each of the four views.
        this.tvAccelerate.setTag(null);
        this.tvSlowDown.setTag(null);
        this.tvSpeechRate.setTag(null);
        this.tvSpeechRateTitle.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts as all ones, but the constructor calls this method, so a new binding
     * holds 1 and has a rebind requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has cleared the flags.
     */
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
            return variableSet;
    }

    /**
     * The binding observes no local fields (count 0), so it never asks for a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is written to views; resetting the flags is the whole rebind.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
