/*
 * Declares the view handle for the reader_recharge_comp layout, a single frame layout, along with
 * the static ways to get one. The shorter inflate and bind overloads pass DataBindingUtil's
 * default component to the longer ones. The longer ones hand the layout id to the base class and
 * cast what it returns to this type.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dz.business.reader.R;

public abstract class ReaderRechargeCompBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.dz.foundation.ui.widget.DzFrameLayout flContent;

    /**
     * The concrete subclass passes 0 for _localFieldCount, because the layout watches no
     * observable fields.
     */
    public ReaderRechargeCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzFrameLayout flContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
    }

    @NonNull
    public static ReaderRechargeCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderRechargeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attach, the view comes back detached, and its root layout
        // parameters are not resolved against any parent.
        return (ReaderRechargeCompBinding)inflateInternal(inflater, R.layout.reader_recharge_comp, null, false, bindingComponent);
    }

    @NonNull
    public static ReaderRechargeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderRechargeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The inflated tree is added to root only when attachToRoot is true and root is non-null.
        return (ReaderRechargeCompBinding)inflateInternal(inflater, R.layout.reader_recharge_comp, root, attachToRoot, bindingComponent);
    }

    public static ReaderRechargeCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderRechargeCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from reader_recharge_comp.
        return (ReaderRechargeCompBinding)bind(bindingComponent, view, R.layout.reader_recharge_comp);
    }

}
