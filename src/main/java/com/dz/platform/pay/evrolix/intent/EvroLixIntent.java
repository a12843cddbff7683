/*
 * Extends RouteIntent with two nullable slots, a PayRequestInfo and a PayTaskHandler, which a
 * caller can fill through the setters and a receiver can read back through the getters.
 */
package com.dz.platform.pay.evrolix.intent;

import com.dz.foundation.router.RouteIntent;
import com.dz.platform.pay.base.data.PayRequestInfo;

import f4.PayTaskHandler;

import org.jetbrains.annotations.Nullable;

public final class EvroLixIntent extends RouteIntent {

    @Nullable
    private PayRequestInfo payRequestInfo;
    /**
     * Neither slot is checked or required here, so every reader must allow for null in both.
     */
    @Nullable
    private PayTaskHandler payTaskHandler;

    @Nullable
    public final PayRequestInfo getPayRequestInfo() {
        return this.payRequestInfo;
    }

    @Nullable
    public final PayTaskHandler getPayTaskHandler() {
        return this.payTaskHandler;
    }

    public final void setPayRequestInfo(@Nullable PayRequestInfo payRequestInfo) {
        this.payRequestInfo = payRequestInfo;
    }

    public final void setPayTaskHandler(@Nullable PayTaskHandler payTaskHandler) {
        this.payTaskHandler = payTaskHandler;
    }
}
