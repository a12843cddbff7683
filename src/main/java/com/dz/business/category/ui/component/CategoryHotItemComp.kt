/*
 * Displays one subcategory as a recycler cell with its title, a rounded cover image and an
 * optional corner tag, and turns a tap into navigation. On tap, the listener reads the bound item
 * in a fixed order: it reports a SourceNode, sends a click event, then builds and starts the
 * category detail route. CategoryListsComp.buildCellList writes the channel and column fields it
 * reads into each SubCategoryVo. That method picks this component when the parent category's type
 * is 1.
 */
package com.dz.business.category.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.util.DensityUtils
import com.dz.business.base.category.CategoryMR
import com.dz.business.category.R
import com.dz.business.category.data.SubCategoryVo
import com.dz.business.category.databinding.CategoryHotItemCompBinding
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.imageload.loadRoundedImage
import track.trackClick
import tracker.SourceNodeTracker
import exposure.RecyclerCell
import exposure.RecyclerCellHelper

class CategoryHotItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<CategoryHotItemCompBinding, SubCategoryVo>(context, attrs, defStyle) {




    override fun initListeners() {
        setClickListener(this) {
            SourceNode().apply {
                // Every field falls back to an empty string when mData or the field is null, so
                // the report never carries null. Here columnId and columnName are the
                // subcategory's own id and title, while the click event below uses the parent's
                // scColumnId and scColumnName.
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

            // start() is called last inside run, so the route launches only after the id, title
            // and parent name are set.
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

        this.trackClick(ignoreAutoTrack = true)
    }

    override fun bindData(vo: SubCategoryVo?) {
        super.bindData(vo)
        vo?.apply {
            mViewBinding.tvTitle.text = title?:""
            // The corner radius is 2dp converted to pixels, and the same default book drawable is
            // passed for both fallback images.
            mViewBinding.ivImg.loadRoundedImage(img, DensityUtils.dpToPxInt(2),R.drawable.bbase_bg_default_book_pendant,R.drawable.bbase_bg_default_book_pendant)
            // Both branches set visibility because a recycled view keeps the tag state of the item
            // it showed before.
            if (corner?.title.isNullOrEmpty()){
                mViewBinding.tvTag.visibility = View.GONE
            }else{
                mViewBinding.tvTag.text = corner?.title
                mViewBinding.tvTag.visibility = View.VISIBLE
            }

        }
    }
}
