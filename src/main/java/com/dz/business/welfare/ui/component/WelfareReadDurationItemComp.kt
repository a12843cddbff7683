/*
 * Fills one reading-duration cell from a DailySubItem: it shows the award, a minute label and a
 * rounded progress segment whose fill depends on status.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import app.util.DensityUtils
import com.dz.business.welfare.R
import com.dz.business.welfare.data.DailySubItem
import com.dz.business.welfare.databinding.WelfareReadDurationItemBinding
import com.dz.foundation.ui.widget.setShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlin.jvm.JvmOverloads

class WelfareReadDurationItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<WelfareReadDurationItemBinding, DailySubItem>(
    context, attrs, defStyleAttr
) {
    override fun initViews() {
    }

    override fun initListeners() {
    }

    override fun initData() {
    }

    override fun bindData(data: DailySubItem?) {
        super.bindData(data)
        // With null data, the null-safe toString yields the text "null".
        mViewBinding.tvAward.text = data?.award.toString()
        // The minute value gets the suffix "分钟" (minutes); null data shows "null分钟".
        mViewBinding.tvTime.text = data?.minute.toString() + "分钟"
        // Only status 0 gets the common_FFEEEEEE fill; any other status, and null data, take the
        // common_FFFE9107 branch, both with a 6 dp radius.
        if (data?.status == 0) {
            mViewBinding.ivProgressCenter.setShapeBackground(
                solidColor = getColorCompat(R.color.common_FFEEEEEE), radius =
                DensityUtils.dpToPx(6f)
            )
        } else {
            mViewBinding.ivProgressCenter.setShapeBackground(
                solidColor = getColorCompat(R.color.common_FFFE9107), radius =
                DensityUtils.dpToPx(6f)
            )
        }
    }


}
