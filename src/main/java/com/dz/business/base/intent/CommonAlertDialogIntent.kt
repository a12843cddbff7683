/*
 * Carries a dialog route's title, button texts and cancelable flag, which is true by default, plus
 * a sure action.
 */
package com.dz.business.base.intent

import com.dz.business.base.ui.BaseDialogComp
import com.dz.platform.common.router.DialogRouteIntent

class CommonAlertDialogIntent : DialogRouteIntent() {
    var title: String? = null
    var cancelText: String? = null
    var sureText: String? = null
    private var sureBlock: ((BaseDialogComp<*, *>) -> Unit)? = null
    var cancelable = true
    /**
     * Runs the block saved by onSure with the given dialog component; if onSure was never called
     * it does nothing.
     */
    fun doSureBack(dialogComp: BaseDialogComp<*, *>) {
        sureBlock?.invoke(dialogComp)
    }

    fun onSure(block: (BaseDialogComp<*, *>) -> Unit): CommonAlertDialogIntent {
        this.sureBlock = block
        return this
    }
}
