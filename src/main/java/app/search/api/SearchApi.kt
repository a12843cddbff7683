/*
 * Declares the three search endpoints as POST commands 1201, 1202 and 1203, each returning its own
 * request type. The implementation is built through NetworkManager.
 */
package app.search.api

import app.network.ApiDefinition
import app.network.NetworkManager
import com.dz.foundation.network.annotation.POST

interface SearchApi : ApiDefinition {
    /**
     * 发现-获取搜索页面信息
     */
    @POST("1201")
    fun home(): SearchHomeRequest

    /**
     * 发现-搜索页，联想接口
     */
    @POST("1202")
    fun associate(): SearchAssociateRequest

    /**
     * 发现-搜索页
     */
    @POST("1203")
    fun searchResult(): SearchResultRequest

    companion object {
        fun create(): SearchApi {
            return NetworkManager.createApi(SearchApi::class.java)
        }

        /**
         * getInstance hands out one lazily built shared instance, while create builds a new one on
         * each call.
         */
        private val api by lazy { create() }

        fun getInstance(): SearchApi = api
    }
}
