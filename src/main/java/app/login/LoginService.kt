/*
 * Declares the login-screen service contract over LoginInfo; its companion resolves one nullable
 * instance from ModuleServiceRegistry.
 */
package app.login

import com.dz.platform.login.base.data.LoginInfo
import registry.ModuleServiceRegistry

/**
 * Describe: 登录界面接口
 */
interface LoginService : LoginListener<LoginInfo> {
    companion object {
        val instance: LoginService? =
            ModuleServiceRegistry.getService(LoginService::class.java)
    }
}
