/*
 * Shows a store column as a tab bar of rank categories over a book list, where picking a tab swaps
 * the list to that category's items. The selected rank id, rank type and tab position live in a
 * RankSaveBean stored in the column's extendAny, so they stay with the column data rather than the
 * view. On each bind, onBindData creates that bean if it is missing, refreshes the type, and calls
 * setRankData. setRankData then builds the tab navigator and the pager and restores the saved tab.
 * The action button opens the rank screen with the saved id and type.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.store.StoreMR
import pager.PageAdapter
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.data.StoreColumn
import com.dz.business.store.databinding.StoreGroupRankCompBinding
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import store.BookListBean
import tabbar.ViewPager2Helper
import track.trackClick

class BookGroupRankComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<StoreGroupRankCompBinding, StoreColumn>(context, attrs, defStyleAttr) {

    /**
     * Per-column selection state, which is written here and by RankTabAdapter's tab clicks.
     */
    data class RankSaveBean(
        var currentRankId: String,
        var currentRankType: String,
        var currentPosition: Int,
    ): BaseBean()

    companion object {
        // Lets the tab adapter read the private rank state of a component
        fun getRankSaveBeanOf(comp: BookGroupRankComp): RankSaveBean? {
            return comp.rankSaveBean
        }
    }

    private fun setRankData(list: List<ColumnItem>) {
        val navigator = CommonNavigator(context).apply {
            adapter = RankTabAdapter(list, this@BookGroupRankComp)
        }
        // When there is no bean, position 0 is used: a saved position of 2 shows list[2], and a
        // null bean shows list[0].
        rankSaveBean?.currentRankId = list[rankSaveBean?.currentPosition?:0].id.orEmpty()
        // The book list starts on the saved tab's items, tagged with the column's type.
        mViewBinding.bookComp.updateData(BookListBean(list[rankSaveBean?.currentPosition?:0].items, mData?.type!!))
        mViewBinding.tabBar.navigator = navigator
        mViewBinding.viewPage.run {
            // Ties the tab bar and the pager together, so moving one moves the other.
            ViewPager2Helper.bind(mViewBinding.tabBar,this)
            // Each tab gets an empty Fragment, so the pager only tracks the position while
            // bookComp shows the books.
            adapter = PageAdapter(
                context as FragmentActivity,
                MutableList(list.size) {
                    Fragment()
                }
            )
            // Moves both the tab bar and the pager to the saved position without animation, so a
            // rebind shows the tab chosen earlier.
            mViewBinding.tabBar.onPageSelected(rankSaveBean?.currentPosition?:0)
            mViewBinding.viewPage.setCurrentItem(rankSaveBean?.currentPosition?:0,false)
        }
    }

    // The rank state is kept in the column's extendAny
    private val rankSaveBean get() = if (mData?.extendAny == null) null else mData?.extendAny as RankSaveBean

    override fun initListener() {
        setClickListener(mViewBinding.tvAction) {
            StoreMR.get().rank().run {
                // Reads the state the tab clicks last wrote, and falls back to empty strings when
                // there is no bean.
                rankId = getRankSaveBeanOf(this@BookGroupRankComp)?.currentRankId.orEmpty()
                sex = getRankSaveBeanOf(this@BookGroupRankComp)?.currentRankType.orEmpty()
                start()
            }
            it.trackClick(
                channelId = mData?.channelId,
                channelName = mData?.channelName,
                columnId = mData?.id,
                columnName = mData?.title
            )
        }
    }
    override fun initView() {}

    override fun onBindData(column: StoreColumn?) {
        super.onBindData(column)
        column?.run {
            // The bean is only created on the first bind of this column object, so later binds
            // keep the chosen tab.
            if(column.extendAny == null){
                column.extendAny = RankSaveBean("","",0)
            }
            // The rank type is taken from the column's sex on every bind, while the id and
            // position are left as saved.
            rankSaveBean?.currentRankType = sex.orEmpty()
            mViewBinding.tvAction.setText(subTitle)
            items?.run {
                setRankData(this)
            }
        }
    }

    override fun initData() {}
}
