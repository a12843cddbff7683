/*
 * Relays verify-code send events to a phone verify-code component, disabling its button after a
 * successful send and resetting it after a failed send or a click.
 */
package com.dz.business.personal.ui.page

import com.dz.business.base.vm.event.EventCallback
import com.dz.business.personal.ui.component.PhoneVerifyCodeComp
import com.dz.foundation.network.requester.RequestException

class VerifyCodeCallback(private val comp: PhoneVerifyCodeComp) : EventCallback {
    /**
     * The isAutoSend flag is ignored here and in onSendFailed, so automatic and manual sends
     * update the button the same way.
     */
    override fun onSendSuccess(isAutoSend: Boolean) {
        comp.disableBtnVerifyCodeStatus()
    }

    override fun onSendFailed(requestException: RequestException, isAutoSend: Boolean) {
        comp.resetBtnVerifyCodeStatus()
    }

    override fun onSendClick() {
        comp.resetBtnVerifyCodeStatus()
    }
}
