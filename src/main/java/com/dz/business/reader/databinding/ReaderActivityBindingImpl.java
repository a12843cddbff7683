/*
 * Implements the reader_activity binding. A static table gives each view ID a slot, mapBindings
 * walks the inflated tree to fill an 11-slot array, and the constructor casts each slot into the
 * base class's typed fields. The layout has no binding variables, so the dirty-flag methods only
 * track whether a rebind is pending, and executeBindings just clears that flag.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzFrameLayout;

public class ReaderActivityBindingImpl extends ReaderActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root frame layout and the ten IDs take slots 1 to 10, which is
        // why mapBindings is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reader_layout, 1);
        sViewsWithIds.put(R.id.comBookNotice, 2);
        sViewsWithIds.put(R.id.compAdBottom, 3);
        sViewsWithIds.put(R.id.layout_tts_back_to_current, 4);
        sViewsWithIds.put(R.id.comp_order_chapter_lock, 5);
        sViewsWithIds.put(R.id.menu_comp, 6);
        sViewsWithIds.put(R.id.menu_tts_comp, 7);
        sViewsWithIds.put(R.id.menu_tts_timbre_list, 8);
        sViewsWithIds.put(R.id.menu_tts_timer_list_comp, 9);
        sViewsWithIds.put(R.id.comp_reader_status, 10);
    }
    // views
    @NonNull
    private final DzFrameLayout mboundView0;

    public ReaderActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ReaderActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. Arguments follow the base constructor's
        // order rather than slot order; for example, compReaderStatus comes from slot 10 while
        // readerLayout comes from slot 1.
        super(bindingComponent, root, 0
            , (com.dz.business.reader.ui.component.block.BookNoticeComp) bindings[2]
            , (com.dz.business.reader.ui.component.ad.AdReaderBottomContainerComp) bindings[3]
            , (com.dz.business.reader.ui.component.order.ChapterPreviewOrderComp) bindings[5]
            , (com.dz.business.reader.ui.component.ReaderStatusComp) bindings[10]
            , (com.dz.business.reader.ui.component.block.ReaderTtsBackToCurrentComp) bindings[4]
            , (com.dz.business.reader.ui.component.menu.MenuMainComp) bindings[6]
            , (com.dz.business.reader.ui.component.menu.MenuTtsMainComp) bindings[7]
            , (com.dz.business.reader.ui.component.menu.MenuTtsTimbreListComp) bindings[8]
            , (com.dz.business.reader.ui.component.menu.MenuTtsTimerListComp) bindings[9]
            , (reader.xo.widgets.XoReader) bindings[1]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzFrameLayout) bindings[0];
        // The root's plain tag is cleared, and then setRootTag records this binding on the root so
        // later bind calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag in use, and setting it marks the whole layout for a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so the layout counts as pending even before the
            // constructor calls invalidateAll; any non-zero value means pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing, because the layout declares no
        // variables to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the whole step, and after it
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
