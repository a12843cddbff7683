/*
 * Dialog route intent that holds the texts and nullable callbacks for a confirm dialog; each
 * on-method runs its callback only if one is set.
 */
package com.dz.business.base.personal.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 通用确认弹窗
 */
class CommonConfirmIntent : DialogRouteIntent() {
    var title: String? = null
    var content: String? = null
    var positiveText: String = "确认"
    var negativeText: String = "取消"

    var outsideCancelable: Boolean = true

    var ok: (() -> Unit)? = null
    fun onOk() {
        this.ok?.invoke()
    }

    var cancel: (() -> Boolean)? = null
    fun onCancel(): Boolean {
        // A missing callback counts as false.
        return this.cancel?.invoke() ?: false
    }

    var backPress: (() -> Boolean)? = null
    /**
     * Returns null, not false, when no handler is set.
     */
    fun onBackPress(): Boolean? {
        return this.backPress?.invoke()
    }
}
