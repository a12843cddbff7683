/*
 * Dialog route intent that holds optional book info and a jump callback; onJump runs it and does
 * nothing when it is unset.
 */
package com.dz.business.base.main.intent

import com.dz.business.base.data.bean.OcpcBookInfo
import com.dz.platform.common.router.DialogRouteIntent

class OCPCBookIntent : DialogRouteIntent() {

    var bookInfo:OcpcBookInfo? = null
    var jump:(()->Unit)? = null

    fun onJump() {
        jump?.invoke()
    }
}
