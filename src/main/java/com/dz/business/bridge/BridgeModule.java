/*
 * Sets up the bridge module when it is created: it adds an HTTP response interceptor to the shared
 * network manager and a recharge route interceptor to the router, while protocol agreement and app
 * exit do nothing.
 */
package com.dz.business.bridge;

import com.dz.foundation.base.module.LibModule;
import app.network.NetworkManager;

import app.router.intent.Router;
import interceptor.HttpResponseInterceptor;
import interceptor.RechargeRouteInterceptor;

public final class BridgeModule extends LibModule {
    @Override
    public void onCreate() {

        registerHttpInterceptor();
        registerRouteInterceptor();
    }

    @Override
    public void onAgreeProtocol(boolean isAgree) {
    }

    @Override
    public int getPriority() {
        return 2;
    }

    private final void registerHttpInterceptor() {
        NetworkManager.INSTANCE.addInterceptor(new HttpResponseInterceptor());
    }

    private final void registerRouteInterceptor() {
        Router.getInstance().addInterceptor(new RechargeRouteInterceptor());
    }

    @Override
    public void onAppExit() {
    }
}
