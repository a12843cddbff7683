/*
 * Groups a book's detail, nullable chapter info and rank info in one BaseBean.
 */
package com.dz.business.bookdetail.data

import com.dz.business.base.data.bean.BaseBean

data class BookDetailData(
    val bookDetail: BookDetail,
    val chapterInfo: ChapterInfo?,
    val rankInfo: RankInfo,
) : BaseBean()
