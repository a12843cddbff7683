/*
 * Holds an ALI WAP payment order as a mutable pair of nullable strings, dpAction and tip, and
 * counts it as ready to pay only when dpAction has content.
 */
package com.dz.platform.pay.base.data;

import android.text.TextUtils;

import org.jetbrains.annotations.Nullable;

public final class ALIWapOrderInfo extends PayOrderInfo{

    public ALIWapOrderInfo(@Nullable String dpAction, @Nullable String tip) {
        this.dpAction = dpAction;
        this.tip = tip;
    }

    @Nullable
    private String dpAction;

    @Nullable
    private String tip;

    @Nullable
    public final String getDpAction() {
        return this.dpAction;
    }

    @Nullable
    public final String getTip() {
        return this.tip;
    }

    @Override
    public boolean isAvailable() {
        // TextUtils.isEmpty treats null and "" alike, so an order that has only a tip is still
        // unavailable.
        return !TextUtils.isEmpty(dpAction);
    }

    public final void setDpAction(@Nullable String dpAction) {
        this.dpAction = dpAction;
    }

    public final void setTip(@Nullable String tip) {
        this.tip = tip;
    }
}
