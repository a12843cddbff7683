/*
 * Route parameters for the teenager password page, where type selects one of four page flows and
 * password carries the text entered on an earlier step.
 */
package com.dz.business.base.teenager.intent

import com.dz.foundation.router.RouteIntent

/**
 * @description 青少年密码类型入参
 *
 */
class TeenagerPasswordIntent : RouteIntent() {
    /**
     * Defaults to TYPE_SET_PASSWORD, so an intent started without setting type opens the
     * set-password flow.
     */
    var type = TeenagerPasswordType.TYPE_SET_PASSWORD

    /**
     * 密码
     */
    var password: String = ""

    /**
     * 密码页面类型
     */
    enum class TeenagerPasswordType {
        /**
         * 设置密码
         */
        TYPE_SET_PASSWORD,
        /**
         * 确认密码
         */
        TYPE_CONFIRM_PASSWORD,
        /**
         * 关闭青少年模式校验密码
         */
        TYPE_TURN_OFF_TEEN_MODE,
        /**
         * 验证密码
         */
        TYPE_VERIFY_PASSWORD;
    }
}
