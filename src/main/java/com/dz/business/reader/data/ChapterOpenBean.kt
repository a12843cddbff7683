/*
 * Carries the data for opening a book chapter, including up to three optional marketing payloads,
 * and works out how much vertical space the marketing card needs. Both height getters pick the
 * first non-null ViewHeightProvider in a fixed order and add the top and bottom spacing to its
 * viewHeight. A separate flag records whether the card has been shown, and it can only be switched
 * on.
 */
package com.dz.business.reader.data

import app.util.DensityUtils
import com.dz.business.base.data.bean.BaseBean
import reader.ViewHeightProvider
import java.util.UUID

data class ChapterOpenBean(
    var currentChatperId: String? = null,
    var bookId: String? = null,
    var bookName: String? = null,
    var diff: Int? = null,
    var ownTts: Int? = null,
    var recommendBookInfo: RecommendBookInfo? = null,
    var scoreBannerInfo: ScoreBannerInfo? = null,
    var textActionAct: TextActionAct? = null,
    var bookAdvertInsertVo: BookAdConfigInfo? = null,
    var ttsEnable: Int? = null
) : BaseBean() {
    /**
     * Declared in the class body, not the constructor, so data-class equals, hashCode and copy
     * ignore it, and each copy gets a new random id.
     */
    val dataId = UUID.randomUUID().toString()

    private var shownMarketingItem = false
        private set

    /**
     * 展示高度
     */
    val marketingHeight: Float
        get() {
            val topSpace = DensityUtils.dpToPxFloat(20)
            val bottomSpace = DensityUtils.dpToPxFloat(20)
            // The banner is chosen first here, but the text action is chosen first in
            // marketingMinHeight, so with both set the two heights can differ.
            val infoProvider: ViewHeightProvider? = scoreBannerInfo ?: recommendBookInfo ?: textActionAct
            val height = infoProvider?.viewHeight ?: 0f
            // With no provider the result is 0, not just the spacing.
            return if (infoProvider != null) height + topSpace + bottomSpace else 0f
        }

    /**
     * 最小展示高度
     */
    val marketingMinHeight: Float
        get() {
            val topSpace = DensityUtils.dpToPxFloat(20)
            val bottomSpace = DensityUtils.dpToPxFloat(20)
            val infoProvider: ViewHeightProvider? = textActionAct ?: scoreBannerInfo ?: recommendBookInfo
            val height = infoProvider?.viewHeight ?: 0f
            return if (infoProvider != null) height + topSpace + bottomSpace else 0f
        }

    /**
     * 是否有渲染的行销卡片信息
     */
    fun hasMarketingItem(): Boolean {
        return recommendBookInfo != null || scoreBannerInfo != null || textActionAct != null
    }

    /**
     * 是否已经展示了活动卡片
     */
    fun hasShownMarketingItem(): Boolean {
        return shownMarketingItem
    }

    /**
     * 已经展示了活动卡片
     */
    fun setHasShownMarketingItem() {
        // Nothing resets this flag.
        shownMarketingItem = true
    }
}
