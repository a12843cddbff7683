/*
 * Router interface for the web module: one lazily created instance maps the "web" action to a
 * method returning WebViewIntent.
 */
package com.dz.business.base.web

import com.dz.business.base.web.intent.WebViewIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.annotation.RouteAction
import app.router.intent.Router

interface WebMR : IModuleRouter {

    companion object {
        const val WEB = "web"
        /**
         * The Router builds this instance on the first get() call, and later calls reuse it.
         */
        private val instance: WebMR by lazy { Router.getInstance().of(WebMR::class.java) }

        fun get(): WebMR = instance
    }

    @RouteAction(WEB)
    fun webViewPage(): WebViewIntent
}
