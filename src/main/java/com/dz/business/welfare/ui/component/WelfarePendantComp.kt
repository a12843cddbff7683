/*
 * Shows a welfare-page pendant image and reports when it is seen and clicked. bindData loads the
 * image with 4dp rounded corners, keeps the Pendant for the click handler and reports an exposure.
 * The click handler records a source node, routes to the pendant's action and reports the click. A
 * click does nothing until a non-null Pendant has been bound.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.track.trace.SourceNode
import com.dz.business.welfare.R
import com.dz.business.welfare.data.Pendant
import com.dz.business.welfare.databinding.WelfarePendantBinding
import app.util.DisplayUtils
import app.util.dp
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter
import app.core.ActivityTracker
import app.imageload.loadRoundedImage
import tracker.SourceNodeTracker

class WelfarePendantComp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    UIConstraintComponent<WelfarePendantBinding, Pendant>(context, attrs) {

    private var screenWidth = 0
    private var pendant: Pendant? = null

    override fun bindData(data: Pendant?) {
        super.bindData(data)
        data?.apply {
            pendant = this
            mViewBinding.ivPendant.loadRoundedImage(
                data.image,
                4.dp, R.drawable.bbase_bg_default_book_pendant, R.drawable.bbase_bg_default_book_pendant
            )
            // trackToSensor is passed 1 here and 2 on click. reportActivity is likewise passed 1
            // for exposure and 0 for click.
            trackToSensor(1)
            // 上报活动挂件曝光元素
            ActivityTracker.instance()
                ?.reportActivity(data.id, data.activityId, 1)
        }
    }

    override fun initData() {
        screenWidth = DisplayUtils.getScreenWidth()
    }

    override fun initView() {
    }

    override fun initListener() {
        mViewBinding.ivPendant.clickView {
            pendant?.apply {
                // 上报来源渠道链
                val sourceNode = SourceNode().apply {
                    origin = "welfare_page"
                    channelId = "welfare_gj"
                    channelName = "福利页挂件"
                    // A null action is looked up as an empty string, and a null lookup result also
                    // becomes empty, so contentType is never null.
                    contentType = SchemeRouter.getActionFromDeepLink(action ?: "") ?: ""
                }
                // The source node is reported before routing, so it is recorded before the route
                // is taken.
                SourceNodeTracker.reportNode(sourceNode)

                SchemeRouter.route(action)
                // 上报活动挂件点击元素
                ActivityTracker.instance()?.reportActivity(
                    id, activityId, 0
                )

                trackToSensor(2)
            }
        }
    }
}
