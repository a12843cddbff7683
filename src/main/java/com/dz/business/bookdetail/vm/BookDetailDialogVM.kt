/*
 * Exposes, typed, the route intent that opened the grade dialog.
 */
package com.dz.business.bookdetail.vm

import com.dz.business.base.bookdetail.intent.BookDetailDialogIntent
import com.dz.business.base.vm.PageVM

/**
 * ViewModel of BookDetailGradeDialog: holds the BookDetailDialogIntent (the score and the counts
 * per star) the dialog was routed with.
 */
class BookDetailDialogVM : PageVM<BookDetailDialogIntent>() {
    /**
     * Returns null when no intent is present. The value comes straight from getRouteIntent,
     * without a copy.
     */
    fun getDialogIntent(): BookDetailDialogIntent? = getRouteIntent()
}
