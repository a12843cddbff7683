/*
 * Keeps the tick in agreementSelect and redraws it through refresh. Binding data sets the tick
 * from checkAgreement, a tap on viewClick flips it, and setAgreementPolicy forces it on. The tip
 * text follows gearLx.
 */
package com.dz.business.base.recharge.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.recharge.data.RechargeAgreementBean
import com.dz.business.bridge.databinding.RechargeVipAgreementCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * The pay agreement under a recharge: a tick box with the agreement's text. It starts ticked when
 * the server says so (checkAgreement 1); tapping the box ticks or unticks it.
 */
class RechargeAgreementComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<RechargeVipAgreementCompBinding, RechargeAgreementBean>(context, attrs, defStyleAttr) {

    /** Whether the user agreed. */
    var agreementSelect: Boolean = false
        private set

    /** The gear type the agreement is for (3 a VIP gear). */
    val gearLx: Int? get() = mData?.gearLx

    val agreementText: String
        get() = if (gearLx == 3) "请阅读并同意《会员服务协议》" else "请阅读并同意《充值服务协议》"

    override fun initListener() {
        setClickListener(mViewBinding.viewClick) {
            agreementSelect = !agreementSelect
            refresh()
        }
    }

    override fun onBindData(data: RechargeAgreementBean?) {
        super.onBindData(data)
        // Every bind overwrites a tick the user made; null data, or a checkAgreement other than 1,
        // unticks the box.
        agreementSelect = data?.checkAgreement == 1
        refresh()
    }

    /** Ticks the box (the user agreed in the policy dialog). */
    fun setAgreementPolicy() {
        agreementSelect = true
        refresh()
    }

    private fun refresh() {
        mViewBinding.tvAgreementIcon.text = if (agreementSelect) "☑" else "☐"
        // Drops the leading 请: gear 3 shows 阅读并同意《会员服务协议》.
        mViewBinding.tvTip.text = agreementText.removePrefix("请")
    }
}
