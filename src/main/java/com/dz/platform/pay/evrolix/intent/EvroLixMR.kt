/*
 * Declares the router interface whose evroLix action yields a EvroLixIntent for opening the
 * evrolix screen.
 */
package com.dz.platform.pay.evrolix.intent

import app.router.intent.Router
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.annotation.RouteAction

interface EvroLixMR : IModuleRouter {
    companion object {
        /**
         * Resolved once from Router when the companion object loads; instance returns that same
         * object every time.
         */
        private val router: EvroLixMR = Router.getInstance().of(EvroLixMR::class.java)
        val instance: EvroLixMR
            get() = router
        const val EVROLIX = "evrolix"
    }
    /**
     * EVROLIX is the key EvroLixModule registers against EvroLixActivity.
     */
    @RouteAction(EVROLIX)
    fun evroLix(): EvroLixIntent
}
