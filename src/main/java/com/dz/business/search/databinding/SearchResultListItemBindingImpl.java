/*
 * Fills SearchResultListItemBinding's view fields from one inflated row and keeps the rebind state
 * that ViewDataBinding drives. The public constructor has mapBindings walk the row's view tree
 * once, placing the root at slot 0 and each id from sViewsWithIds at its listed slot. The private
 * constructor then casts those slots into the superclass fields. The row has no variables or
 * observed fields, so a rebind only clears the dirty flag.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.R;

/**
 * Binding of search_result_list_item: no variables, no observed fields; the views with ids are looked up once.
 */
public class SearchResultListItemBindingImpl extends SearchResultListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each number is an index into the array mapBindings returns, from R.id.cl_root at
        // bindings[1] to R.id.tv_tag at bindings[9], matching the casts below. Slot 0 is the root,
        // which is why 10 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 1);
        sViewsWithIds.put(R.id.iv_audio_book, 2);
        sViewsWithIds.put(R.id.iv_book, 3);
        sViewsWithIds.put(R.id.tv_alias, 4);
        sViewsWithIds.put(R.id.tv_author, 5);
        sViewsWithIds.put(R.id.tv_book_name, 6);
        sViewsWithIds.put(R.id.tv_role, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.tv_tag, 9);
    }

    @NonNull
    private final com.dz.foundation.ui.widget.DzLinearLayout mboundView0;

    /**
     * The value -1 marks every bit dirty until the constructor's invalidateAll narrows it to 1.
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public SearchResultListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchResultListItemBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            ,(com.dz.foundation.ui.widget.DzLinearLayout) bindings[1]
            ,(com.dz.foundation.ui.widget.DzImageView) bindings[2]
            ,(com.dz.foundation.ui.widget.DzImageView) bindings[3]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[4]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[5]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[6]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[7]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[8]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[9]
            );
        // The root, a DzLinearLayout, is kept apart from clRoot, which is its child at slot 1.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
        // The lookup tag that mapBindings read is not needed once the slots are filled, so it is
        // cleared. setRootTag then records this binding on the root, where a later bind of the
        // same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, because no field is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only marks the state clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules a later executeBindings rather than running the
        // bindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
