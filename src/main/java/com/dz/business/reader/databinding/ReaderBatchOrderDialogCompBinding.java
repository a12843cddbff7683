/*
 * Holds the id'd views of the batch order dialog layout as public final fields. It offers the
 * standard ways to get a binding: inflate one, with or without a parent, or bind an already
 * inflated view. Every overload that lacks a component fills in DataBindingUtil's default one,
 * ends in inflateInternal or bind with R.layout.reader_batch_order_dialog_comp, and casts the
 * result to this type.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dz.business.reader.R;

/** The id'd views of reader_batch_order_dialog_comp, written in the form of the generated bindings beside it. */
public abstract class ReaderBatchOrderDialogCompBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Fields are assigned once in the constructor and never change; which view fills each one is
     * decided by the subclass's bindings index.
     */
    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout clBottom;
    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout clTop;
    @NonNull
    public final com.dz.business.base.recharge.component.RechargeAgreementComp compAgreementRoot;
    @NonNull
    public final com.dz.business.reader.ui.component.order.BatchOrderRechargeComp compRecharge;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivClose;
    @NonNull
    public final com.dz.foundation.ui.widget.DzNestedScrollView nsRecharge;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvDoPay;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvRemain;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvTitle;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views must come
     * in this parameter order, clBottom first and tvTitle last, to match the subclass's casts.
     */
    public ReaderBatchOrderDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzConstraintLayout clBottom
        , com.dz.foundation.ui.widget.DzConstraintLayout clTop
        , com.dz.business.base.recharge.component.RechargeAgreementComp compAgreementRoot
        , com.dz.business.reader.ui.component.order.BatchOrderRechargeComp compRecharge
        , com.dz.foundation.ui.widget.DzImageView ivClose
        , com.dz.foundation.ui.widget.DzNestedScrollView nsRecharge
        , com.dz.foundation.ui.widget.DzTextView tvDoPay
        , com.dz.foundation.ui.widget.DzTextView tvRemain
        , com.dz.foundation.ui.widget.DzTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.clTop = clTop;
        this.compAgreementRoot = compAgreementRoot;
        this.compRecharge = compRecharge;
        this.ivClose = ivClose;
        this.nsRecharge = nsRecharge;
        this.tvDoPay = tvDoPay;
        this.tvRemain = tvRemain;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ReaderBatchOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderBatchOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached root, which the caller must add
        // to a window or container.
        return (ReaderBatchOrderDialogCompBinding)inflateInternal(inflater, R.layout.reader_batch_order_dialog_comp, null, false, bindingComponent);
    }

    @NonNull
    public static ReaderBatchOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the root is added to root at once; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderBatchOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ReaderBatchOrderDialogCompBinding)inflateInternal(inflater, R.layout.reader_batch_order_dialog_comp, root, attachToRoot, bindingComponent);
    }

    public static ReaderBatchOrderDialogCompBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderBatchOrderDialogCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which layout the view must come from.
        return (ReaderBatchOrderDialogCompBinding)bind(bindingComponent, view, R.layout.reader_batch_order_dialog_comp);
    }
}
