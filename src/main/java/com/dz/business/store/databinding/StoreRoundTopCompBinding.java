/*
 * Binding base for the round top layout, which exposes no child views, only the root. Overloads
 * without a component argument forward DataBindingUtil's default component to their deprecated
 * counterparts. Those bind or inflate R.layout.store_round_top_comp through the ViewDataBinding
 * helpers and cast the result to this type.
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

public abstract class StoreRoundTopCompBinding extends ViewDataBinding {

    /**
     * Takes only the root and the observed field count, since this type declares no child view
     * fields.
     */
    public StoreRoundTopCompBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static StoreRoundTopCompBinding bind(@NonNull View view) {
    // Returns whatever the deprecated overload yields for this view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreRoundTopCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreRoundTopCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static StoreRoundTopCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (StoreRoundTopCompBinding)bind(bindingComponent, view, R.layout.store_round_top_comp);
    }

    @Deprecated
    @NonNull
    public static StoreRoundTopCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the returned binding's root is detached
    // until the caller adds it.
    return inflate(inflater, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static StoreRoundTopCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (StoreRoundTopCompBinding)inflateInternal(inflater, R.layout.store_round_top_comp, root, attachToRoot, bindingComponent);
    }
}
