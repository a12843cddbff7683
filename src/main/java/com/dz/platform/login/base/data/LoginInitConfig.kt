/*
 * Setup data for a login SDK; appId stays null until set.
 */
package com.dz.platform.login.base.data

import java.io.Serializable

/**
 * How a login SDK is set up before use: the app id it was registered with.
 */
open class LoginInitConfig : Serializable {
    var appId: String? = null
}
