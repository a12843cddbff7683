/*
 * Binds the category detail screen's layout to typed view references but holds no data variables.
 * The public constructor walks the inflated tree once with mapBindings. The private constructor
 * then casts each slot of the resulting array to its widget type and hands it to the superclass.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 * The constructor's call to invalidateAll requests one rebind, and executeBindings later clears
 * the flag without touching any view.
 */
package com.dz.business.category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.category.R;
import com.dz.business.category.ui.component.CategoryFilterComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class CategoryDetailActivityBindingImpl extends CategoryDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the bindings array, with slot 0 kept for the root, so
        // seven ids plus the root give the size 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_category_detail, 3);
        sViewsWithIds.put(R.id.cl_top_layer, 4);
        sViewsWithIds.put(R.id.tv_selected, 5);
        sViewsWithIds.put(R.id.img_down_arrow, 6);
        sViewsWithIds.put(R.id.comp_filter, 7);
    }

    public CategoryDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run inside the this(...) arguments, because the private constructor
        // needs the typed views before it can call super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CategoryDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (CategoryFilterComp) bindings[7]
            , (DzImageView) bindings[6]
            , (DzSmartRefreshLayout) bindings[2]
            , (DzRecyclerView) bindings[3]
            , (DzTitleBar) bindings[1]
            , (DzTextView) bindings[5]
            );
        // Clears the tag that mapBindings used to find this view, which leaves the view's tag free
        // for other code.
        this.clRoot.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 marks one pending rebind, and requestRebind schedules executeBindings
                // rather than running it here.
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
        // Reports every variable id as set but stores nothing, since no field here holds a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because with no variables there is nothing to write into the
            // views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
