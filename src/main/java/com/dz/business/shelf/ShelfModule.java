/*
 * Starts the shelf module. On creation it binds three routes, for the read-record page and the two
 * delete dialogs, to their classes. It then registers ShelfMSImpl as the implementation of both
 * ShelfService and ReadPageHost. Once the protocol callback runs, it loads the local shelf books.
 */
package com.dz.business.shelf;

import com.dz.business.base.shelf.ShelfMR;
import com.dz.business.base.shelf.ShelfService;
import com.dz.business.shelf.ui.component.ReadRecordDeleteDialogComp;
import com.dz.business.shelf.ui.component.ShelfDeleteDialogComp;
import com.dz.business.shelf.ui.page.ReadRecordActivity;
import com.dz.business.shelf.utils.ShelfDataUtil;
import com.dz.foundation.base.module.LibModule;

import registry.ModuleServiceRegistry;

import app.route.RouteIntentKt;

/**
 * <p>shelf 模块启动类</p>
 */
public final class ShelfModule extends LibModule {

    @Override
    public void onCreate() {
        initRouter();
        // The same implementation class is registered under two service interfaces.
        ModuleServiceRegistry.register(ShelfService.class, ShelfMSImpl.class);
        ModuleServiceRegistry.register(app.reader.ReadPageHost.class, ShelfMSImpl.class);
    }

    @Override
    public void onAppExit() {
    }


    private final void initRouter() {
        // All three route keys come from the single ShelfMR instance returned by get().
        ShelfMR routes = ShelfMR.Companion.get();
        RouteIntentKt.bindRoute(routes.readRecord(), ReadRecordActivity.class);
        RouteIntentKt.bindRoute(routes.shelfDeleteDialog(), ShelfDeleteDialogComp.class);
        RouteIntentKt.bindRoute(routes.readRecordDeleteDialog(), ReadRecordDeleteDialogComp.class);

    }

    @Override
    public void onAgreeProtocol(boolean z) {
        // The boolean argument is ignored, so the local shelf books are loaded whatever value is
        // passed.
        ShelfDataUtil.INSTANCE.initLocalShelfBooks();
    }
}
