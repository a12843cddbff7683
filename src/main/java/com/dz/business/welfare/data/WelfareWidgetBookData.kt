/*
 * Holds one book's cover, id, name, chapter id and chapter number.
 */
package com.dz.business.welfare.data

import com.dz.business.base.data.bean.BaseBean

data class WelfareWidgetBookData(
    val bookCover: String,
    val bookId: String,
    val bookName: String,
    val chapterId: String,
    val chapter: Int
) : BaseBean()
