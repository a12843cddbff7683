/*
 * Route interceptor with priority 0 that passes every intent on unchanged; when no callback is
 * given, the intent goes nowhere.
 */
package com.dz.business.category;

import com.dz.foundation.router.RouteIntent;

import org.jetbrains.annotations.Nullable;

import app.router.intent.RouteInterceptor;

public final class CategoryRouteInterceptor implements RouteInterceptor {
    @Override
    public void intercept(@Nullable RouteIntent intent, @Nullable Callback callback) {
        if (callback != null) {
            callback.proceed(intent);
        }

    }

    @Override
    public int getPriority() {
        return 0;
    }
}
