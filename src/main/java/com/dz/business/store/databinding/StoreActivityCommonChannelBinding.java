/*
 * Abstract binding for the store_activity_common_channel layout that exposes its title bar,
 * refresh layout and recycler view as final fields. The inflate overloads all end in
 * inflateInternal with this layout id, and the bind overloads attach to a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component. A
 * concrete subclass supplies the views through the constructor.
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

public abstract class StoreActivityCommonChannelBinding extends ViewDataBinding {

    @NonNull
    public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout;
    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;
    @NonNull
    public final com.dz.business.base.view.DzTitleBar titleBar;

    /**
     * _localFieldCount is how many observable fields the subclass tracks. The views are stored as
     * passed, so the subclass must pass them in this parameter order.
     */
    public StoreActivityCommonChannelBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout, com.dz.foundation.ui.view.recycler.DzRecyclerView rv, com.dz.business.base.view.DzTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.titleBar = titleBar;
    }

    @NonNull
    public static StoreActivityCommonChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated detached, so its root layout params are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreActivityCommonChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component through to the four-argument overload, so the parent and
        // attach choice reach inflateInternal unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreActivityCommonChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<StoreActivityCommonChannelBinding>inflateInternal(inflater, R.layout.store_activity_common_channel, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static StoreActivityCommonChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both deprecated overloads take a loosely typed component and pass it straight to
        // inflateInternal along with this layout's id.
        return ViewDataBinding.<StoreActivityCommonChannelBinding>inflateInternal(inflater, R.layout.store_activity_common_channel, root, attachToRoot, bindingComponent);
    }

    public static StoreActivityCommonChannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreActivityCommonChannelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the lookup which binding type to build for the view. That is why the
        // result can be cast to this class.
        return (StoreActivityCommonChannelBinding)bind(bindingComponent, view, R.layout.store_activity_common_channel);
    }
}
