/*
 * Declares two POST endpoints for category data, each returning a request object that is then
 * filled with parameters.
 */
package category

import app.network.ApiDefinition
import app.network.NetworkManager
import com.dz.foundation.network.annotation.POST

interface CategoryApi : ApiDefinition {

    @POST("1108")
    fun fetchCategoryMain(): CategoryMainRequest

    @POST("1109")
    fun fetchCategoryDetail(): CategoryDetailRequest

    companion object {

        /**
         * The getter calls createApi on every read.
         */
        val api: CategoryApi
            get() = NetworkManager.createApi(CategoryApi::class.java)
    }
}
