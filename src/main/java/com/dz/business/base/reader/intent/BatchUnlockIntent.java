/*
 * Dialog route intent for batch unlocking, carrying one JSON string plus a BatchUnlockCallback.
 * Callback registration and lookup go through RouteCallbackHolder's default implementation. The
 * base-typed setter casts the callback and forwards it to the typed overload.
 */
package com.dz.business.base.reader.intent;

import com.dz.platform.common.router.DialogRouteIntent;
import com.dz.platform.common.router.RouteCallback;
import com.dz.platform.common.router.RouteCallbackHolder;

import callback.BatchUnlockCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BatchUnlockIntent extends DialogRouteIntent implements RouteCallbackHolder<BatchUnlockCallback> {
    @Nullable
    private String jsonData;

    @Nullable
    public final String getJsonData() {
        return this.jsonData;
    }

    @Override
    public RouteCallback getRouteCallback() {
        return getTypedRouteCallback();
    }

    public final void setJsonData(@Nullable String jsonData) {
        this.jsonData = jsonData;
    }

    @Override
    public void setRouteCallback(String key, RouteCallback callback) {
        // Passing a callback of another RouteCallback type throws ClassCastException at this cast.
        setRouteCallback(key, (BatchUnlockCallback) callback);
    }

    @Nullable
    public BatchUnlockCallback getTypedRouteCallback() {
        return RouteCallbackHolder.DefaultImpls.getCallback(this);
    }

    public void setRouteCallback(@NotNull String key, @NotNull BatchUnlockCallback callback) {
        RouteCallbackHolder.DefaultImpls.register(this, key, callback);
    }
}
