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
}
