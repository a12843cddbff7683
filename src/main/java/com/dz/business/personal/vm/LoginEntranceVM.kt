/*
 * Ties the login base view model to LoginIntent and adds nothing.
 */
package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.LoginIntent

class LoginEntranceVM : LoginBaseVM<LoginIntent>() {
    companion object {

    }

}
