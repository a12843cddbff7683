/*
 * Route payload with a name and an EventCallback, so the opened page can send string events back
 * to whoever routed to it.
 */
package com.dz.business.base.demo.intent;

import com.dz.foundation.router.RouteIntent;
import com.dz.platform.common.router.RouteCallback;
import com.dz.platform.common.router.RouteCallbackHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventIntent extends RouteIntent implements RouteCallbackHolder<EventIntent.EventCallback> {

    @Nullable
    private String name;

    /**
     * Callback type kept through RouteCallbackHolder; the target calls onEvent with a non-null
     * event string.
     */
    public interface EventCallback extends RouteCallback {
        void onEvent(@NotNull String event);
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public EventCallback getRouteCallback() {
        // Lookup goes to the holder's default implementation, so it finds what setRouteCallback
        // registered; the result is nullable, so callers must check it.
        return RouteCallbackHolder.DefaultImpls.getCallback(this);
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public void setRouteCallback(@NotNull String key, @NotNull EventCallback value) {
        // Registers the callback under the given key through the holder's default implementation.
        RouteCallbackHolder.DefaultImpls.register(this, key, value);
    }
}
