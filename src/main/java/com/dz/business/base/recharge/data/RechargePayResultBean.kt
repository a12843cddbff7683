package com.dz.business.base.recharge.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 充值支付结果数据model
 */
data class RechargePayResultBean(
    var resultCode: Int = -1, // 订单支付结果(1:成功; 5:待重试)
    var message: String? = "", // 充值支付结果描述
    var payResult: Any? = null // 具体原生3方支付返回的Bean对象
) : BaseBean() {

    /**
     * 当前充值支付结果是否成功
     */
    fun isPaySucceed() = resultCode == 1

    /**
     * 是否需要重试
     */
    fun isRetryFail() = resultCode == 5
}
