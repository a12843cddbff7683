/*
 * Exposes the id'd views of reader_batch_unlock_recharge_comp, a RechargePayWayComp and a
 * DzRecyclerView, as final fields, and supplies static factories that inflate that layout or bind
 * to a view already inflated from it. All factories reach ViewDataBinding.inflateInternal or bind
 * with this layout id and cast the result to this type. The deprecated overloads take the binding
 * component explicitly, while the others use DataBindingUtil's default.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dz.business.reader.R;

/** The id'd views of reader_batch_unlock_recharge_comp, written in the form of the generated bindings beside it. */
public abstract class ReaderBatchUnlockRechargeCompBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.dz.business.reader.ui.component.order.RechargePayWayComp compPayWay;
    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney;

    /**
     * Parameter order is pay-way component, then recycler. The subclass passes slot 2 then slot 1
     * to match.
     */
    public ReaderBatchUnlockRechargeCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.business.reader.ui.component.order.RechargePayWayComp compPayWay
        , com.dz.foundation.ui.view.recycler.DzRecyclerView rvMoney
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compPayWay = compPayWay;
        this.rvMoney = rvMoney;
    }

    @NonNull
    public static ReaderBatchUnlockRechargeCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderBatchUnlockRechargeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the root detached, so the caller must attach it.
        return (ReaderBatchUnlockRechargeCompBinding)inflateInternal(inflater, R.layout.reader_batch_unlock_recharge_comp, null, false, bindingComponent);
    }

    @NonNull
    public static ReaderBatchUnlockRechargeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and the attach choice unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderBatchUnlockRechargeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ReaderBatchUnlockRechargeCompBinding)inflateInternal(inflater, R.layout.reader_batch_unlock_recharge_comp, root, attachToRoot, bindingComponent);
    }

    public static ReaderBatchUnlockRechargeCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderBatchUnlockRechargeCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of reader_batch_unlock_recharge_comp.
        return (ReaderBatchUnlockRechargeCompBinding)bind(bindingComponent, view, R.layout.reader_batch_unlock_recharge_comp);
    }
}
