package com.dz.business.bookdetail.network

import com.dz.foundation.network.INetWork
import com.dz.foundation.network.NetWorkFactory
import com.dz.foundation.network.annotation.POST

/**
 * 详情页面网络请求接口
 */
interface BookDetailNetWork : INetWork {
    companion object {
        /**
         * Created on first get or getInstance call; Kotlin's default lazy is synchronized, so all
         * threads share one instance.
         */
        private val networkLazy = lazy {
            NetWorkFactory.instance.create(BookDetailNetWork::class.java)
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
