/*
 * Concrete binding for the continue-read layout; it maps five views into typed fields and
 * otherwise keeps only a dirty flag. Slots 0 to 2 (top cover, bottom background, bottom button)
 * come from binding tags in the layout, and slots 3 and 4 (text and arrow) come from the id table,
 * so mapBindings needs five slots. The constructor clears the tags of the tag-found views,
 * attaches the binding to the roots and requests a rebind. That rebind only resets the flag, since
 * no variables exist.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderBookEndContinueReadCompBindingImpl extends ReaderBookEndContinueReadCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_text, 3);
        // The ids start at slot 3 because slots 0 to 2 are claimed by tagged views; a new id entry
        // would need a slot above 4 and a larger count passed to mapBindings.
        sViewsWithIds.put(R.id.iv_right_arrow, 4);
    }

    public ReaderBookEndContinueReadCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 5, sIncludes, sViewsWithIds));
    }
    private ReaderBookEndContinueReadCompBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        // Only the three tag-located views are reset; the id-located text and arrow are left as
        // they are.
        this.dlBottomBtn.setTag(null);
        this.flBottomBg.setTag(null);
        this.flTopCover.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so every field-change callback is ignored and never
        // schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
