/*
 * Holds one ranked book entry as a BaseBean; every constructor property is nullable, and rankIndex
 * stays mutable after construction.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.track.trace.SourceNode

data class RankBook(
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
    val bigDataDotInfoVo: StrategyInfo?,
    var rankIndex: Int?,
) : BaseBean() {

    /**
     * Declared in the body, so rankType and sourceNode are left out of the data-class equals,
     * hashCode, toString and copy.
     */
    var rankType: String? = null

    var sourceNode: SourceNode?=null
}
