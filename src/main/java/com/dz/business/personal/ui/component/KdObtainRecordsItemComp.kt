/*
 * Draws one recharge record row from a RechargeRecordVo: an optional month header, title, date and
 * amount. An end-time line appears only when the record has one. Only bindData holds logic; the
 * other hooks are empty.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.dz.business.personal.data.RechargeRecordVo
import com.dz.business.personal.databinding.PersonalRecordsItemCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class KdObtainRecordsItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalRecordsItemCompBinding, RechargeRecordVo>(
    context, attrs, defStyleAttr
) {

    override fun initData() {
    }

    override fun initViews() {
    }

    override fun bindData(data: RechargeRecordVo?) {
        super.bindData(data)
        // With null data the views keep their previous text and visibility.
        data?.apply {
            // Only an explicit true shows the month; null or false collapses it with GONE.
            if (showMonth == true) {
                mViewBinding.tvMonth.text = month
                mViewBinding.tvMonth.visibility = VISIBLE
            } else {
                mViewBinding.tvMonth.visibility = GONE
            }
            mViewBinding.tvTitle.text = title
            mViewBinding.tvRechargeDate.text = ctime
            mViewBinding.tvAssets.text = amount
            // Null and an empty string both count as absent, so tvDesc is hidden rather than shown
            // blank.
            if (endTime?.isNotEmpty() == true) {
                mViewBinding.tvDesc.text = endTime
                mViewBinding.tvDesc.visibility = VISIBLE
            } else {
                mViewBinding.tvDesc.visibility = GONE
            }
        }
    }

    override fun initListener() {

    }


}
