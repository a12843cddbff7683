/*
 * Network API definition that NetworkManager.createApi turns into a working object on first
 * access, with requestBase bound to POST path 1600.
 */
package com.dz.business.base.network

import com.dz.foundation.network.annotation.POST
import app.network.ApiDefinition
import app.network.NetworkManager

interface BBaseNetWork : ApiDefinition {
    companion object {
        /**
         * Kotlin lazy is synchronized by default, so threads that reach it first at the same time
         * still share one created API.
         */
        val instance: BBaseNetWork by lazy {
            NetworkManager.createApi(BBaseNetWork::class.java)
        }

        fun get(): BBaseNetWork {
            return instance
        }
    }
    @POST("1600")
    fun requestBase(): OcpcRequest
}
