/*
 * Declares the category module's single route, which maps the second-level category list key to
 * its intent. It also exposes one lazily created router proxy shared by both accessors.
 */
package com.dz.business.base.category

import app.router.intent.Router
import com.dz.business.base.category.intent.CategoryDetailIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.annotation.RouteAction

interface CategoryMR : IModuleRouter {
    companion object {
        /**
         * 获取Router实例。
         * 可调用实例化后的方法实现页面间数据传递。
         */
        @get:JvmName("instanceValue")
        val instance: CategoryMR by lazy {
            // Created once on first access; the cast fails if Router returns another type.
            Router.getInstance().of(CategoryMR::class.java) as CategoryMR
        }
        fun getInstance(): CategoryMR = instance
        fun get(): CategoryMR = instance

        /**
         * 跳转二级分类
         */
        const val CATEGORY_DETAIL = "book_category_list"
    }

    @RouteAction(CATEGORY_DETAIL)
    fun categoryDetail(): CategoryDetailIntent
}
