/*
 * Declares the network endpoints as annotated methods; create() asks NetworkManager to build an
 * implementation, and each method yields a request object typed to its response model.
 */
package api

import app.network.ApiDefinition
import app.network.NetworkManager
import com.dz.foundation.network.annotation.POST

interface ApiService : ApiDefinition {
    companion object ApiServiceHolder {
        fun create(): ApiService {
            return NetworkManager.createApi(ApiService::class.java)
        }
    }

    @POST("1701")
    fun getShortcut(): ShortcutRequest

    @POST("1112")
    fun getHomeDialog(): HomeDialogRequest

    @POST("1523")
    fun getOperate(): OperateRequest
}
