/*
 * Wraps one nullable orderInfo string as a PayOrderInfo and reports it available once that string
 * is non-empty.
 */
package com.dz.platform.pay.base.data;

import android.text.TextUtils;

import org.jetbrains.annotations.Nullable;

public final class AliOrderInfo extends PayOrderInfo{

    public AliOrderInfo(@Nullable String orderInfo) {
        this.orderInfo = orderInfo;
    }

    @Nullable
    private String orderInfo;

    @Nullable
    public final String getOrderInfo() {
        return this.orderInfo;
    }

    @Override
    public boolean isAvailable() {
        // Null and "" both give false; any other text, even a single space, gives true.
        return !TextUtils.isEmpty(orderInfo);
    }

    public final void setOrderInfo(@Nullable String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
