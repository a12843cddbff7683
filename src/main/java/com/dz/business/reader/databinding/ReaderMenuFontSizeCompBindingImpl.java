/*
 * Concrete binding for reader_menu_font_size_comp that finds six views, four by binding tag and
 * two by id, and keeps a one-bit dirty state. No variables or observable fields feed any view, so
 * a rebind only clears that state. The constructor maps views, clears the four tags, tags the root
 * and marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderMenuFontSizeCompBindingImpl extends ReaderMenuFontSizeCompBinding {

    /**
     * Null because the layout has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry only an id; mapBindings stores each at the slot given here, after
        // the tagged slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_reduce, 4);
        sViewsWithIds.put(R.id.tv_increase, 5);
    }

    public ReaderMenuFontSizeCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The length 6 covers the four tagged slots plus the two id slots 4 and 5.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ReaderMenuFontSizeCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots map to parameters as follows: 3 is llIncrease, 1 is llReduce, 2 is tvFontSize, 0
        // is tvFontSizeTitle, 5 is tvIncrease and 4 is tvReduce.
        super(bindingComponent, roots[0]
            , 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[3]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            );
        // Only the four views found by tag have a tag to clear; tvIncrease and tvReduce were found
        // by id.
        this.llIncrease.setTag(null);
        this.llReduce.setTag(null);
        this.tvFontSize.setTag(null);
        this.tvFontSizeTitle.setTag(null);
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
