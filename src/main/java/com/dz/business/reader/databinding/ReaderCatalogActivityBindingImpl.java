/*
 * Concrete binding for reader_catalog_activity, a layout with a single FrameLayout root and no
 * variables. Construction walks the tree once into a sixteen-slot array. Slot 0 is the root frame,
 * slots 1 to 15 are the views listed in sViewsWithIds, and the private constructor casts each slot
 * to its field type. It then records itself on the root and marks itself dirty. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty long under this object's lock, and
 * executeBindings only clears it because there are no expressions.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderCatalogActivityBindingImpl extends ReaderCatalogActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The root frame takes slot 0 by its tag; each view with an id takes the slot given here.
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.view_bg maps to slot 1, so viewBg is bound from bindings[1], the last
        // argument passed to the base constructor.
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.root_layout, 2);
        sViewsWithIds.put(R.id.comp_top, 3);
        sViewsWithIds.put(R.id.ll_total_chapter, 4);
        sViewsWithIds.put(R.id.tv_gong, 5);
        sViewsWithIds.put(R.id.tv_total_chapter, 6);
        sViewsWithIds.put(R.id.tv_zhang, 7);
        sViewsWithIds.put(R.id.tv_sort, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.scroll_bar, 10);
        sViewsWithIds.put(R.id.status_com, 11);
        sViewsWithIds.put(R.id.ll_batch_load, 12);
        sViewsWithIds.put(R.id.tv_batch_load, 13);
        sViewsWithIds.put(R.id.load_progress, 14);
        sViewsWithIds.put(R.id.ll_bg, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ReaderCatalogActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one slot for the root plus fifteen id slots; every index above must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ReaderCatalogActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.business.reader.ui.component.CatalogTopComp) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dz.business.reader.ui.component.BatchLoadProgressView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[9]
            , (com.dz.business.reader.ui.component.CatalogScrollBar) bindings[10]
            , (com.dz.business.base.ui.component.status.StatusComponent) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        // The root frame has no public field, so it is kept here from slot 0.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root frame's tag so no leftover tag is seen by later code.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, once every field is set, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks for a later executeBindings; the flag is set first so that pass sees pending work.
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
        // Takes any id and value and returns true; the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
