/*
 * Displays one subcategory as a text-only recycler cell with a title and an optional corner tag.
 * On tap it reports source tracking, sends a click event and starts the category detail route, in
 * that order. CategoryListsComp.buildCellList selects this component for any parent category whose
 * type is not 1. Before binding, it writes the parent's channel and column fields into each item,
 * which the click handler then reads from mData.
 */
package com.dz.business.category.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.category.CategoryMR
import com.dz.business.category.data.SubCategoryVo
import com.dz.business.category.databinding.CategoryItemCompBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import track.trackClick
import tracker.SourceNodeTracker
import exposure.RecyclerCell
import exposure.RecyclerCellHelper

class CategoryItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<CategoryItemCompBinding, SubCategoryVo>(context, attrs, defStyle) {

    override fun initListeners() {
        setClickListener(this) {
            SourceNode().apply {
                origin = "flyj"
                channelId = mData?.channelId ?: ""
                channelPos = mData?.channelPos ?: ""
                channelName= mData?.channelName ?: ""
                columnId = mData?.id ?: ""
                columnPos = mData?.columnPos ?: ""
                columnName = mData?.title ?: ""
                contentType = "book_category_list"
            }.apply {
                SourceNodeTracker.report(this)
            }

            this.trackClick(
                channelId = mData?.channelId,
                channelName = mData?.channelName,
                columnId = mData?.scColumnId,
                columnName = mData?.scColumnName,
                columnPos = mData?.columnPos,
                bookName =  mData?.title,
                buttonFunction = "跳到二级"

            )

            CategoryMR.get().categoryDetail().run {

                categoryId = mData?.id
                categoryName = mData?.title
                twoCategoryName = mData?.scColumnName
                start()
            }

        }
    }

    override fun getRecyclerCell(): RecyclerCell<*> = RecyclerCellHelper.getRecyclerCell(this)
    override fun getRecyclerView(): DzRecyclerView = RecyclerCellHelper.getRecyclerView(this)
    override fun getRecyclerViewItemPosition(): Int = RecyclerCellHelper.getRecyclerViewItemPosition(this)

    override fun initData() {
    }

    override fun initViews() {

        // Opts this view out of automatic click tracking; the listener sends its own trackClick
        // carrying the item's channel and column fields.
        this.trackClick(ignoreAutoTrack = true)
    }

    override fun bindData(vo: SubCategoryVo?) {
        super.bindData(vo)
        // A null item leaves the title and tag as they were from any earlier binding.
        vo?.apply {
            mViewBinding.tvTitle.text = title?:""

            // The tag is hidden when corner is null or its title is null or empty. Setting
            // visibility in both branches keeps a reused view from showing a stale tag.
            if (corner?.title.isNullOrEmpty()){
                mViewBinding.tvTag.visibility = View.GONE
            }else{
                mViewBinding.tvTag.text = corner?.title
                mViewBinding.tvTag.visibility = View.VISIBLE
            }
        }
    }
}
