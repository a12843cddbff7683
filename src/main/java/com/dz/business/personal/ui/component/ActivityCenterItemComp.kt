/*
 * Shows one entry of the personal center's activity list. onBindData fills the end-date line, the
 * title and the banner image from an Activity, then switches between the expired and in-progress
 * labels by status. A tap on the whole view, and setRecyclerEnabled(true), pass the bound data to
 * the optional ActionListener, so nothing happens until a listener is assigned.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import com.dz.business.personal.R
import com.dz.business.personal.data.Activity
import com.dz.business.personal.databinding.PersonalActivityCenterItemCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.imageload.loadImage
import action.ActionListenerHolder

/**
 *
 * DESC：个人中心--活动列表Item
 */
class ActivityCenterItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalActivityCenterItemCompBinding, Activity>(
    context, attrs, defStyleAttr
), ActionListenerHolder<ActivityCenterItemComp.ActionListener> {

    /**
     * Stays null until the host assigns it; every callback below uses a safe call, so with no
     * listener clicks and selections are dropped.
     */
    override var mActionListener: ActionListener? = null

    override fun initListeners() {
    }

    override fun initData() {
        // The click listener is registered on the component itself, so a tap anywhere on the item
        // reports mData, which may be null if nothing was bound.
        setClickListener(this) {
            mActionListener?.onItemClick(mData)
        }
    }

    override fun onBindData(data: Activity?) {
        super.onBindData(data)
        data?.let {
            // The end date is placed into the localized format string; when data is null every
            // update is skipped and the views keep what they showed before.
            mViewBinding.tvActivityTime.text = String.format(
                context.getString(R.string.personal_activity_time), it.endDate
            )
            //活动Title
            mViewBinding.tvActivityTitle.text = it.title
            //活动图片
            mViewBinding.ivHead.loadImage(
                it.img,
                R.drawable.bbase_bg_default_book_banner,
                R.drawable.bbase_bg_default_book_banner
            )
            // Only status 0 counts as expired; any other value shows the in-progress label, and
            // just one of the two labels is visible at a time.
            if (it.status == 0) {
                //活动过期
                mViewBinding.tvExpired.visibility = View.VISIBLE
                mViewBinding.tvHaveInHand.visibility = View.GONE
            } else {
                mViewBinding.tvExpired.visibility = View.GONE
                mViewBinding.tvHaveInHand.visibility = View.VISIBLE
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun setRecyclerEnabled(enabled: Boolean) {
        // Only enabling reports a selection; disabling does nothing.
        if (enabled) {
            mActionListener?.onItemSelected(mData)
        }
    }

    //曝光点击
    interface ActionListener : action.ActionListener {
        fun onItemClick(data: Activity?)
        fun onItemSelected(data: Activity?)
    }
}
