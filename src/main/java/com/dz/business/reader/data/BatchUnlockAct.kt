package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The batch-unlock offer an order page carries; the load stamps its source.
 */
data class BatchUnlockAct(
    var bookId: String? = null,
    var chapterId: String? = null,
    var title: String? = null,
) : BaseBean() {
    var source: String? = null
    var bookName: String? = null

    /** 1: the batch unlock dialog opens before the single order dialog. */
    var isPriorityPop: Int? = null

    /** The order page's link text that opens the batch unlock dialog. */
    var text: String? = null
}
