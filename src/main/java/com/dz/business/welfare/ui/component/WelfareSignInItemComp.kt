/*
 * Fills one sign-in day cell from a SignItem. Status 0 shows the coin and award at full opacity
 * and any other status at 0.4. The day label gives way to a finish image only when today is 0 and
 * status is not 0.
 */
package com.dz.business.welfare.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.welfare.data.SignItem
import com.dz.business.welfare.databinding.WelfareSignInItemBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import kotlin.jvm.JvmOverloads

class WelfareSignInItemComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<WelfareSignInItemBinding, SignItem>(context, attrs, defStyleAttr) {
    override fun initViews() {

    }

    override fun initListeners() {

    }

    override fun initData() {

    }

    override fun bindData(data: SignItem?) {
        super.bindData(data)

        if (data?.status == 0) {
            mViewBinding.imgGoldIcon.alpha = 1f
            mViewBinding.tvAward.alpha = 1f
        } else {
            mViewBinding.imgGoldIcon.alpha = 0.4f
            mViewBinding.tvAward.alpha = 0.4f
        }
        // Null data shows "+null" and a null day text.
        mViewBinding.tvAward.text = "+" + data?.award
        mViewBinding.tvDay.text = data?.text
        // A non-null result for today implies data is non-null, so status can be read directly;
        // today 0 with status 1 shows the finish image, and today 1 with status 1 keeps the day
        // label with the award dimmed.
        if (data?.today == 0 && data.status != 0) {
            mViewBinding.tvDay.visibility = GONE
            mViewBinding.imgSigninFinish.visibility = VISIBLE
        } else {
            mViewBinding.tvDay.visibility = VISIBLE
            mViewBinding.imgSigninFinish.visibility = GONE
        }
    }
}
