/*
 * Abstract binding for the store_activity_limit_free layout. It exposes the countdown view, its
 * containing linear layout, the refresh layout, the recycler view and the title bar as final
 * fields. The inflate overloads end in inflateInternal with this layout id, and the bind overloads
 * attach to a view that is already inflated. Overloads without a component pass DataBindingUtil's
 * default one. The concrete subclass supplies all five views through the constructor.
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

public abstract class StoreActivityLimitFreeBinding extends ViewDataBinding {

    @NonNull
    public final com.dz.business.store.view.CountDownTimeView countDownView;
    @NonNull
    public final com.dz.foundation.ui.widget.DzLinearLayout llCountDown;
    @NonNull
    public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout;
    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;
    @NonNull
    public final com.dz.business.base.view.DzTitleBar titleBar;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The five views are
     * stored as passed, so their order must match these parameters.
     */
    public StoreActivityLimitFreeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.business.store.view.CountDownTimeView countDownView, com.dz.foundation.ui.widget.DzLinearLayout llCountDown, com.dz.business.base.ui.refresh.DzSmartRefreshLayout refreshLayout, com.dz.foundation.ui.view.recycler.DzRecyclerView rv, com.dz.business.base.view.DzTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownView = countDownView;
        this.llCountDown = llCountDown;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.titleBar = titleBar;
    }

    @NonNull
    public static StoreActivityLimitFreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is returned detached and its root layout params
        // are not resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreActivityLimitFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies only the default component. The parent and attach flag pass straight through to
        // the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreActivityLimitFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Always inflates detached: null parent and false for attaching are fixed here.
        return ViewDataBinding.<StoreActivityLimitFreeBinding>inflateInternal(inflater, R.layout.store_activity_limit_free, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static StoreActivityLimitFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes the caller's parent, attach flag and component with this layout's id to
        // inflateInternal.
        return ViewDataBinding.<StoreActivityLimitFreeBinding>inflateInternal(inflater, R.layout.store_activity_limit_free, root, attachToRoot, bindingComponent);
    }

    public static StoreActivityLimitFreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreActivityLimitFreeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Supplying this layout's id makes the lookup create this binding type, so the cast is
        // valid.
        return (StoreActivityLimitFreeBinding)bind(bindingComponent, view, R.layout.store_activity_limit_free);
    }
}
