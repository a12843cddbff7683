/*
 * Abstract binding for the store_activity_rank layout that exposes a back image, a tab bar, the
 * top bar container and a ViewPager2 as final fields. The inflate overloads all reach
 * inflateInternal with this layout id, and the bind overloads wrap a view that is already
 * inflated. Overloads without a component use DataBindingUtil's default one. A concrete subclass
 * passes the four views through the constructor.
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

public abstract class StoreActivityRankBinding extends ViewDataBinding {

    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivBack;
    @NonNull
    public final com.dz.foundation.ui.view.tabbar.DzTabBar tabBar;
    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout topBarView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp;

    /**
     * _localFieldCount sets how many observable fields the base class tracks. The four views are
     * kept exactly as given, in the order ivBack, tabBar, topBarView, vp.
     */
    public StoreActivityRankBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivBack, com.dz.foundation.ui.view.tabbar.DzTabBar tabBar, com.dz.foundation.ui.widget.DzConstraintLayout topBarView, androidx.viewpager2.widget.ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tabBar = tabBar;
        this.topBarView = topBarView;
        this.vp = vp;
    }

    @NonNull
    public static StoreActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated view is detached and its root layout params are not
        // resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreActivityRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component. The parent and attach flag go unchanged to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreActivityRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Fixes the parent to null and attaching to false, so the view always comes back detached.
        return ViewDataBinding.<StoreActivityRankBinding>inflateInternal(inflater, R.layout.store_activity_rank, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static StoreActivityRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Hands the caller's parent, attach flag and component, with this layout's id, to
        // inflateInternal.
        return ViewDataBinding.<StoreActivityRankBinding>inflateInternal(inflater, R.layout.store_activity_rank, root, attachToRoot, bindingComponent);
    }

    public static StoreActivityRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreActivityRankBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id makes the lookup build a binding of this type, which is what makes the
        // cast valid.
        return (StoreActivityRankBinding)bind(bindingComponent, view, R.layout.store_activity_rank);
    }
}
