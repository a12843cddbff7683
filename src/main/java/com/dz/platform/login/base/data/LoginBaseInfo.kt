/*
 * Both fields start null; since the class is open, subclasses can add their own request fields.
 */
package com.dz.platform.login.base.data

import java.io.Serializable

/**
 * What a login request names: the login type (the server's login mode, e.g. "1" or "7") and the
 * app id the login SDK is to use.
 */
open class LoginBaseInfo : Serializable {
    var loginType: String? = null
    var appId: String? = null
}
