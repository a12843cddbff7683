/*
 * Holds one recharge amount option with display texts, a verify parameter, an optional coupon and
 * zCList of supported payment descIds; isCheckSupportPayWay matches a payment way's descId against
 * zCList.
 */
package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/**
 * @Description: 金币充值、月卡充值-充值金额item
 */
data class RechargeMoneyBean(
    var id: String = "",
    var money: Double?,
    var moneyText: String? = "",
    var moneyUnit: String? = "",
    var topDesc: String? = "",
    var desc: String? = "",
    var bottomDesc: String? = "",
    var cornerMark: String? = "",
    var verifyParam: String? = "",
    var check: Int? = 0,
    var gearLx: Int? = 0,
    var giveAmount: Int? = 0,
    var optimalYhq: RechargeCouponItemBean? = null,
    var middleDesc: String? = "",
    var zCList: ArrayList<String>
) : BaseBean() {

    /**
     * Declared in the body rather than the constructor, so the data class equals, hashCode and
     * copy ignore it.
     */
    var isSelected: Boolean = false // 是否选中

    /**
     * 当前充值金额bean是否支持当前选中的支付方式
     */
    var isSupportSelectedPay: Boolean = false

    /**
     * 是否支持充值bean传递的支付方式
     */
    fun isCheckSupportPayWay(bean: RechargePayWayBean?): Boolean = zCList.contains(bean?.descId)
}
