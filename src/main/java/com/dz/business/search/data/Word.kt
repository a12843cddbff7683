/*
 * Describes one search word by title, type, corner badge and tracking info; sourceNode is assigned
 * after construction.
 */
package com.dz.business.search.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.track.trace.SourceNode

data class Word(
    var cornerVo:CornerVo?,
    var title:String,
    var type:Int,
    var bigDataDotInfoVo: StrategyInfo?,
): BaseBean() {
    var sourceNode: SourceNode? = null
}
