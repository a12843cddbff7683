/*
 * Sets up search when the module is created. onCreate first binds the search and author-page
 * routes to their activities and adds the pass-through RouteInterceptor. It then registers
 * SearchServiceImpl as the implementation of SearchService.
 */
package com.dz.business.search;

import app.route.RouteIntentKt;
import app.router.intent.Router;

import com.dz.business.base.search.SearchMR;
import com.dz.business.base.search.SearchService;
import com.dz.business.search.ui.AuthorPageActivity;
import com.dz.business.search.ui.SearchActivity;
import com.dz.foundation.base.module.LibModule;

import search.SearchServiceImpl;

import service.ServiceManager;

public final class SearchModule extends LibModule {
  /**
   * Route paths come from the SearchMR singleton, and each bindRoute call ties one path to an
   * activity class.
   */
  public final void initRouter() {
    SearchMR tmpSearchMR = SearchMR.Companion.get();
    RouteIntentKt.bindRoute(tmpSearchMR.search(), SearchActivity.class);
    RouteIntentKt.bindRoute(tmpSearchMR.authorPage(), AuthorPageActivity.class);
    Router.getInstance().addInterceptor(new RouteInterceptor());
  }

  @Override
  public void onCreate() {
    initRouter();
    ServiceManager.INSTANCE.register(SearchService.class, SearchServiceImpl.class);
  }

  @Override
  public void onAgreeProtocol(boolean agree) {
  }

  @Override
  public void onAppExit() {
  }
}
