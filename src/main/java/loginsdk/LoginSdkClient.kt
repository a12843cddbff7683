/*
 * Each getInstance call queries ModuleServiceRegistry afresh for the LoginCoreService.
 */
package loginsdk

import core.LoginCoreService
import registry.ModuleServiceRegistry

/**
 * The login platform's client that LoginManager drives: the core LoginCoreModule registers
 * (null when that module is not loaded).
 */
object LoginSdkClient {
    fun getInstance(): LoginCoreService? = ModuleServiceRegistry.get(LoginCoreService::class.java)
}
