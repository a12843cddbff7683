/*
 * Base for search list items; itemType holds one of the TYPE_ constants and starts at 0, which
 * equals TYPE_EMPTY.
 */
package com.dz.business.search.data

import com.dz.business.base.data.bean.BaseBean

/**
 * DESC：BaseSearchBean
 *
 */
open class BaseSearchBean : BaseBean() {
    companion object {
        const val TYPE_EMPTY: Int = 0 //空
        const val TYPE_HOTKEY: Int = 1 //热搜
        const val TYPE_HISTOR: Int = 2 //历史搜索
        const val TYPE_REC_BOOK: Int = 3 //推荐书籍
        const val TYPE_RESULT: Int = 4 //搜索结果
    }

    var itemType: Int = 0 //条目类型
}
