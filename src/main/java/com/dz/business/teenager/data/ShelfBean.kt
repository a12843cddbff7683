/*
 * Shelf response holding the list of Book entries to show.
 */
package com.dz.business.teenager.data

import com.dz.business.base.data.bean.BaseBean

data class ShelfBean(
    val bookList: List<Book>
): BaseBean()
