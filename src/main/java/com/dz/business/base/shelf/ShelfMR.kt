/*
 * Declares shelf routes for the reading-record page and two delete dialogs, each keyed by a
 * companion constant and resolved through one lazily built router.
 */
package com.dz.business.base.shelf

import com.dz.business.base.intent.AlertDialogIntent
import com.dz.business.base.shelf.intent.ShelfDeleteIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.annotation.RouteAction
import app.router.intent.Router

interface ShelfMR : IModuleRouter {
    @RouteAction(READ_RECORD)
    fun readRecord(): RouteIntent

    @RouteAction(READ_RECORD_DELETE_DIALOG)
    fun readRecordDeleteDialog(): AlertDialogIntent

    /**
     * Returns the shelf-specific dialog intent that reports the checkbox state on confirm.
     */
    @RouteAction(SHELF_DELETE_DIALOG)
    fun shelfDeleteDialog(): ShelfDeleteIntent

    companion object {
        /**
         * Created on first access through either getInstance() or get(), which both return the
         * same instance.
         */
        private val router: ShelfMR by lazy { Router.getInstance().of(ShelfMR::class.java) }
        fun getInstance(): ShelfMR = router

        fun get(): ShelfMR = router

        const val READ_RECORD = "read_record"
        const val READ_RECORD_DELETE_DIALOG = "read_record_delete_dialog"

        const val SHELF_DELETE_DIALOG = "shelf_delete_dialog"
    }
}
