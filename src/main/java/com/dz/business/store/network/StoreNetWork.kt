/*
 * Declares the store API endpoints, each a POST call keyed by a numeric code that returns its own
 * request type, and exposes one implementation built by NetworkManager from this interface.
 */
package com.dz.business.store.network

import com.dz.foundation.network.annotation.POST
import app.network.ApiDefinition
import app.network.NetworkManager
import store.ActionStoreRequest
import store.ChannelIdStoreRequest
import store.ChannelStoreRequest
import store.ColumnStoreRequest
import store.NullableChannelStoreRequest
import store.PersonalizedStoreRequest
import store.StoreRankRequest
import store.TagRankRequest

interface StoreNetWork : ApiDefinition {

    @POST("1103")
    fun fetchColumnConfig(): PersonalizedStoreRequest

    @POST("1104")
    fun fetchBookList(): ChannelStoreRequest

    @POST("1105")
    fun fetchColumnList(): NullableChannelStoreRequest

    @POST("1106")
    fun fetchBookDetail(): ColumnStoreRequest

    @POST("1110")
    fun fetchChannelList(): StoreRankRequest

    @POST("1118")
    fun commonChannel(): ChannelIdStoreRequest

    @POST("1502")
    fun fetchHomeRank(): ActionStoreRequest

    @POST("1116")
    fun tagRank(): TagRankRequest

    companion object {
        /**
         * Built on first access and reused after that. Kotlin's default lazy is synchronized, so
         * concurrent first callers still get a single instance.
         */
        val instance: StoreNetWork by lazy { NetworkManager.createApi(StoreNetWork::class.java) }

        /**
         * Returns the same lazily created instance as the property.
         */
        fun get(): StoreNetWork {
            return instance
        }
    }
}
