/*
 * Abstract binding for the store_activity_common_list layout that exposes its title bar, refresh
 * layout and recycler view as final fields. The inflate overloads funnel into inflateInternal with
 * this layout id, and the bind overloads wrap a view that is already inflated. Overloads without a
 * component use DataBindingUtil's default component. A subclass fills the fields through the
 * constructor.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;

public abstract class StoreActivityCommonListBinding extends ViewDataBinding {

    @NonNull
    public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout;
    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;
    @NonNull
    public final com.dz.business.base.view.DzTitleBar titleBar;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The three views
     * are kept exactly as the subclass passes them, in this order.
     */
    public StoreActivityCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout, com.dz.foundation.ui.view.recycler.DzRecyclerView rv, com.dz.business.base.view.DzTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.titleBar = titleBar;
    }

    @NonNull
    public static StoreActivityCommonListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view stays detached and its root layout params are not
        // resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreActivityCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component. The parent and attach flag pass unchanged to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreActivityCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<StoreActivityCommonListBinding>inflateInternal(inflater, R.layout.store_activity_common_list, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static StoreActivityCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both deprecated overloads hand a loosely typed component and this layout's id to
        // inflateInternal.
        return ViewDataBinding.<StoreActivityCommonListBinding>inflateInternal(inflater, R.layout.store_activity_common_list, root, attachToRoot, bindingComponent);
    }

    public static StoreActivityCommonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreActivityCommonListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passing this layout's id makes the lookup produce this binding type, which is why the
        // cast holds.
        return (StoreActivityCommonListBinding)bind(bindingComponent, view, R.layout.store_activity_common_list);
    }
}
