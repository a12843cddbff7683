/*
 * Wraps an inner status component and a title bar for the reader screen, theming both for night or
 * day and adjusting them by status type. initView extends the title bar under the system status
 * bar once. bindData then applies the theme, applies the type overrides and finally forwards the
 * data, null included, to the inner status component.
 */
package com.dz.business.reader.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import app.util.DensityUtils
import app.util.DisplayUtils
import com.dz.business.base.ui.component.status.StatusData
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderStatusCompBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import reader.xo.config.ReaderConfigs
import helper.ActivityHelper

class ReaderStatusComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderStatusCompBinding, StatusData>(context, attrs, defStyleAttr) {

    override fun initListener() {}

    override fun initView() {
        // The title height becomes the status bar height plus 48 dp, and its top padding equals
        // the status bar height, so the title content sits below the system bar. If 48 dp converts
        // to 144 px, a 24 px bar gives 168 px.
        val statusBarHeight = DisplayUtils.getStatusBarHeightReflect(context)
        val layoutParams = mViewBinding.statusTitle.layoutParams
        layoutParams.height =
            statusBarHeight + DensityUtils.dpToPxFloat(48).toInt()
        mViewBinding.statusTitle.layoutParams = layoutParams
        mViewBinding.statusTitle.setPadding(
            mViewBinding.statusTitle.paddingLeft,
            statusBarHeight,
            mViewBinding.statusTitle.paddingRight,
            mViewBinding.statusTitle.paddingBottom
        )
    }

    override fun bindData(data: StatusData?) {
        super.bindData(data)
        // Only non-null data makes the component and title visible and applies the night or day
        // resources chosen by ReaderConfigs.nightEnable.
        data?.let {
            visibility = VISIBLE
            mViewBinding.statusTitle.visibility = VISIBLE
            if (ReaderConfigs.nightEnable) {
                mViewBinding.compStatus.setBackgroundResource(R.color.reader_FF2E2E2E)
                mViewBinding.statusTitle.setBackgroundResource(R.color.reader_FF242424)
                mViewBinding.statusTitle.setBackArrowImageResource(R.drawable.reader_arrow_back_night_mode)
            } else {
                mViewBinding.statusTitle.setBackgroundResource(R.color.reader_FFFFFFFF)
                mViewBinding.statusTitle.setBackArrowImageResource(R.drawable.reader_arrow_back_day_mode)
                mViewBinding.compStatus.setBackgroundResource(R.color.reader_FFF8F8F8)
            }
        }
        // Type 3 runs after theming, so its transparent background and hidden title override the
        // theme settings. Inside a ReaderActivity the loading style is 1 when the current document
        // fid is empty and 2 otherwise.
        if (data?.type == 3) {
            val activity = ActivityHelper.findActivity(this)
            if (activity is ReaderActivity) {
                if (activity.readerLayout.getCurrentDocInfo().fid.isEmpty()) {
                    data.setLoadingStyle(1)
                } else {
                    data.setLoadingStyle(2)
                }

            }
            mViewBinding.compStatus.setBackgroundResource(R.color.common_transparent)
            mViewBinding.statusTitle.visibility = GONE
        } else if (data?.type == 4) {
            // Type 4 hides the whole component, even though the block above has just made it
            // visible.
            visibility = GONE
        }
        // Data is forwarded last, so the inner component receives the loading style set for type
        // 3.
        mViewBinding.compStatus.bindData(data)
    }

    override fun onRecycled() = Unit
}
