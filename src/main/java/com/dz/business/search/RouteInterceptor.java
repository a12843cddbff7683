package com.dz.business.search;

import route.Interceptor;

import com.dz.foundation.router.RouteIntent;

import org.jetbrains.annotations.Nullable;

public final class RouteInterceptor implements Interceptor {
	@Override
	public void intercept(@Nullable RouteIntent routeIntent, @Nullable Interceptor.Chain chain) {
		if (chain != null) {
			chain.proceed(routeIntent);
		}
	}
	
	@Override
	public int getPriority() {
		return 0;
	}
}
