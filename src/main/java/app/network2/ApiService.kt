/*
 * Declares POST endpoints keyed by numeric codes, each returning a request object. createService
 * builds the interface instance through NetworkManager.createApi.
 */
package app.network2

import app.network.ApiDefinition
import app.network.NetworkManager
import com.dz.foundation.network.annotation.POST

interface ApiService : ApiDefinition {
    companion object {
        fun createService(): ApiService = NetworkManager.createApi(ApiService::class.java)
    }

    @POST("1001")
    fun initRequest(): InitRequest

    @POST("1006")
    fun deviceBindRequest(): DeviceBindRequest

    @POST("1019")
    fun taskReportRequest(): TaskReportRequest

    @POST("1017")
    fun holdPopSwitchRequest(): HoldPopSwitchRequest
}
