/*
 * Declares endpoints as methods, and NetworkManager turns each call into a new request of the
 * return type, tagged with the POST code.
 */
package app.api

import app.network.ApiDefinition
import app.network.NetworkManager
import com.dz.foundation.network.annotation.POST

interface UserApi : ApiDefinition {

    @POST("1015")
    fun requestPassword(): PasswordRequest

    @POST("1117")
    fun requestShelf(): ShelfRequest

    companion object ApiProvider{
        fun getApi():UserApi{
            return NetworkManager.createApi(UserApi::class.java)
        }
    }
}
