/*
 * Describes one book in a tag rank list, with nullable display and status fields; rankIndex and
 * sourceNode can be changed after construction.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.track.trace.SourceNode

data class TagRankBook(
    val author: String?,
    val bookAlias: String?,
    val bookId: String?,
    val bookMark: List<String>?,
    val bookName: String?,
    val coverWap: String?,
    val desc: String?,
    val introduction: String?,
    val roleName: String?,
    val status: Int?,
    val statusTips: String?,
    val totalChapterNum: Int?,
    val unit: Int?,

    /**
     * 榜单位次
     */
    var rankIndex: Int?,

    val bigDataDotInfoVo: StrategyInfo?

): BaseBean() {

    /**
     * Starts null and, being declared in the body, is left out of the data class equals, hashCode,
     * toString and copy.
     */
    var sourceNode: SourceNode? = null

}
