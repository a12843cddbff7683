/*
 * Login page route parameters; loginType defaults to TYPE_LOGIN (0), and TYPE_BIND (1) is the
 * other defined constant.
 */
package com.dz.business.base.personal.intent

import com.dz.foundation.router.RouteIntent

/**
 * 登录页面路由参数
 */
class LoginMainIntent : RouteIntent() {
    var loginType = TYPE_LOGIN

    // 主页登录方式和title
    var mainLoginMode: Int = 0
    var title: String? = null

    var showOtherLoginMode = true

    companion object {
        const val TYPE_LOGIN = 0
        const val TYPE_BIND = 1
    }
}
