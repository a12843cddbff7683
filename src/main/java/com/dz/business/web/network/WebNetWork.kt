/*
 * Exposes one shared API object, created lazily by NetworkManager on the first get(), that hands
 * out WebNetRequest objects.
 */
package com.dz.business.web.network

import app.network.ApiDefinition
import app.network.NetworkManager

interface WebNetWork : ApiDefinition {

    companion object {
        private val instance: WebNetWork by lazy { NetworkManager.createApi(WebNetWork::class.java) }

        fun get(): WebNetWork = instance
    }

    fun createRequest(): WebNetRequest

}
