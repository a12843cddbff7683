/*
 * Gives typed access to the single text view of the store label layout and creates that binding
 * either by inflating the layout or by binding an existing view. Each overload without a component
 * argument fetches DataBindingUtil's default component and forwards to its deprecated counterpart.
 * Those call the ViewDataBinding helpers with R.layout.store_label_comp and cast the result.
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

public abstract class StoreLabelCompBinding extends ViewDataBinding {

    @NonNull
    public final DzTextView tvLabel;

    /**
     * Subclasses pass the resolved view and the count of observed local fields; the text view is
     * stored once and stays final.
     */
    public StoreLabelCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DzTextView tvLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
    }

    public static StoreLabelCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreLabelCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreLabelCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static StoreLabelCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (StoreLabelCompBinding)bind(bindingComponent, view, R.layout.store_label_comp);
    }

    @Deprecated
    @NonNull
    public static StoreLabelCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static StoreLabelCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (StoreLabelCompBinding)inflateInternal(inflater, R.layout.store_label_comp, root, attachToRoot, bindingComponent);
    }
}
