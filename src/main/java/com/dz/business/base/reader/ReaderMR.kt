/*
 * Declares the reader module's route actions, each annotated method returning the intent type that
 * carries that screen's or dialog's parameters. The companion object gets one implementation from
 * Router and holds the action name strings.
 */
package com.dz.business.base.reader

import com.dz.business.base.reader.intent.BatchOrderIntent
import com.dz.business.base.reader.intent.BatchUnlockIntent
import com.dz.business.base.reader.intent.ReaderCatalogIntent
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.reader.intent.SingleOrderIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.annotation.RouteAction
import app.router.intent.Router

interface ReaderMR : IModuleRouter {

    @RouteAction(READER)
    fun reader(): ReaderIntent

    @RouteAction(READER_CATALOG)
    fun readerCatalog(): ReaderCatalogIntent

    @RouteAction(BATCH_ORDER)
    fun batchOrder(): BatchOrderIntent
    @RouteAction(SINGLE_ORDER)
    fun singleOrder(): SingleOrderIntent

    @RouteAction(BATCH_UNLOCK)
    fun batchUnlock(): BatchUnlockIntent


    companion object {
        /**
         * Built once when the companion initializes; get() and getInstance() both return this same
         * instance.
         */
        val router = Router.getInstance().of(ReaderMR::class.java)

        fun get(): ReaderMR = router
        fun getInstance(): ReaderMR = router
        /**
         * Each string is the action name passed to the matching method's RouteAction annotation
         * above.
         */
        const val READER = "reader"
        const val READER_CATALOG = "reader_catalog"
        const val BATCH_ORDER = "batch_order"
        const val BATCH_UNLOCK = "batch_unlock"
        const val SINGLE_ORDER = "single_order"
    }
}
