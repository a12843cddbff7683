/*
 * Describes one store column widget as a bean whose fields are all nullable. It can nest child
 * widgets of the same type through items and carries rank data, user tactic and strategy info.
 */
package com.dz.business.store.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.StrategyInfo
import com.dz.business.base.data.bean.UserTacticInfoBean
import com.dz.business.track.trace.SourceNode

/**
 * Only outColumnId, type, template and isHasRedDot are var and can be reassigned. Every other
 * constructor field is read-only.
 */
data class ColumnItem(
                      var outColumnId: String?,
                      var type: String?,
                      var template: String?,//挂件类型
                      val action: String?,//挂件要跳转的路由
                      val author: String?,//作者名称
                      val desc: String?,//描述
                      val commentScore: String?,//计评分
                      val id: String?,//挂件id
                      val img: String?,//挂件图片链接
                      val items: MutableList<ColumnItem>?,//item 子列表
                      val title: String?,//挂件名称
                      val bookCoverTag: Int?,//角标类型
                      var isHasRedDot: Int?,
                      val bookMark: List<String>?,//书籍分类
                      val rankVo: RankVo?, // 存储排行榜的数据
                      val userTacticInfo: UserTacticInfoBean?,
                      val bigDataDotInfoVo: StrategyInfo?,
) : BaseBean() {
    /**
     * Declared outside the constructor, so the generated equals, hashCode, copy and toString leave
     * it out, and it starts null on every instance.
     */
    var sourceNode: SourceNode? = null
}
