/*
 * Runs reader-module startup. onCreate binds the reader routes from ReaderMR to the activities and
 * dialog components that serve them, registers ReaderHostService as the AdConfig implementation,
 * and then enables the reader engine logger and initialises the reader config. The
 * protocol-agreement and app-exit hooks do nothing.
 */
package com.dz.business.reader;

import com.dz.business.base.reader.ReaderMR;
import com.dz.business.reader.ui.component.order.BatchOrderDialogComp;
import com.dz.business.reader.ui.component.order.BatchUnlockDialogComp;
import com.dz.business.reader.ui.component.order.SingleOrderDialogComp;
import com.dz.business.reader.ui.page.ReaderActivity;
import com.dz.business.reader.ui.page.ReaderCatalogActivity;
import com.dz.business.reader.utils.ReaderConfigHelper;
import com.dz.foundation.base.module.LibModule;

import app.route.RouteIntentKt;

import bridge.AdConfig;

import registry.ModuleServiceRegistry;

import reader.xo.base.XoLogger;

public final class ReaderModule extends LibModule {

    @Override
    public void onCreate() {
        ReaderMR route = ReaderMR.Companion.get();
        // Each bindRoute ties one ReaderMR route to the class opened for it: the two pages go to
        // activities, and the single order, batch order and batch unlock routes go to dialog
        // components.
        RouteIntentKt.bindRoute(route.reader(), ReaderActivity.class);
        RouteIntentKt.bindRoute(route.readerCatalog(), ReaderCatalogActivity.class);
        RouteIntentKt.bindRoute(route.singleOrder(), SingleOrderDialogComp.class);
        RouteIntentKt.bindRoute(route.batchOrder(), BatchOrderDialogComp.class);
        RouteIntentKt.bindRoute(route.batchUnlock(), BatchUnlockDialogComp.class);

        // Any lookup of AdConfig through ModuleServiceRegistry is answered by ReaderHostService from here
        // on.
        ModuleServiceRegistry.register(AdConfig.class, ReaderHostService.class);
        initReaderConfig();
    }

    @Override
    public void onAgreeProtocol(boolean isAgree) {

    }

    @Override
    public void onAppExit() {

    }

    private void initReaderConfig() {
        // The logger is switched on before ReaderConfigHelper.init runs, so config setup happens
        // with logging already enabled.
        XoLogger.INSTANCE.setEnable(true, 6);

        // The module's Application is passed as the context for the reader configuration helper.
        ReaderConfigHelper.Companion.init(getApplication());
    }
}
