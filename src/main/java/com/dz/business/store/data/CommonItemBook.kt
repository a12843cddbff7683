/*
 * Describes one book entry in a store list, with nullable text, cover url, status and strategy
 * info, plus a separately assigned tracking source node.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.track.trace.SourceNode

data class CommonItemBook(
                           val author: String?,//作者名称
                           val bookAlias: String?,//角标标题
                           val bookId: String?,//书籍id
                           val bookName: String?,//书籍名称
                           val coverWap: String?,//显示资源url
                           val introduction: String?,//简介
                           val roleName: String?,//作者头衔
                           val status: Int?,//书籍状态
                           val statusTips: String?,
                           val totalWordSize: String?,//总字数
                           val bigDataDotInfoVo: StrategyInfo?,
) : BaseBean() {
    /**
     * Outside the primary constructor, so copy() and equality ignore it, and it stays null until
     * assigned.
     */
    var sourceNode: SourceNode? = null
}
