/*
 * Concrete binding for the chapter-end container. mapBindings fills four slots from the given
 * roots, and the three block components found by id take slots 1 to 3. The linear-layout container
 * in slot 0 is kept in a private field because the base class has none for it. The constructor
 * clears the container's tag, registers the binding on the roots and marks a rebind. One dirty bit
 * is set by invalidateAll and cleared by executeBindings, with no variables or observed fields.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.business.reader.ui.component.block.ChapterEndBookComp;
import com.dz.business.reader.ui.component.block.ChapterEndScoreComp;
import com.dz.business.reader.ui.component.block.ChapterEndTextLinkComp;
import com.dz.foundation.ui.widget.DzLinearLayout;

public class ReaderChapterEndCompBindingImpl extends ReaderChapterEndCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 3 in the order score, book, text link; slot 0 is the container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comp_score, 1);
        sViewsWithIds.put(R.id.comp_book, 2);
        sViewsWithIds.put(R.id.comp_text_link, 3);
    }
    // views
    @NonNull
    private final DzLinearLayout mboundView0;

    public ReaderChapterEndCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ReaderChapterEndCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots reorder to match the base constructor: book 2, score 1, text link 3.
        super(bindingComponent, roots[0]
            , 0
            , (ChapterEndBookComp) bindings[2]
            , (ChapterEndScoreComp) bindings[1]
            , (ChapterEndTextLinkComp) bindings[3]
            );
        this.mboundView0 = (DzLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding on the roots lets a later bind on the same views find this instance.
        setRootTag(roots);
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
            // True from construction until the first executeBindings, because the constructor ends
            // with invalidateAll.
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
        // No fields are observed, since 0 local fields were passed up, so every change is ignored.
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
