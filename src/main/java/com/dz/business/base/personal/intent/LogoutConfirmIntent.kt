/*
 * Dialog route intent with two button texts and two optional actions; onRefused and onAgree each
 * run their own lambda and do nothing when it is null.
 */
package com.dz.business.base.personal.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 注销二次确认页面路由参数
 */
class LogoutConfirmIntent : DialogRouteIntent() {
    /**
     * 拒绝文本
     */
    var blackText: String? = null

    /**
     * 同意文案
     */
    var redText: String? = null

    /**
     * 拒绝操作
     */
    var refuse: (() -> Unit)? = null

    /**
     * 动作回调
     */
    fun onRefused() {
        this.refuse?.invoke()
    }

    /**
     * 同意回调
     */
    var agree: (() -> Unit)? = null

    /**
     * 动作回调
     */
    fun onAgree() {
        this.agree?.invoke()
    }
}
