/*
 * Holds a block's type, its untyped payload and a preceding chapter id. blockType is compared
 * against the companion constants.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

class EmptyBlockInfo : BaseBean() {
    var preChapterId: String? = null
    var blockType: Int? = null
    var blockData: Any? = null

    companion object {
        /**
         * 件预览转付费
         */
        const val BLOCK_PREVIEW_PAY = 1

        const val BLOCK_BOOK_END = 0
    }
}
