/*
 * A recommended-book item that adds id, tags, title and tactic info to BaseBookInfo and reports a
 * fixed layout height through ViewHeightProvider.
 */
package com.dz.business.reader.data

import app.util.DensityUtils
import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.base.data.bean.UserTacticInfoBean
import reader.ViewHeightProvider

data class RecommendBookInfo(
    var id: String? = null,
    var tags: List<String>? = null,
    var title: String? = null,
    var userTacticInfo: UserTacticInfoBean? = null
) : BaseBookInfo(), ViewHeightProvider {
    /*
    * 当前所读书
    * */
    var currentBookId: String? = ""
    var currentBookName: String? = ""
    /**
     * 148 dp converted to pixels when the object is built.
     */
    override val viewHeight = DensityUtils.dpToPxFloat(148)
}
