/*
 * Draws one consumption record row from a ConsumeRecordVo: an optional month header, then title,
 * date and amount. The base component supplies mViewBinding and calls the init hooks. Only
 * initViews and bindData do anything here.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.dz.business.personal.data.ConsumeRecordVo
import com.dz.business.personal.databinding.PersonalKdConsumeRecordsCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class KdConsumeRecordsComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalKdConsumeRecordsCompBinding, ConsumeRecordVo>(
    context, attrs, defStyleAttr
) {

    override fun initData() {
    }

    override fun initViews() {
        // Keeps the amount text at normal weight by clearing fake bold on its paint.
        mViewBinding.tvDesc.paint.setFakeBoldText(false)
    }

    override fun initListener() {
    }

    override fun bindData(data: ConsumeRecordVo?) {
        super.bindData(data)
        // A null record changes nothing, so the views keep whatever was bound before.
        data?.apply {
            // showMonth is nullable, so both null and false hide the header, and GONE also frees
            // its space.
            if (showMonth == true) {
                mViewBinding.tvMonth.text = month
                mViewBinding.tvMonth.visibility = VISIBLE
            } else {
                mViewBinding.tvMonth.visibility = GONE
            }
            mViewBinding.tvTitle.text = title
            mViewBinding.tvRecordsDate.text = ctime
            mViewBinding.tvDesc.text = amount
        }
    }
}
