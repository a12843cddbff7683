/*
 * Declares typed handles for the reader_status_comp layout: a frame layout, plus a status
 * component and a title bar from the base module. It also provides static inflate and bind
 * factories. The short overloads forward DataBindingUtil's default component to the longer ones,
 * which pass the layout id to the base class and cast its result.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dz.business.reader.R;

public abstract class ReaderStatusCompBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.dz.business.base.ui.component.status.StatusComponent compStatus;
    /**
     * This frame layout is the root of the layout; the concrete binding reads it from slot 0.
     */
    @NonNull
    public final com.dz.foundation.ui.widget.DzFrameLayout llBg;
    @NonNull
    public final com.dz.business.base.view.DzTitleBar statusTitle;

    /**
     * Fields are assigned in the order compStatus, llBg, statusTitle, and a subclass must pass the
     * views in that order.
     */
    public ReaderStatusCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.business.base.ui.component.status.StatusComponent compStatus
        , com.dz.foundation.ui.widget.DzFrameLayout llBg
        , com.dz.business.base.view.DzTitleBar statusTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compStatus = compStatus;
        this.llBg = llBg;
        this.statusTitle = statusTitle;
    }

    @NonNull
    public static ReaderStatusCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the root comes back detached.
        return (ReaderStatusCompBinding)inflateInternal(inflater, R.layout.reader_status_comp, null, false, bindingComponent);
    }

    @NonNull
    public static ReaderStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderStatusCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The view is attached to root only when attachToRoot is true.
        return (ReaderStatusCompBinding)inflateInternal(inflater, R.layout.reader_status_comp, root, attachToRoot, bindingComponent);
    }

    public static ReaderStatusCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderStatusCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from reader_status_comp.
        return (ReaderStatusCompBinding)bind(bindingComponent, view, R.layout.reader_status_comp);
    }

}
