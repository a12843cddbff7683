/*
 * Declares the book-detail module's routes, where each annotated method maps a route key to the
 * intent type it returns. The companion exposes one router proxy that is built lazily.
 */
package com.dz.business.base.bookdetail

import app.router.intent.Router
import com.dz.business.base.bookdetail.intent.BookDetailDialogIntent
import com.dz.business.base.bookdetail.intent.BookDetailIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.annotation.RouteAction

/**
 * 书籍详情页
 */
interface BookDetailMR : IModuleRouter {
    companion object {
        /**
         * 获取Router实例。
         * 可调用实例化后的方法实现页面间数据传递。
         */
        @get:JvmName("instanceValue")
        val instance: BookDetailMR by lazy {
            // Built once on first access and then cached; the cast fails if Router returns a
            // different type.
            Router.getInstance().of(BookDetailMR::class.java) as BookDetailMR
        }

        /**
         * All four accessors return the same cached instance.
         */
        fun get(): BookDetailMR = instance
        fun getInstance(): BookDetailMR = instance
        fun of(): BookDetailMR = instance
        fun instance(): BookDetailMR = instance

        /**
         * 跳转书籍详情。
         */
        const val BOOK_DETAIL = "book_detail"

        /**
         * 书籍评分弹窗。
         */
        const val BOOK_DETAIL_GRADE = "book_detail_grade"
    }

    /**
     * Maps the book_detail key to a fresh intent that the caller fills before launching.
     */
    @RouteAction(BOOK_DETAIL)
    fun bookDetail(): BookDetailIntent

    @RouteAction(BOOK_DETAIL_GRADE)
    fun bookDetailGradeDialog(): BookDetailDialogIntent
}
