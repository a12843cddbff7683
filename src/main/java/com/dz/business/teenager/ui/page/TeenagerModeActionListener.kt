/*
 * On confirm, opens the set-password route with TYPE_TURN_OFF_TEEN_MODE. Back does nothing, and
 * TeenagerModeFragment, which uses this listener, hides its back button.
 */
package com.dz.business.teenager.ui.page

import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent
import com.dz.business.teenager.ui.compoment.TeenagerModeComp

class TeenagerModeActionListener: TeenagerModeComp.ActionListener {

    override fun onBack() {
    }

    override fun onConfirm() {
        TeenagerMR.get().teenagerSetPassword()
            .apply { type = TeenagerPasswordIntent.TeenagerPasswordType.TYPE_TURN_OFF_TEEN_MODE }
            .start()
    }
}
