/*
 * Fills the main menu binding from a single root view. Eleven view ids map to slots 1 to 11 of a
 * twelve-slot array, and slot 0, the root DzRelativeLayout, is kept in the private field
 * mboundView0 rather than in a superclass field. The constructor casts each slot into the
 * superclass parameters, clears the root's marker tag, registers the binding on the root and marks
 * it dirty. With no variables or observed fields, a rebind only clears the dirty flag.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderMainMenuCompBindingImpl extends ReaderMainMenuCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftPaddingView, 1);
        sViewsWithIds.put(R.id.rightPaddingView, 2);
        sViewsWithIds.put(R.id.bottomPaddingView, 3);
        sViewsWithIds.put(R.id.comp_menu_title, 4);
        sViewsWithIds.put(R.id.menu_bottom, 5);
        sViewsWithIds.put(R.id.menu_bkg, 6);
        sViewsWithIds.put(R.id.iv_tts, 7);
        sViewsWithIds.put(R.id.comp_font_size, 8);
        sViewsWithIds.put(R.id.comp_menu_bg, 9);
        sViewsWithIds.put(R.id.comp_turn_page, 10);
        sViewsWithIds.put(R.id.comp_switch_chapter, 11);
    }
    @NonNull
    private final com.dz.foundation.ui.widget.DzRelativeLayout mboundView0;

    public ReaderMainMenuCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This layout has one root, so mapBindings gets a single View rather than an array; 12
        // covers slot 0 plus the id slots up to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ReaderMainMenuCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: bottomPaddingView comes from slot 3 and is the first view argument,
        // leftPaddingView (slot 1) is the eighth, and rightPaddingView (slot 2) is the last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.dz.business.reader.ui.component.menu.MenuFontSizeComp) bindings[8]
            , (com.dz.business.reader.ui.component.menu.MenuBgComp) bindings[9]
            , (com.dz.business.reader.ui.component.menu.MenuTitleComp) bindings[4]
            , (com.dz.business.reader.ui.component.menu.MenuSwitchChapterComp) bindings[11]
            , (com.dz.business.reader.ui.component.menu.MenuTurnPageComp) bindings[10]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[7]
            , (android.view.View) bindings[1]
            , (com.dz.foundation.ui.widget.DzView) bindings[6]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[5]
            , (android.view.View) bindings[2]
            );
        // No superclass parameter takes slot 0, so the root is held here and its marker tag is
        // cleared next.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that it can be looked up from it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0; any nonzero value means a rebind is pending.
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
        // Every variable id is accepted and none is stored, since the layout reads no variables.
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
            // Nothing is bound to any view, so a rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
