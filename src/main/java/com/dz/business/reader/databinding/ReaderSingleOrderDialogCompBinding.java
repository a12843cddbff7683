/*
 * Declares typed handles for every id-bearing view of the reader_single_order_dialog_comp layout,
 * together with static factories that inflate it or bind an existing view. The fields cover two
 * constraint containers, a close image, a nested scroll view, three custom components from the
 * recharge and order packages, and eleven text views. Among the text views are a price and an
 * amount value, each paired with its own title and unit. Callers reach the views only through
 * these final fields, which a subclass supplies once through the constructor.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dz.business.reader.R;

public abstract class ReaderSingleOrderDialogCompBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout clBottom;
    @NonNull
    public final com.dz.foundation.ui.widget.DzConstraintLayout clTop;
    /**
     * This type comes from the base recharge package, while the auto-pay and recharge components
     * below come from this module's order package, so the layout mixes both.
     */
    @NonNull
    public final com.dz.business.base.recharge.component.RechargeAgreementComp compAgreementRoot;
    @NonNull
    public final com.dz.business.reader.ui.component.order.AutoPayCheckComp compAutoPayCheck;
    @NonNull
    public final com.dz.business.reader.ui.component.order.RechargeComp compRecharge;
    @NonNull
    public final com.dz.foundation.ui.widget.DzImageView ivClose;
    @NonNull
    public final com.dz.foundation.ui.widget.DzNestedScrollView nsRecharge;
    /**
     * The amount is split into three separate texts (title, value and unit), so each part can be
     * set on its own; the price fields below follow the same split.
     */
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvAmountTitle;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvAmountUnit;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvAmountValue;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvBookName;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvDoPay;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvMoney;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvPriceTitle;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvPriceUnit;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvPriceValue;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvRechargeTip;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvTitle;

    /**
     * Parameters follow alphabetical field order, not layout order, so a subclass must pass each
     * view in exactly this sequence. Swapping two DzTextView arguments still compiles but puts
     * text in the wrong view.
     */
    public ReaderSingleOrderDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.foundation.ui.widget.DzConstraintLayout clBottom
        , com.dz.foundation.ui.widget.DzConstraintLayout clTop
        , com.dz.business.base.recharge.component.RechargeAgreementComp compAgreementRoot
        , com.dz.business.reader.ui.component.order.AutoPayCheckComp compAutoPayCheck
        , com.dz.business.reader.ui.component.order.RechargeComp compRecharge
        , com.dz.foundation.ui.widget.DzImageView ivClose
        , com.dz.foundation.ui.widget.DzNestedScrollView nsRecharge
        , com.dz.foundation.ui.widget.DzTextView tvAmountTitle
        , com.dz.foundation.ui.widget.DzTextView tvAmountUnit
        , com.dz.foundation.ui.widget.DzTextView tvAmountValue
        , com.dz.foundation.ui.widget.DzTextView tvBookName
        , com.dz.foundation.ui.widget.DzTextView tvDoPay
        , com.dz.foundation.ui.widget.DzTextView tvMoney
        , com.dz.foundation.ui.widget.DzTextView tvPriceTitle
        , com.dz.foundation.ui.widget.DzTextView tvPriceUnit
        , com.dz.foundation.ui.widget.DzTextView tvPriceValue
        , com.dz.foundation.ui.widget.DzTextView tvRechargeTip
        , com.dz.foundation.ui.widget.DzTextView tvTitle
    ) {
        // The base class receives the root and the observable count before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.clTop = clTop;
        this.compAgreementRoot = compAgreementRoot;
        this.compAutoPayCheck = compAutoPayCheck;
        this.compRecharge = compRecharge;
        this.ivClose = ivClose;
        this.nsRecharge = nsRecharge;
        this.tvAmountTitle = tvAmountTitle;
        this.tvAmountUnit = tvAmountUnit;
        this.tvAmountValue = tvAmountValue;
        this.tvBookName = tvBookName;
        this.tvDoPay = tvDoPay;
        this.tvMoney = tvMoney;
        this.tvPriceTitle = tvPriceTitle;
        this.tvPriceUnit = tvPriceUnit;
        this.tvPriceValue = tvPriceValue;
        this.tvRechargeTip = tvRechargeTip;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ReaderSingleOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component set through DataBindingUtil, which is null if none was ever
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderSingleOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root comes back detached and its layout parameters are
        // not resolved against any container.
        return (ReaderSingleOrderDialogCompBinding)inflateInternal(inflater, R.layout.reader_single_order_dialog_comp, null, false, bindingComponent);
    }

    @NonNull
    public static ReaderSingleOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReaderSingleOrderDialogCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated tree is added to root.
        return (ReaderSingleOrderDialogCompBinding)inflateInternal(inflater, R.layout.reader_single_order_dialog_comp, root, attachToRoot, bindingComponent);
    }

    public static ReaderSingleOrderDialogCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReaderSingleOrderDialogCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from reader_single_order_dialog_comp.
        return (ReaderSingleOrderDialogCompBinding)bind(bindingComponent, view, R.layout.reader_single_order_dialog_comp);
    }

}
