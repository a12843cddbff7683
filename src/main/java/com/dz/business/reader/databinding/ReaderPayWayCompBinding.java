/*
 * Exposes the one id'd view of R.layout.reader_pay_way_comp, a DzRecyclerView, as a field. The
 * inflate overloads create a new tree, either detached or under a given parent, and the bind
 * overloads wrap an existing one. Every path reaches ViewDataBinding, whose result is cast to this
 * type so callers can reach rvPayWay directly.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dz.business.reader.R;

/** The id'd views of reader_pay_way_comp, written in the form of the generated bindings beside it. */
public abstract class ReaderPayWayCompBinding extends androidx.databinding.ViewDataBinding {

    /**
     * This binding never sets an adapter or items on the recycler; the code that uses it must
     * supply them.
     */
    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0.
     */
    public ReaderPayWayCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.view.recycler.DzRecyclerView rvPayWay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPayWay = rvPayWay;
    }

    @NonNull
    public static ReaderPayWayCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderPayWayCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the tree comes back detached and its root's layout_
        // attributes are not resolved.
        return (ReaderPayWayCompBinding)inflateInternal(inflater, R.layout.reader_pay_way_comp, null, false, bindingComponent);
    }

    @NonNull
    public static ReaderPayWayCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderPayWayCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the tree is added to root; otherwise a non-null root only
        // supplies layout parameters.
        return (ReaderPayWayCompBinding)inflateInternal(inflater, R.layout.reader_pay_way_comp, root, attachToRoot, bindingComponent);
    }

    public static ReaderPayWayCompBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderPayWayCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ReaderPayWayCompBinding)bind(bindingComponent, view, R.layout.reader_pay_way_comp);
    }
}
