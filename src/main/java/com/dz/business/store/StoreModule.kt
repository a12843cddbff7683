/*
 * Wires the store module into the app on creation. It registers StoreFragmentProvider as the class
 * behind the FragmentHost service, then passes five route values from StoreMR to navigate, each
 * with a page activity class. The protocol and exit callbacks do nothing.
 */
package com.dz.business.store

import registry.ModuleServiceRegistry
import app.router.intent.navigate
import com.dz.business.base.store.StoreMR
import com.dz.business.store.ui.page.CommonChannelActivity
import com.dz.business.store.ui.page.CommonListActivity
import com.dz.business.store.ui.page.LimitFreeActivity
import com.dz.business.store.ui.page.RankActivity
import com.dz.business.store.ui.page.TagRankActivity
import com.dz.foundation.base.module.LibModule
import reddot.FragmentHost
import storeui.StoreFragmentProvider

class StoreModule : LibModule() {

    override fun onCreate() {
        // Registers the implementation class, not an instance of it.
        ModuleServiceRegistry.instance.register(FragmentHost::class.java, StoreFragmentProvider::class.java)
        // StoreMR.get() is called once and reused for all five routes.
        StoreMR.get().let {
            navigate(it.rank(), RankActivity::class.java)
            navigate(it.limitFree(), LimitFreeActivity::class.java)
            navigate(it.commonList(), CommonListActivity::class.java)
            navigate(it.commonChannel(), CommonChannelActivity::class.java)
            navigate(it.tagRank(), TagRankActivity::class.java)
        }
    }

    /**
     * The agree flag is ignored; no work is tied to the protocol choice.
     */
    override fun onAgreeProtocol(agree: Boolean) {

    }

    override fun onAppExit() {

    }
}
