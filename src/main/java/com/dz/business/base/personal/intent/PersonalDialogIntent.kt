/*
 * Dialog route intent for a title and content dialog with optional layout settings; onSure stores
 * the confirm action privately, and doSureBack later runs it with the dialog component.
 */
package com.dz.business.base.personal.intent

import android.view.Gravity
import com.dz.business.base.ui.BaseDialogComp
import com.dz.platform.common.router.DialogRouteIntent

class PersonalDialogIntent : DialogRouteIntent() {
    var title: String? = null
    var content: String? = null

    var contentIsSelectable: Boolean? = false//描述是否可复制

    var gravity: Int? = Gravity.CENTER //对齐方式

    var sureText: String? = null

    var cancelText: String? = null

    var desPaddingLeft: Int? = 0
    var desPaddingRight: Int? = 0
    var desPaddingTop: Int? = 0
    var desPaddingBottom: Int? = 0

    var desTextSize: Float? = 0f//描述文字大小

    /**
     * 点击确认回调
     */
    private var sureBlock: ((BaseDialogComp<*, *>) -> Unit)? = null

    /**
     * Returns this so the call can be chained while building the intent.
     */
    fun onSure(block: ((BaseDialogComp<*, *>) -> Unit)): PersonalDialogIntent {
        sureBlock = block
        return this
    }

    /**
     * Does nothing if onSure was never called.
     */
    fun doSureBack(dialogComp: BaseDialogComp<*, *>) {
        sureBlock?.invoke(dialogComp)
    }
}
