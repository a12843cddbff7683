/*
 * Another LoginProvider type, registered under its own interface.
 */
package loginapi

import com.dz.platform.login.base.data.LoginBaseInfo
import java.util.function.Supplier
import registry.ModuleServiceRegistry

/** The WeChat sign-in (login type "1"), registered by WxLoginModule. */
interface LoginGateway : LoginProvider<LoginBaseInfo> {
    companion object {
        /**
         * Each get() asks the registry again and may return null, as in HonorLoginService.
         */
        val instance = Supplier<LoginGateway?> { ModuleServiceRegistry.get(LoginGateway::class.java) }
    }
}
