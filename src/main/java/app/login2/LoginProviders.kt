/*
 * Maps login type codes to login services and reports which codes can be used right now.
 * providerFor turns a code into a service instance. enabledLoginTypes asks the module registry for
 * the same three services and keeps each code whose service exists and is available. Both
 * functions share the codes "1", "7" and "8", so a new login type has to be added to both.
 */
package app.login2

import app.login.AccountLoginService
import app.login.LoginListener
import app.login.LoginService
import app.login.SmsLoginService
import com.dz.platform.login.base.data.LoginBaseInfo
import registry.ModuleServiceRegistry

class LoginProviders {
    companion object {
        fun providerFor(loginType: String): LoginListener<out LoginBaseInfo>? {
            // Any code other than these three falls through to null.
            return when (loginType) {
                "1" -> SmsLoginService.instance
                "7" -> LoginService.instance
                "8" -> AccountLoginService.instance
                else -> null
            }
        }

        fun enabledLoginTypes(): Array<String>? {
            val enabledTypes = ArrayList<String>()
            val smsLoginService = ModuleServiceRegistry.getService(SmsLoginService::class.java)
            if (smsLoginService != null && smsLoginService.isAvailable) {
                enabledTypes.add("1")
            }
            val loginService = ModuleServiceRegistry.getService(LoginService::class.java)
            if (loginService != null && loginService.isAvailable) {
                enabledTypes.add("7")
            }
            val accountLoginService = ModuleServiceRegistry.getService(AccountLoginService::class.java)
            if (accountLoginService != null && accountLoginService.isAvailable) {
                enabledTypes.add("8")
            }
            // Codes appear in the order of the checks above: with the SMS and account services
            // available the result is ["1", "8"]. It is empty, not null, when no service is
            // available.
            return enabledTypes.toTypedArray()
        }
    }
}
