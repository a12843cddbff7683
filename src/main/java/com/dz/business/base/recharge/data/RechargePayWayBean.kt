/*
 * Describes one payment channel by descId, icon and title, plus UI state flags.
 */
package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/**
 * @Description: 支付方式Bean
 */
data class RechargePayWayBean(
    var check: Int? = 0,
    var descId: String, // "支付渠道ID",
    var icon: String, // "支付渠道icon",
    var title: String, // "支付渠道标题"
) : BaseBean() {

    var isSelected: Boolean = false // 是否选中
    /**
     * Like the other body properties, it is left out of the data class equals, hashCode and copy.
     */
    var mPosition: Int = 0
    var isValid: Boolean = true //是否是可用数据

    /**
     * 当前支付方式是否展示支持此支付方式的充值Bean选中
     */
    var isSupportSelectedMoney: Boolean = false
}
