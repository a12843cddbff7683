/*
 * Shows a shelf pendant image from an operation bean and opens the bean's action when the image is
 * tapped. bindData stores the bean in mPendantData, loads its image with 4dp rounded corners and a
 * default placeholder, and reports activity kind 1. The click handler reads that same stored bean,
 * reports activity kind 0 and marketing kind 2, records a source node, then routes. A tap does
 * nothing if no non-null bean has been bound yet, or if the bean's action is null or empty.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.shelf.R
import com.dz.business.shelf.databinding.ShelfPendantCompBinding
import com.dz.business.shelf.utils.ShelfBookUtil
import com.dz.business.shelf.vm.ShelfVM
import com.dz.business.track.trace.SourceNode
import app.util.DensityUtils
import app.util.DisplayUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import app.core.ActivityTracker
import app.imageload.loadRoundedImage
import tracker.SourceNodeTracker

class ShelfPendantComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UIConstraintComponent<ShelfPendantCompBinding, BaseOperationBean>(context, attrs) {
    var mPendantData: BaseOperationBean? = null

    var screenWidth: Int = 0
    override fun bindData(data: BaseOperationBean?) {
        super.bindData(data)
        // A null bean returns early, so mPendantData and the image keep whatever the last non-null
        // bind set.
        data ?: return
        mPendantData = data
        //加载图片
        mViewBinding.ivPendant.loadRoundedImage(
            data.image,
            DensityUtils.dp2px(4),
            R.drawable.bbase_bg_default_book_pendant,
            R.drawable.bbase_bg_default_book_pendant,
        )
        // This runs on every updateData call, so show tracking and reportActivity(…, 1) fire once
        // per update, not once per view.
        MarketingDialogManager.trackMarketingShow(data, 1)
        ActivityTracker.instance()?.reportActivity(
            data.id,
            data.activityId,
            1
        )
    }

    override fun initData() {
        screenWidth = DisplayUtils.getScreenWidth()
    }

    override fun initListener() {
        mViewBinding.ivPendant.clickWithTrack {
            mPendantData?.takeIf { !it.action.isNullOrEmpty() } ?.let {
                //是否是编辑状态
                val isEditMode = ShelfVM.isNeedRefreshStatic()
                if (isEditMode) {
                    ShelfBookUtil.getSelectedBookIds()
                }
                ActivityTracker.instance()?.reportActivity(
                    it.id,
                    it.activityId,
                    0
                )
                MarketingDialogManager.trackMarketingShow(it, 2)
                // The content type is the action parsed from the deep link, or an empty string if
                // none is found; the report is sent before routing.
                SourceNodeTracker.report(SourceNode().apply {
                    origin = "sj"
                    channelId = "shgj"
                    channelName = "书架挂件"
                    contentType = SchemeRouter.getActionFromDeepLink(it.action) ?: ""
                })
                SchemeRouter.route(it.action)
            }
        }
    }

    fun initObservers() {

    }

}
