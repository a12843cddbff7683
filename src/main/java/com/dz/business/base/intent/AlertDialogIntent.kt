/*
 * Carries an alert's title, content and button texts to a dialog route, plus a sure action.
 */
package com.dz.business.base.intent

import com.dz.business.base.ui.BaseDialogComp
import com.dz.platform.common.router.DialogRouteIntent

class AlertDialogIntent : DialogRouteIntent() {
    var title: String? = null
    var content: String? = null
    var cancelText: String? = null
    var sureText: String? = null
    private var sureBlock: ((BaseDialogComp<*, *>) -> Unit)? = null
    fun doSureBack(dialogComp: BaseDialogComp<*, *>) {
        sureBlock?.invoke(dialogComp)
    }

    /**
     * Stores the action and returns this for chaining; doSureBack later runs it, and does nothing
     * if none was set.
     */
    fun onSure(block: (BaseDialogComp<*, *>) -> Unit): AlertDialogIntent {
        this.sureBlock = block
        return this
    }
}
