/*
 * Concrete binding for demo_activity that only wires views. mapBindings fills 14 slots, with the
 * root LinearLayout at 0 and the thirteen text views at 1 to 13, and the private constructor casts
 * them into the parent's fields. invalidateAll then schedules a first executeBindings, which just
 * clears the dirty flag. There are no variables or observed fields, so setVariable and
 * onFieldChange never do any work.
 */
package com.dz.business.demo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.demo.R;

/**
 * Binding of demo_activity: no variables, no observed fields; the views with ids are looked up once.
 */
public class DemoActivityBindingImpl extends DemoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These numbers are the slot indexes the private constructor reads: tv_action_service goes
        // to slot 1, and so on up to tv_action_debug_h5 at 13. Adding a view needs a new number
        // here, a larger count passed to mapBindings and a matching constructor argument.
        sViewsWithIds.put(R.id.tv_action_service, 1);
        sViewsWithIds.put(R.id.tv_action_event, 2);
        sViewsWithIds.put(R.id.tv_action_kv, 3);
        sViewsWithIds.put(R.id.tv_action_intent, 4);
        sViewsWithIds.put(R.id.tv_action_component, 5);
        sViewsWithIds.put(R.id.tv_action_network, 6);
        sViewsWithIds.put(R.id.tv_action_list, 7);
        sViewsWithIds.put(R.id.tv_action_dialog, 8);
        sViewsWithIds.put(R.id.tv_action_db, 9);
        sViewsWithIds.put(R.id.tv_webview, 10);
        sViewsWithIds.put(R.id.tv_toast, 11);
        sViewsWithIds.put(R.id.tv_show_alert, 12);
        sViewsWithIds.put(R.id.tv_action_debug_h5, 13);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DemoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // 14 is root slot 0 plus the thirteen ids numbered 1 to 13 above.
        this(component, root, mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }
    private DemoActivityBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, matching onFieldChange
        // returning false.
        super(component, root, 0
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[1]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[2]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[3]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[4]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[5]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[6]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[7]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[8]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[9]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[10]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[11]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[12]
            ,(com.dz.foundation.ui.widget.DzTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the fields and root tag are in place before a rebind is requested.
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

    /**
     * Reads the flag under the same lock that executeBindings and invalidateAll use to write it;
     * it is true from construction until the first executeBindings runs.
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
}
