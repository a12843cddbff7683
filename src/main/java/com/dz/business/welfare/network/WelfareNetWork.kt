/*
 * Declares four POST endpoints as methods that each return a request object, with one shared
 * implementation built by NetworkManager.createApi and reached through the companion.
 */
package com.dz.business.welfare.network

import com.dz.foundation.network.annotation.POST
import app.network.ApiDefinition
import app.network.NetworkManager
import app.welfare.WelfareReportClickRequest
import app.welfare.WelfareReportRequest
import app.welfare.WelfareWidgetBookRequest
import app.welfare.WelfareWidgetRequest

interface WelfareNetWork : ApiDefinition {

    companion object {
        /**
         * The instance is built on first access and then reused, and lazy's default mode
         * synchronizes that first build.
         */
        val instance: WelfareNetWork by lazy { NetworkManager.createApi(WelfareNetWork::class.java) }

        /**
         * Returns the same shared instance as instance.
         */
        fun getNetWork(): WelfareNetWork {
            return instance
        }

    }

    @POST("1501")
    fun requestWidgetBook(): WelfareWidgetRequest

    @POST("1150")
    fun requestTaskList(): WelfareWidgetBookRequest

    @POST("1502")
    fun requestReport(): WelfareReportRequest

    @POST("1503")
    fun requestRewardInfo(): WelfareReportClickRequest

}
