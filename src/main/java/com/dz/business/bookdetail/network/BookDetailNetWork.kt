/*
 * Exposes the book-detail endpoint as one lazily created API proxy. Callers reach that single
 * shared instance through get or getInstance.
 */
package com.dz.business.bookdetail.network

import app.network.ApiDefinition
import app.network.NetworkManager
import com.dz.foundation.network.annotation.POST

/**
 * 详情页面网络请求接口
 */
interface BookDetailNetWork : ApiDefinition {
    companion object {
        /**
         * The proxy is built on first access. Kotlin's default lazy mode synchronizes this, so
         * concurrent first calls share one proxy.
         */
        private val networkLazy = lazy {
            NetworkManager.createApi(BookDetailNetWork::class.java)
        }

        fun get(): BookDetailNetWork {
            return getInstance()
        }

        fun getInstance(): BookDetailNetWork {
            return networkLazy.value
        }
    }

    /**
     * 书籍详情
     * return BookDetailRequest
     */
    @POST("1111")
    fun bookDetail(): BookDetailRequest
}
