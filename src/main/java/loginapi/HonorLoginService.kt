/*
 * LoginProvider type that serves as its own registry key.
 */
package loginapi

import com.dz.platform.login.base.data.LoginBaseInfo
import java.util.function.Supplier
import registry.ModuleServiceRegistry

/** The Honor account sign-in (login type "7"), registered by EvvaRiaModule. */
interface HonorLoginService : LoginProvider<LoginBaseInfo> {
    companion object {
        /**
         * The Supplier queries ModuleServiceRegistry on each get(), so it sees later registrations
         * and may give null.
         */
        val instance = Supplier<HonorLoginService?> { ModuleServiceRegistry.get(HonorLoginService::class.java) }
    }
}
