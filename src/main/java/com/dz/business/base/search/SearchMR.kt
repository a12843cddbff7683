/*
 * Maps search route keys to intent types via annotated methods; the companion hands out one lazily
 * created router instance.
 */
package com.dz.business.base.search

import com.dz.business.base.search.intent.AuthorPageIntent
import com.dz.business.base.search.intent.SearchIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.annotation.RouteAction
import app.router.intent.Router

interface SearchMR : IModuleRouter {

    @RouteAction(AUTHOR_PAGE)
    fun authorPage(): AuthorPageIntent

    @RouteAction(SEARCH)
    fun search(): SearchIntent

    companion object {
        /**
         * Renames the getter on the JVM so it does not clash with the public getInstance()
         * signature.
         */
        @get:JvmName("instanceValue")
        private val instance: SearchMR by lazy { Router.getInstance().of(SearchMR::class.java) }
        fun getInstance(): SearchMR = instance

        fun get(): SearchMR = instance

        const val AUTHOR_PAGE = "author_page"
        const val SEARCH = "search"
    }
}
