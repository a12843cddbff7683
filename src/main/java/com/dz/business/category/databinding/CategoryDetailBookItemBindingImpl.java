/*
 * Builds the book item binding from an inflated view. The public constructor gathers the tree's
 * views into a nine-slot array with mapBindings. The private constructor casts those slots to
 * their widget types in the order the superclass constructor expects. There are no data variables,
 * so setVariable, onFieldChange and executeBindings do no view work. mDirtyFlags is read and
 * written under the instance lock and only records whether a rebind is pending.
 */
package com.dz.business.category.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.category.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class CategoryDetailBookItemBindingImpl extends CategoryDetailBookItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to array slots, with slot 0 kept for the root. For example, tv_read_num is slot
        // 8, and bindings[8] goes into the tvReadNum position of the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_book, 1);
        sViewsWithIds.put(R.id.tv_score, 2);
        sViewsWithIds.put(R.id.tv_book_name, 3);
        sViewsWithIds.put(R.id.tv_dec, 4);
        sViewsWithIds.put(R.id.ll_bottom_root, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_word_num, 7);
        sViewsWithIds.put(R.id.tv_read_num, 8);
    }

    public CategoryDetailBookItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CategoryDetailBookItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, because the parameters follow the superclass's
        // field list. Slot 5 goes third as llBottomRoot, while slot 2 goes seventh as tvScore.
        super(bindingComponent, root, 0
            , (DzConstraintLayout) bindings[0]
            , (DzImageView) bindings[1]
            , (DzLinearLayout) bindings[5]
            , (DzTextView) bindings[3]
            , (DzTextView) bindings[4]
            , (DzTextView) bindings[8]
            , (DzTextView) bindings[2]
            , (DzTextView) bindings[6]
            , (DzTextView) bindings[7]
            );
        this.clRoot.setTag(null);
        setRootTag(root);
        // Requests one rebind once the views are in place; until this call the field initializer
        // leaves every flag bit set.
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
            // Stays true from construction until executeBindings runs and clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing a value.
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
