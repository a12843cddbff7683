/*
 * Sets up the category module when it is created. It binds the category-detail route to
 * CategoryDetailActivity, adds a CategoryRouteInterceptor to the router, and then registers the
 * CategoryService implementation.
 */
package com.dz.business.category;

import com.dz.business.base.category.CategoryMR;
import com.dz.business.base.category.CategoryService;
import com.dz.business.category.ui.CategoryDetailActivity;
import com.dz.foundation.base.module.LibModule;

import app.category.CategoryProviderImpl;
import app.router.intent.Router;
import app.route.RouteIntentKt;
import registry.ModuleServiceRegistry;

public final class CategoryModule extends LibModule {
    public final void initRouter() {
        // The route path comes from CategoryMR, so changing it there changes which route opens
        // CategoryDetailActivity.
        RouteIntentKt.bindRoute(CategoryMR.Companion.get().categoryDetail(), CategoryDetailActivity.class);
        Router.getInstance().addInterceptor(new CategoryRouteInterceptor());
    }

    @Override
    public void onCreate() {
        this.initRouter();
        // After this runs, callers that ask ModuleServiceRegistry for CategoryService receive
        // CategoryProviderImpl.
        ModuleServiceRegistry.register(CategoryService.class, CategoryProviderImpl.class);
    }

    @Override
    public void onAgreeProtocol(boolean isAgree) {
    }

    @Override
    public void onAppExit() {
    }
}
