/*
 * Declares the demo HTTP endpoints as annotated methods on an ApiDefinition interface, which
 * NetworkManager turns into a working implementation. Each method returns a request object typed
 * for its endpoint, and callers reach the single shared implementation through the companion
 * object. The implementation is built only when it is first requested and is then reused.
 */
package com.dz.business.demo.network

import app.demo.data.NameBean
import app.network.ApiDefinition
import app.network.NetworkManager
import com.dz.business.base.network.HttpResponseModel
import com.dz.foundation.network.annotation.GET
import com.dz.foundation.network.annotation.POST
import com.dz.foundation.network.annotation.URL
import demo.request.BookRequest
import demo.request.IpQueryRequest
import demo.request.LogoutRequest
import demo.request.ParamRequest
import com.dz.business.base.network.BaseRequest

interface DemoNetwork: ApiDefinition {

    /**
     * The annotation argument is passed to the network layer as the endpoint identifier, while the
     * request type fixes how the response is parsed.
     */
    @POST("1301")
    fun queryData(): BookRequest

    @POST("1008")
    fun logout(): LogoutRequest


    @GET
    @URL("https://www.baidu.com")
    fun fetchBaiduHome(): BaseRequest<HttpResponseModel<NameBean?>>

    @URL("https://www.baidu.com")
    fun fetchBaiduPage(): ParamRequest

    @GET
    @URL("http://opendata.baidu.com/api.php")
    fun fetchOpenData(): IpQueryRequest

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so concurrent first callers still get one
         * createApi result.
         */
        private val lazyInstance = lazy {
            NetworkManager.createApi(DemoNetwork::class.java)
        }

        fun getInstance(): DemoNetwork {
            return lazyInstance.value
        }

        /** The callers' form: DemoNetwork.instance.api() is getInstance(). */
        val instance get() = this

        /**
         * Same object as getInstance(); it exists so callers can write the chained form documented
         * above.
         */
        fun api(): DemoNetwork = getInstance()

    }

}
