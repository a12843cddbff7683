/*
 * Sets up the EvroLix payment module at startup: onCreate logs a marker, binds the EvroLix route
 * to its activity and registers EvroLixServiceImpl as the implementation of EvroLixService. The
 * consent and app-exit hooks do nothing.
 */
package com.dz.platform.pay.evrolix;

import com.dz.foundation.base.module.LibModule;
import app.util.Logger2;
import com.dz.platform.pay.evrolix.intent.EvroLixMR;
import com.dz.platform.pay.evrolix.ui.EvroLixActivity;

import f4.EvroLixService;

import registry.ModuleServiceRegistry;

import app.route.RouteIntentKt;

import j4.EvroLixServiceImpl;

public final class EvroLixModule extends LibModule {

    private void initRouter() {
        // Binds the route from EvroLixMR to EvroLixActivity, so opening that route starts the
        // activity.
        RouteIntentKt.bindRoute(EvroLixMR.Companion.get().evroLix(), EvroLixActivity.class);
    }

    @Override
    public void onCreate() {
        Logger2.log("king_pay", "----EvroLixModule ");
        initRouter();
        // Passes the implementation class, not an instance, so the registry decides when
        // EvroLixServiceImpl gets created.
        ModuleServiceRegistry.register(EvroLixService.class, EvroLixServiceImpl.class);
    }

    @Override
    public void onAgreeProtocol(boolean isAgree) {

    }

    @Override
    public void onAppExit() {

    }
}
