/*
 * Route payload that carries a LoginCallback through RouteCallbackHolder and overrides both route
 * animations.
 */
package com.dz.business.base.personal.intent;

import com.dz.foundation.router.RouteIntent;
import com.dz.platform.common.router.RouteCallbackHolder;

import login.LoginCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginIntent extends RouteIntent implements RouteCallbackHolder<LoginCallback> {

    @Nullable
    @Override
    public LoginCallback getRouteCallback() {
        // Lookup goes to the holder's default implementation and finds what setRouteCallback
        // registered under its key.
        return RouteCallbackHolder.DefaultImpls.getCallback(this);
    }

    @Override
    public void setRouteCallback(@NotNull String key, @NotNull LoginCallback value) {
        RouteCallbackHolder.DefaultImpls.register(this, key, value);
    }

    @NotNull
    @Override
    public Integer getEnterAnim() {
        // The enter and exit overrides both return 0, so the router gets 0 for each animation
        // instead of the parent's value.
        return 0;
    }

    @NotNull
    @Override
    public Integer getExitAnim() {
        return 0;
    }
}
