/*
 * Hooks the bridge layer into module startup. When the module framework calls onCreate, it
 * attaches one HTTP interceptor to the network stack and then one route interceptor to the router.
 * The protocol-agreement and app-exit callbacks do nothing.
 */
package com.dz.business.bridge

import app.network.NetworkManager
import app.router.intent.Router
import com.dz.business.bridge.interceptor.BridgeHttpInterceptor
import com.dz.business.bridge.interceptor.BridgeRouteInterceptor
import com.dz.foundation.base.module.LibModule

class BridgeModule : LibModule() {
    /**
     * Reports priority 2 to the module framework.
     */
    override fun getPriority(): Int = 2

    override fun onCreate() {
        registerHttpInterceptor()
        registerRouteInterceptor()
    }

    /**
     * 注册Http拦截器
     */
    private fun registerHttpInterceptor() {
        NetworkManager.addInterceptor(BridgeHttpInterceptor())
    }

    /**
     * 注册路由拦截器
     */
    private fun registerRouteInterceptor() {
        Router.getInstance().addInterceptor(BridgeRouteInterceptor())
    }


    override fun onAgreeProtocol(agree: Boolean) {}

    override fun onAppExit() {}
}
