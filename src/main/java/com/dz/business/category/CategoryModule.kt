/*
 * Registers the category feature. onCreate maps the category-detail route to
 * CategoryDetailActivity, adds a route interceptor, and then registers CategoryFragmentFactory as
 * the FragmentHost provider in the module service registry. The nested interceptor forwards
 * intents untouched, so routing behaves as if it were absent. The protocol-agreement and app-exit
 * callbacks are empty.
 */
package com.dz.business.category

import app.router.intent.Router
import app.router.intent.navigate
import registry.ModuleServiceRegistry
import app.tts.ui.CategoryFragmentFactory
import com.dz.business.base.category.CategoryMR
import com.dz.business.category.ui.CategoryDetailActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.RouteIntent
import fragment.FragmentHost

class CategoryModule : LibModule() {
    override fun onCreate() {
        initRouter()
        ModuleServiceRegistry.register(
            FragmentHost::class.java,
            CategoryFragmentFactory::class.java
        )
    }

    fun initRouter() {
        navigate(
            CategoryMR.getInstance().categoryDetail(), CategoryDetailActivity::class.java
        )
        // Adds a new interceptor instance on each call, and initRouter is public, so calling it
        // again outside onCreate adds another one.
        Router.getInstance().addInterceptor(RouteInterceptor())
    }

    /**
     * Passes every intent on unchanged at priority 0.
     */
    class RouteInterceptor : app.router.intent.RouteInterceptor {
        override fun intercept(intent: RouteIntent, callback: app.router.intent.RouteInterceptor.Callback) {
            callback.proceed(intent)
        }

        override fun getPriority(): Int {
            return 0
        }

    }

    override fun onAgreeProtocol(agree: Boolean) {

    }

    override fun onAppExit() {

    }
}
