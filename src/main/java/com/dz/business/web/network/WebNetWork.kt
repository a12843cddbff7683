package com.dz.business.web.network

import com.dz.foundation.network.BaseNetWork
import com.dz.foundation.network.NetWorkFactory

interface WebNetWork : BaseNetWork {

    companion object {
        /**
         * Created on first access and shared by every get() call.
         */
        private val instance: WebNetWork by lazy { NetWorkFactory.instance.create(WebNetWork::class.java) }

        fun get(): WebNetWork = instance
    }

    fun createRequest(): WebNetRequest

}
