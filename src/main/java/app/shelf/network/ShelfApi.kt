/*
 * Declares the shelf endpoints by their POST codes, each returning its own request type to fill
 * before sending. api asks NetworkManager to create an implementation on every access.
 */
package app.shelf.network

import app.network.ApiDefinition
import app.network.NetworkManager
import com.dz.business.shelf.network.ShelfRequest1101
import com.dz.foundation.network.annotation.POST

interface ShelfApi : ApiDefinition {

    @POST("1101")
    fun getShelf(): ShelfRequest1101

    @POST("1102")
    fun addToShelf(): AddShelfRequest

    @POST("1107")
    fun readRecord(): ReadRecordRequest

    @POST("1115")
    fun deleteReadRecord(): ReadRecordDeleteRequest

    companion object {
        val api get(): ShelfApi = NetworkManager.createApi(ShelfApi::class.java)
    }
}
