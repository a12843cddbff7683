/*
 * Dialog route intent for a single purchase, carrying an untyped payload and a nested callback
 * type whose onResult receives a nullable Boolean. getRouteCallback returns the typed callback
 * directly through a covariant override, and getBaseRouteCallback returns the same object as a
 * plain RouteCallback. Registration always goes through RouteCallbackHolder's default
 * implementation.
 */
package com.dz.business.base.reader.intent;

import com.dz.platform.common.router.DialogRouteIntent;
import com.dz.platform.common.router.RouteCallback;
import com.dz.platform.common.router.RouteCallbackHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SingleOrderIntent extends DialogRouteIntent implements RouteCallbackHolder<SingleOrderIntent.SingleOrderCallback> {
    @Nullable
    private Object data;

    @Nullable
    public final Object getData() {
        return this.data;
    }

    @Override
    @Nullable
    public SingleOrderCallback getRouteCallback() {
        return RouteCallbackHolder.DefaultImpls.getCallback(this);
    }

    public final void setData(@Nullable Object data) {
        this.data = data;
    }

    public void setRouteCallback(@NotNull String key, @NotNull SingleOrderCallback callback) {
        RouteCallbackHolder.DefaultImpls.register(this, key, callback);
    }

    public RouteCallback getBaseRouteCallback() {
        // Returns the same object as getRouteCallback, only with the base type.
        return getRouteCallback();
    }

    @Override
    public void setRouteCallback(String key, RouteCallback callback) {
        // Casts to SingleOrderCallback, so any other callback type throws ClassCastException here.
        setRouteCallback(key, (SingleOrderCallback) callback);
    }

    public interface SingleOrderCallback extends RouteCallback {
        /**
         * The argument can be null as well as true or false, so implementations must handle all
         * three.
         */
        void onResult(@Nullable Boolean result);
    }
}
