/*
 * Supplies the rank tabs for BookGroupRankComp's tab bar, with one title view per ColumnItem and a
 * gradient line indicator. Clicking a title writes the new id and position into the component's
 * RankSaveBean, moves its pager and swaps its book list, so the adapter changes the component's
 * state directly. getCount and getTitleView both read the same columns list, so the indexes match.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.dz.business.store.R
import com.dz.business.store.data.ColumnItem
import app.util.DensityUtils
import com.dz.foundation.ui.view.tabbar.commonnavigator.indicators.LinePagerIndicator
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.TextSizeTransitionPagerTitleView
import navigator.NavigatorAdapter
import navigator.NavigatorIndicator
import navigator.NavigatorTitleView
import store.BookListBean
import track.trackClick

class RankTabAdapter(
    val columns: List<ColumnItem>,
    val comp: BookGroupRankComp,
) : NavigatorAdapter() {

    /**
     * Builds the title for one index, reading the column title and id from the same list that
     * getCount sizes.
     */
    override fun getTitleView(context: Context, index: Int): NavigatorTitleView {
        val list = columns
        return TextSizeTransitionPagerTitleView(context).run {
            normalColor = ContextCompat.getColor(context, R.color.common_60_000000)
            selectedColor = ContextCompat.getColor(context,R.color.common_FF000000)
            text = list[index].title
            paint.isFakeBoldText = true
            includeFontPadding = false
            gravity = Gravity.BOTTOM
            // Selection changes also change the bottom padding, see updatePadding.
            selectStatusChanged = { isSelect -> updatePadding(this, isSelect) }
            // Text grows from 14dp to 18dp on selection.
            selectTextSize = DensityUtils.dpToPxFloat(18F)
            deselectTextSize = DensityUtils.dpToPxFloat(14F)
            // The switch only runs when the clicked id differs from the saved id, so tapping the
            // current tab does not reload the list.
            setOnClickListener { view ->
                if(BookGroupRankComp.getRankSaveBeanOf(comp)?.currentRankId != list[index].id){
                    BookGroupRankComp.getRankSaveBeanOf(comp)?.currentRankId = list[index].id.orEmpty()
                    // Saving the position lets BookGroupRankComp restore this tab on its next
                    // bind.
                    BookGroupRankComp.getRankSaveBeanOf(comp)?.currentPosition = index
                    comp.mViewBinding.viewPage.setCurrentItem(index)
                    comp.mViewBinding.bookComp.switchData(BookListBean(list[index].items, comp.mData?.type!!))
                }
                // Tracking fires on every click, including on the tab that is already selected.
                view.trackClick(
                    channelId = comp.mData?.channelId,
                    channelName = comp.mData?.channelName,
                    columnId = list[index].id,
                    columnName = list[index].title
                )
            }
            this
        }
    }
    override fun getCount(): Int {
        return columns.size
    }

    override fun getIndicator(context: Context?): NavigatorIndicator? {
        return LinePagerIndicator(context).run {
            roundRadius = DensityUtils.dpToPxFloat(3F)
            yOffset = DensityUtils.dpToPxFloat(16F)
            xOffset = -DensityUtils.dpToPxFloat(10F)
            lineWidth = DensityUtils.dpToPxFloat(32F)
            lineHeight = DensityUtils.dpToPxFloat(6F)
            mode = 2
            colorMode = 1
            context?.run {
                // Gradient colours are only set when a context is given.
                gradientColors = intArrayOf(
                    ContextCompat.getColor(this, R.color.common_F06E3C_CC5E33),
                    ContextCompat.getColor(this, R.color.common_E55749_B45244),
                )
            }
           this
        }
    }

    /**
     * Selected titles get 16dp bottom padding and unselected ones 17dp, so a selected title sits
     * 1dp higher. Both keep 10dp on the left and right.
     */
    private fun updatePadding(titleView: TextSizeTransitionPagerTitleView,isSelect : Boolean){
        if(isSelect) {
            titleView.setPadding(
                DensityUtils.dpToPx(10),
                DensityUtils.dpToPx(0),
                DensityUtils.dpToPx(10),
                DensityUtils.dpToPx(16)
            )
        }else{
            titleView.setPadding(
                DensityUtils.dpToPx(10),
                DensityUtils.dpToPx(0),
                DensityUtils.dpToPx(10),
                DensityUtils.dpToPx(17)
            )
        }
    }
}
