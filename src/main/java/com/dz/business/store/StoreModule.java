/*
 * Wires the store module into the app when onCreate runs. It registers FragmentHostImpl as the
 * implementation of the FragmentHost service, then binds five routes from the shared StoreMR
 * instance to the rank, limit-free, common list, common channel and tag rank activities. The
 * app-exit and protocol-agreement callbacks do nothing.
 */
package com.dz.business.store;

import com.dz.business.base.store.StoreMR;
import com.dz.business.store.ui.page.CommonChannelActivity;
import com.dz.business.store.ui.page.CommonListActivity;
import com.dz.business.store.ui.page.LimitFreeActivity;
import com.dz.business.store.ui.page.RankActivity;
import com.dz.business.store.ui.page.TagRankActivity;
import com.dz.foundation.base.module.LibModule;

import app.ui.FragmentHost;

import hostimpl.FragmentHostImpl;

import registry.ModuleServiceRegistry;

import app.route.RouteIntentKt;

public final class StoreModule extends LibModule {

    @Override
    public void onCreate() {
        ModuleServiceRegistry.register(FragmentHost.class, FragmentHostImpl.class);
        // One StoreMR instance supplies every route value below. Each value is tied to exactly one
        // activity class, so adding a page means adding both a route method and a bindRoute call.
        StoreMR p = StoreMR.Companion.get();
        RouteIntentKt.bindRoute(p.rank(), RankActivity.class);
        RouteIntentKt.bindRoute(p.limitFree(), LimitFreeActivity.class);
        RouteIntentKt.bindRoute(p.commonList(), CommonListActivity.class);
        RouteIntentKt.bindRoute(p.commonChannel(), CommonChannelActivity.class);
        RouteIntentKt.bindRoute(p.tagRank(), TagRankActivity.class);
    }

    @Override
    public void onAppExit() {

    }

    @Override
    public void onAgreeProtocol(final boolean isHotStart) {

    }

}
