/*
 * Router interceptor with priority 0 that passes every route intent unchanged to the next step of
 * the chain. When the chain is null, the intent is not passed on.
 */
package com.dz.business.search;

import com.dz.foundation.router.RouteIntent;

import org.jetbrains.annotations.Nullable;

public final class RouteInterceptor implements app.router.intent.RouteInterceptor {
	@Override
	public void intercept(@Nullable RouteIntent routeIntent, @Nullable app.router.intent.RouteInterceptor.Callback chain) {
		if (chain != null) {
			chain.proceed(routeIntent);
		}
	}
	
	@Override
	public int getPriority() {
		return 0;
	}
}
