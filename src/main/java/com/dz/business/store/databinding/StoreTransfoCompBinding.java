/*
 * Exposes the content linear layout of store_transfo_comp and creates that binding by inflating
 * the layout or by binding a view already built from it. Each overload without a component
 * supplies DataBindingUtil's default component. The deprecated component-taking overloads call the
 * ViewDataBinding bind or inflateInternal helper with the layout id and cast the result.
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
import com.dz.foundation.ui.widget.DzLinearLayout;

public abstract class StoreTransfoCompBinding extends ViewDataBinding {

    /**
     * Set once from the view the subclass resolves and never reassigned.
     */
    @NonNull
    public final DzLinearLayout llContent;

    public StoreTransfoCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzLinearLayout llContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
    }

    public static StoreTransfoCompBinding bind(@NonNull View view) {
    // Binds with the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreTransfoCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreTransfoCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static StoreTransfoCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (StoreTransfoCompBinding)bind(bindingComponent, view, R.layout.store_transfo_comp);
    }

    @Deprecated
    @NonNull
    public static StoreTransfoCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static StoreTransfoCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A null root with attachToRoot false yields a detached view; a non-null root with true adds
    // the inflated layout to that root.
    return (StoreTransfoCompBinding)inflateInternal(inflater, R.layout.store_transfo_comp, root, attachToRoot, bindingComponent);
    }
}
