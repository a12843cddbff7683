/*
 * Base of the pay order types: it keeps a nullable orderNum common to each and makes every
 * subclass define isAvailable from its own required field.
 */
package com.dz.platform.pay.base.data;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public abstract class PayOrderInfo implements Serializable {

    @Nullable
    private String orderNum;


    public abstract boolean isAvailable();

    @Nullable
    public final String getOrderNum() {
        return this.orderNum;
    }

    public final void setOrderNum(@Nullable String orderNum) {
        this.orderNum = orderNum;
    }
}
