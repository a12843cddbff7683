/*
 * Declares the quick-login service contract; its shared instance is fetched from
 * ModuleServiceRegistry once and may be null.
 */
package app.login

import com.dz.platform.login.base.data.LoginInfo
import registry.ModuleServiceRegistry

/**
 * Describe: 快捷登录界面接口
 */
interface AccountLoginService : LoginListener<LoginInfo> {
    companion object {
        val instance: AccountLoginService? =
            ModuleServiceRegistry.getService(AccountLoginService::class.java)
    }
}
