/*
 * Shows a section header with a title, an optional divider line and an optional action button. All
 * the work happens in onBindData, and the other hooks are empty. For items of type "sj", tapping
 * the action does three things: it saves a source node built from the bean's channel and column
 * fields, opens the common list page for that column, and reports a click on the tapped view.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import store.GroupTopBean
import com.dz.business.base.store.StoreMR
import com.dz.business.store.databinding.StoreGroupTopCompBinding
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import tracker.SourceNodeTracker
import track.trackClick

class GroupTopComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIConstraintComponent<StoreGroupTopCompBinding, GroupTopBean>(context, attrs, defStyleAttr) {

    override fun initListeners() {

    }

    override fun initViews() {

    }

    override fun initData() {

    }

    override fun onBindData(bean: GroupTopBean?) {
        super.onBindData(bean)
        bean ?: return
        mViewBinding.tvTitle.text = bean.title
        // The divider shows only when extraInfo is exactly "1". A null value or any other value
        // hides it.
        mViewBinding.vLine.visibility =
            if (TextUtils.equals(bean.extraInfo, "1")) View.VISIBLE else View.GONE
        mViewBinding.llAction.apply {
            if (!bean.actionName.isNullOrEmpty()) {
                visibility = View.VISIBLE
                mViewBinding.tvAction.text = bean.actionName
                // The listener is set again on every bind, and each one captures that bind's bean,
                // so the most recent bind decides what a tap does.
                setClickListener(mViewBinding.llAction) {
                    // For any other type the tap has no effect.
                    if (bean.type == "sj") {
                        // origin and contentType are fixed values. The column name is taken from
                        // the header title, and a null columnId or title becomes an empty string.
                        var sourceNode = SourceNode().apply {
                            origin = "nsc"
                            channelId = bean.channelId
                            channelPos = bean.channelPos
                            channelName = bean.channelName
                            columnPos = bean.columnPos
                            columnId = bean.columnId ?: ""
                            columnName = bean.title ?: ""
                            contentType = "column"
                        }
                        SourceNodeTracker.saveSourceNode(sourceNode)
                        StoreMR.get().commonList().apply {
                            title = bean.title ?: ""
                            columnId = bean.columnId ?: ""
                        }.start()
                        // it is the tapped action view, and the click is reported after the list
                        // page is started.
                        it.trackClick(
                            channelId = bean.channelId,
                            channelName = bean.channelName,
                            columnId = bean.columnId,
                            columnName = bean.title
                        )
                    }
                }
            } else {
                // A null or empty actionName hides the whole action area.
                visibility = View.GONE
            }
        }
    }

}
