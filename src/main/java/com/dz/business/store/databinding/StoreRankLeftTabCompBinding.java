/*
 * Wraps the rank left tab layout and exposes its tab-name text view, obtaining the binding either
 * by binding an existing view or by inflating R.layout.store_rank_left_tab_comp. Each
 * non-deprecated entry point supplies DataBindingUtil's default component and delegates to the
 * deprecated overload with an explicit component. That overload calls the ViewDataBinding bind or
 * inflateInternal helper and casts the result.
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
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreRankLeftTabCompBinding extends ViewDataBinding {

    @NonNull
    public final DzTextView tvTabName;

    /**
     * Stores the tab-name view once; subclasses resolve it from the inflated view tree before
     * calling this.
     */
    public StoreRankLeftTabCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzTextView tvTabName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTabName = tvTabName;
    }

    public static StoreRankLeftTabCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreRankLeftTabCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreRankLeftTabCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the caller's root and attach flag through lets the layout params come from that
    // parent even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static StoreRankLeftTabCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (StoreRankLeftTabCompBinding)bind(bindingComponent, view, R.layout.store_rank_left_tab_comp);
    }

    @Deprecated
    @NonNull
    public static StoreRankLeftTabCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static StoreRankLeftTabCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (StoreRankLeftTabCompBinding)inflateInternal(inflater, R.layout.store_rank_left_tab_comp, root, attachToRoot, bindingComponent);
    }
}
