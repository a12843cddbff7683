/*
 * Single-method callback that receives a LoginSdkResult.
 */
package personal.login

import com.dz.business.personal.data.LoginSdkResult

interface LoginCallback {
    fun onLoginResult(result: LoginSdkResult)
}
