/*
 * Order page bean of a locked chapter, with three mutable body flags for the dialogs opened from
 * it.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The order page of a chapter that must be bought (1303 status 3): what it costs, what the user
 * has, the preview text and the auto-buy switch.
 */
data class OrderPageVo(
    var bookId: String? = null,
    var chapterId: String? = null,
    var chapterName: String? = null,
    var previewContent: String? = null,
    var bookAmount: String? = null,
    var bookAmountTitle: String? = null,
    var bookAmountUnit: String? = null,
    var totalAmount: String? = null,
    var totalAmountTitle: String? = null,
    var totalAmountUnit: String? = null,
    var buttonTips: String? = null,
    var showAutoPay: Int? = null,
    var selectAutoPay: Int? = null,
    var batchUnlockAct: BatchUnlockAct? = null,
) : BaseBean() {
    /**
     * Body fields start false on every new instance and stay outside equals, hashCode, copy and
     * toString, so a copy() comes back with them false.
     */
    var needAutoShowPayDialog: Boolean = false

    /** The single order / batch unlock dialog of this page is being opened. */
    var singleOrderDialogShowing: Boolean = false
    /**
     * Kept apart from singleOrderDialogShowing, so each dialog has its own flag.
     */
    var batchUnLockDialogShowing: Boolean = false
}
