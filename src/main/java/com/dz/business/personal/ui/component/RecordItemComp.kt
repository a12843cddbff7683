/*
 * Renders one order-record row from an OrderRecordVo. Title, time and asset text are set on every
 * bind, while the description and the month label appear only when the record supplies them.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import com.dz.business.personal.data.OrderRecordVo
import com.dz.business.personal.databinding.PersonalRecordsItemCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

// 记录条目
class RecordItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalRecordsItemCompBinding, OrderRecordVo?>(
    context, attrs, defStyleAttr
) {
    override fun initListeners() {
    }

    override fun initData() {
    }

    override fun initViews() {
    }

    override fun bindData(data: OrderRecordVo?) {
        super.bindData(data)
        mViewBinding.run {
            // A null record leaves the views as an earlier binding left them.
            data?.let { data ->
                tvTitle.text = data.title
                tvRechargeDate.text = data.ctime
                tvAssets.text = data.asset
                // A null or empty description hides the line with GONE, so the row takes no space
                // for it.
                if (data.description.isNullOrEmpty()) {
                    tvDesc.visibility = View.GONE
                } else {
                    tvDesc.visibility = View.VISIBLE
                    tvDesc.setText(data.description)
                }
                // showMonth is nullable. Only an explicit true shows the month label; null and
                // false both hide it.
                if (data.showMonth == true) {
                    tvMonth.setText(data.month)
                    tvMonth.visibility = View.VISIBLE
                } else {
                    tvMonth.visibility = View.GONE
                }
            }
        }
    }


}
