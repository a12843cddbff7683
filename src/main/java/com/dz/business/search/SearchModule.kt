/*
 * Sets up the search module when its lifecycle starts. onCreate first binds the search and
 * author-page routes to their activities and adds a route interceptor. It then registers
 * DefaultBridge for ExtendedConfigSource in the module service registry. The interceptor hands
 * each intent straight to callback.proceed at priority 0. The protocol-consent and app-exit
 * callbacks have empty bodies.
 */
package com.dz.business.search

import app.bridge.DefaultBridge
import com.dz.business.base.search.SearchMR
import com.dz.business.search.ui.AuthorPageActivity
import com.dz.business.search.ui.SearchActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.RouteIntent
import app.config.ExtendedConfigSource
import app.router.intent.RouteInterceptor
import app.router.intent.Router
import app.router.intent.navigate
import registry.ModuleServiceRegistry

class SearchModule : LibModule() {

    override fun onCreate() {
        initRouter()
        ModuleServiceRegistry.register(ExtendedConfigSource::class.java,DefaultBridge::class.java)
    }

    fun initRouter() {
        val mr = SearchMR.get()
        mr.search() navigate SearchActivity::class.java
        mr.authorPage() navigate AuthorPageActivity::class.java
        Router.getInstance().addInterceptor(SearchRouteInterceptor())
    }

    override fun onAgreeProtocol(agree: Boolean) {
    }

    override fun onAppExit() {
    }


    class SearchRouteInterceptor : RouteInterceptor {
        override fun intercept(
            intent: RouteIntent,
            callback: RouteInterceptor.Callback
        ) {
            // Lets every route through unchanged.
            callback.proceed(intent)
        }

        override fun getPriority(): Int {
            return 0
        }
    }
}
