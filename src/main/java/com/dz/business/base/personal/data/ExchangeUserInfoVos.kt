package com.dz.business.base.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 兑换列表
 */
data class ExchangeUserInfoVos(
    val amountInfo: String?,//货币现价，如55.2
    val lastPayInfo: String?,//上次支付参考价，如30.2
    val svipLeftDays: String?,//服务剩余时长，如12
    val title: String?,//标题，如：xx个月
) : BaseBean()
