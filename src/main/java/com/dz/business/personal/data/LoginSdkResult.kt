/*
 * Extends the platform LoginResult by one field, so it can be passed wherever a LoginResult is
 * expected.
 */
package com.dz.business.personal.data

import com.dz.platform.login.base.data.LoginResult

/**
 * What a login SDK reported for one sign-in, with the login type it was started for: LoginManager
 * fills it from the SDK's LoginResult and hands it to the page, which sends its credentials to 1002.
 */
class LoginSdkResult : LoginResult() {
    var loginType: String? = null
}
