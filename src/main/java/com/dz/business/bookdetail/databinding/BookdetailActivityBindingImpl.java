/*
 * Creates the book detail screen's binding from an inflated root. mapBindings fills an eleven-slot
 * array in one walk of the tree. The constructor passes slots 1 to 10 to the superclass fields,
 * keeps slot 0 as the root and marks the binding dirty. As the layout declares nothing to bind,
 * executeBindings only clears mDirtyFlags. hasPendingBindings therefore reports just whether that
 * pass has run since the last invalidateAll.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.R;

/**
 * Binding of bookdetail_activity: no variables, no observed fields; the views with ids are looked up once.
 */
public class BookdetailActivityBindingImpl extends BookdetailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id's number here is its slot in the mapped array. These numbers must stay in step
        // with the indices cast in the constructor below; otherwise a component lands in a field
        // of the wrong type and the cast fails.
        sViewsWithIds.put(R.id.book_brief_introduction, 1);
        sViewsWithIds.put(R.id.book_catalogue, 2);
        sViewsWithIds.put(R.id.book_chapter_content, 3);
        sViewsWithIds.put(R.id.book_grade, 4);
        sViewsWithIds.put(R.id.book_info, 5);
        sViewsWithIds.put(R.id.book_remove, 6);
        sViewsWithIds.put(R.id.nsv_layout, 7);
        sViewsWithIds.put(R.id.read_layout, 8);
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.top_bg, 10);
    }

    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public BookdetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // 11 covers the ten listed views plus the root in slot 0. There are no included layouts,
        // so sIncludes stays null.
        this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }
    private BookdetailActivityBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The slots 1 to 10 line up with the superclass parameters in order, because both lists
        // follow the same ordering of ids.
        super(component, root, 0
            ,(com.dz.business.bookdetail.ui.component.BookDetailBriefIntroductionComp) bindings[1]
            ,(com.dz.business.bookdetail.ui.component.BookDetailCatalogueComp) bindings[2]
            ,(com.dz.business.bookdetail.ui.component.BookDetailChapterContentComp) bindings[3]
            ,(com.dz.business.bookdetail.ui.component.BookDetailGradeComp) bindings[4]
            ,(com.dz.business.bookdetail.ui.component.BookDetailInfoComp) bindings[5]
            ,(com.dz.business.bookdetail.ui.component.BookDetailBookRemoveComp) bindings[6]
            ,(com.dz.foundation.ui.widget.DzNestedScrollView) bindings[7]
            ,(com.dz.business.bookdetail.ui.component.BookDetailReadLayoutComp) bindings[8]
            ,(com.dz.business.bookdetail.ui.component.BookDetailTitleBarComp) bindings[9]
            ,(com.dz.business.bookdetail.ui.component.BookDetailGradualChangeComp) bindings[10]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // The root's layout tag was already read by the mapper, so it is cleared here. setRootTag
        // then records this binding on the root. invalidateAll comes last, so the first pass is
        // scheduled only once the fields are set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to evaluate, the pass only resets the flag, which makes hasPendingBindings
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
}
