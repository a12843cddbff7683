/*
 * Maps login type codes to providers and lists the currently available types, gateway before
 * Honor, so the returned array keeps that order.
 */
package login

import registry.ModuleServiceRegistry
import com.dz.platform.login.base.data.LoginBaseInfo
import loginapi.HonorLoginService
import loginapi.LoginGateway
import loginapi.LoginProvider

class LoginUtil {
    companion object{
        // Login type "1" is the gateway login, "7" the Honor login
        fun providerFor(loginType: String): LoginProvider<out LoginBaseInfo>? = when (loginType) {
            "1" -> LoginGateway.instance.get()
            "7" -> HonorLoginService.instance.get()
            else -> null
        }
    
        /**
         * Always returns a non-null array, which is empty when neither service is registered or
         * available.
         */
        fun enabledLoginTypes(): Array<String>? {
            val loginTypes = mutableListOf<String>()
            val serviceLocator = ModuleServiceRegistry
            // A service missing from the registry yields null, which the == true check treats as
            // unavailable.
            if ((serviceLocator.get(LoginGateway::class.java)?.isAvailable() == true)) {
                loginTypes.add("1")
            }
            if ((serviceLocator.get(HonorLoginService::class.java)?.isAvailable() == true)) {
                loginTypes.add("7")
            }
            return loginTypes.toTypedArray()
        }
    }

}
