/*
 * Single-method callback through which PlatformLoginRouter and LoginCoreServiceImpl report
 * failures.
 */
package logincallback

import com.dz.platform.login.base.data.LoginResult

/**
 * Receives the outcome of a sign-in through a login SDK (success, failure or cancel, with the
 * SDK's codes) once the SDK reports it.
 */
interface LoginCallback {
    fun onResult(result: LoginResult)
}
