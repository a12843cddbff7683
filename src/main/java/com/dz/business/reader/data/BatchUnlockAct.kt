/*
 * Server bean for a batch-unlock offer. Only bookId, chapterId and title are constructor
 * properties; the rest are plain fields.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.base.recharge.data.RechargePayWayBean

/**
 * The batch-unlock offer an order page carries; the load stamps its source.
 */
data class BatchUnlockAct(
    var bookId: String? = null,
    var chapterId: String? = null,
    var title: String? = null,
) : BaseBean() {
    /**
     * Fields declared in the body, from here down, are outside the data class's equals, hashCode,
     * copy and toString. Two offers with the same bookId, chapterId and title compare equal even
     * when their gears differ.
     */
    var source: String? = null
    var bookName: String? = null

    /** 1: the batch unlock dialog opens before the single order dialog. */
    var isPriorityPop: Int? = null

    /** The order page's link text that opens the batch unlock dialog. */
    var text: String? = null

    /** What the batch unlock dialog shows: its subtitle naming the chapter, the gears and pay ways, the pay agreement. */
    var subtitle: String? = null
    var chapterIndex: String? = null
    var title2: String? = null
    var batchUnlockGear: MutableList<BatchUnlockGear>? = null
    var allZcList: List<RechargePayWayBean>? = null
    var showZffs: Int? = null
    var showAgreement: Int? = null
    var checkAgreement: Int? = null
    var pop: Int? = null
    var operateId: String? = null
    var userTacticInfo: UserTacticInfoBean? = null
}
