package com.dz.business.base.personal.intent

import com.dz.foundation.router.RouteIntent

/**
 * 输入验证码页面路由
 */
class LoginVerifyCodeIntent : RouteIntent() {
    /**
     * 手机号
     */
    var phoneNum: String? = null

    /**
     * 登录页面：是否已阅读并同意《用户服务及隐私协议》；
     * true，同意，false 未同意
     */
    var policyAgree: Boolean = false

    /**
     * 倒计时重发时间
     */
    var second: Int = 0

    /**
     * 验证码校验规则：如果不为 null，使用该规则去匹配验证码格式；为 null，使用默认的格式校验规则。
     */
    var verifyCodeRegex: String? = null

    /**
     * 标题
     */
    var title: String = "手机号登录"

    /**
     * -1 = 手机号登录
     */
    var type: Int = -1
}
