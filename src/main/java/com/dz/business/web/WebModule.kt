/*
 * All registration happens in onCreate. The protocol and app-exit callbacks are empty, and nothing
 * in this class removes what onCreate adds.
 */
package com.dz.business.web

import app.route.bindRoute
import com.dz.business.base.ui.web.OnlineWebClient
import com.dz.business.base.web.WebMR
import com.dz.business.web.jsh.CommonJSH
import com.dz.business.web.jsh.LogJSH
import com.dz.business.web.jsh.NetworkJSH
import com.dz.business.web.jsh.RechargeJSH
import com.dz.business.web.ui.page.WebActivity
import com.dz.foundation.base.module.LibModule
import jsbridge.JsRegistry

/**
 * The web module: binds the web page route to WebActivity and registers the JS handlers (Common,
 * Log, Network, Recharge) and the `callAndroid` interface that each page's JsBridge makes.
 */
class WebModule : LibModule() {

    override fun onCreate() {
        // The route path is read from WebMR when onCreate runs.
        bindRoute(WebMR.get().webViewPage(), WebActivity::class.java)
        // Appends to the shared registry's existing collection instead of replacing it, so classes
        // registered elsewhere stay in place.
        JsRegistry.getInstance().handlerClasses.addAll(
            listOf(CommonJSH::class.java, LogJSH::class.java, NetworkJSH::class.java, RechargeJSH::class.java)
        )
        JsRegistry.getInstance().interfaceClasses.add(OnlineWebClient::class.java)
    }

    override fun onAgreeProtocol(agreed: Boolean) {
    }

    override fun onAppExit() {
    }
}
