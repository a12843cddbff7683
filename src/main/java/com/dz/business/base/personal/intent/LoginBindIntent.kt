package com.dz.business.base.personal.intent

import com.dz.business.base.personal.data.ExchangeUserInfoVos
import com.dz.foundation.router.RouteIntent

/**
 * 绑定手机页面路由
 */
class LoginBindIntent : RouteIntent() {
    // 绑定信息描述
    var confirmInfo: String? = null

    //用户id
    var userId: String? = null

    //兑换信息
    var exchangeUserInfoVos: List<ExchangeUserInfoVos>? = null

    //登录类型
    var logInType: Int = 0
}
