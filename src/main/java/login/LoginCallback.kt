/*
 * Route callback with two outcomes: success with no data, or failure with a code and a message.
 */
package login

import com.dz.platform.common.router.RouteCallback

/**
 * The callback a caller leaves on the login page's route: told whether the user signed in, so
 * that the action that needed a login can go on or be dropped.
 */
interface LoginCallback : RouteCallback {
    fun onLoginSuccess()

    fun onLoginFailure(code: Int, msg: String)
}
