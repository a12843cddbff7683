package com.dz.platform.pay.evrolix

import evrolix.EvroLixStarter
import payapi.PayCoreService
import app.router.intent.navigate
import registry.ModuleServiceRegistry
import app.util.Logger2
import com.dz.foundation.base.module.LibModule
import com.dz.platform.pay.evrolix.intent.EvroLixMR
import com.dz.platform.pay.evrolix.ui.EvroLixActivity

class EvroLixModule  : LibModule()  {
    override fun onCreate() {
        Logger2.debug("king_pay", "----EvroLixModule ");
        initRouter()
        // Exposes EvroLixStarter under PayCoreService through the registry.
        ModuleServiceRegistry.register(PayCoreService::class.java, EvroLixStarter::class.java)
    }

    private fun initRouter() {
        // Maps the evrolix route action to EvroLixActivity, which parses a EvroLixIntent from its
        // launch intent.
        navigate(EvroLixMR.instance.evroLix(), EvroLixActivity::class.java)
    }

    override fun onAgreeProtocol(isAgree: Boolean) {

    }

    override fun onAppExit() {

    }
}
