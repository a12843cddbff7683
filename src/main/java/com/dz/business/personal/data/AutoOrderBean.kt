package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The reply to the auto-purchase list (1114): the books for which the user has an auto-purchase
 * setting.
 */
data class AutoOrderBean(
    val books: List<AutoOrderBook>? = null,
) : BaseBean()

/**
 * A book of the auto-purchase list: autoPay 1 buys the next chapter by itself.
 */
data class AutoOrderBook(
    val bookId: String? = null,
    val bookName: String = "",
    val lastChapterId: String? = null,
    val autoPay: Int? = null,
) : BaseBean()
