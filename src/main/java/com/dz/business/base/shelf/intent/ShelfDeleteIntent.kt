/*
 * Dialog intent that stores one confirm callback and replays it with the checkbox state.
 */
package com.dz.business.base.shelf.intent

import com.dz.platform.common.router.DialogRouteIntent

class ShelfDeleteIntent : DialogRouteIntent() {

    private var sureBlock: ((checkbox: Boolean) -> Unit)? = null

    fun doSureBack(checkbox: Boolean) {
        // Does nothing if onSure was never called.
        sureBlock?.invoke(checkbox)
    }

    fun onSure(block: (checkbox: Boolean) -> Unit): ShelfDeleteIntent {
        sureBlock = block
        return this
    }
}
