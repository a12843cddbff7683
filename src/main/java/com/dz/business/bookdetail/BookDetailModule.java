/*
 * The two routes get their targets in onCreate, so that call must come before either route is
 * started. Both are bound through RouteIntentKt.bindRoute.
 */
package com.dz.business.bookdetail;

import com.dz.business.base.bookdetail.BookDetailMR;
import com.dz.business.bookdetail.page.BookDetailGradeDialog;
import com.dz.business.bookdetail.ui.BookDetailActivity;
import com.dz.foundation.base.module.LibModule;

import app.route.RouteIntentKt;

/**
 * <p>bookdetail 模块启动类</p>: binds the routes of BookDetailMR (the book detail page and its
 * score dialog) to their targets.
 */
public final class BookDetailModule extends LibModule {

    @Override
    public void onCreate() {
        BookDetailMR routes = BookDetailMR.Companion.get();
        RouteIntentKt.bindRoute(routes.bookDetail(), BookDetailActivity.class);
        RouteIntentKt.bindRoute(routes.bookDetailGradeDialog(), BookDetailGradeDialog.class);
    }

    /**
     * Neither the agreement result nor app exit needs any work in this module.
     */
    @Override
    public void onAgreeProtocol(boolean agree) {
    }

    @Override
    public void onAppExit() {
    }
}
