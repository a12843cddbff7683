/*
 * A score banner item with a title and total score, plus mutable book, chapter and user-score
 * state kept outside the constructor.
 */
package com.dz.business.reader.data

import app.util.DensityUtils
import com.dz.business.base.data.bean.BaseBean
import reader.ViewHeightProvider

data class ScoreBannerInfo(var title: String? = null, var totalScore: Int? = null) : BaseBean(),
    ViewHeightProvider {
    var bookId: String? = null
    var bookName: String? = null
    var chapterId: String? = null
    var hasScored: Boolean = false
    var score: Int = 0
    /**
     * Fixed 88 dp height in pixels, exposed through ViewHeightProvider.
     */
    override val viewHeight = DensityUtils.dpToPxFloat(88)
}
