/*
 * Sends login calls to the provider LoginUtil knows for each enabled login type. init stores a
 * copy of the configs and sets up every enabled provider. login picks the provider by the info's
 * type, and activity results go to all enabled providers. isInitialized only reflects whether init
 * has run.
 */
package impl

import android.app.Activity
import android.content.Intent
import com.dz.business.personal.util.LoginManager
import com.dz.platform.login.base.data.LoginBaseInfo
import com.dz.platform.login.base.data.LoginInitConfig
import com.dz.platform.login.base.data.LoginResult
import core.LoginCoreService
import login.LoginModule
import login.LoginUtil
import logincallback.LoginCallback

/**
 * The login platform's core: init sets up every sign-in way LoginUtil knows with its config
 * (by login type), a login goes to the way of its type, and an activity result goes to every way
 * (each checks its own request code). As the app's LoginModule, it is set up once the server
 * knows the device (LoginManager.initLoginSdk).
 */
class LoginCoreServiceImpl : LoginCoreService, LoginModule {

    private var configs: Map<String, LoginInitConfig>? = null

    override fun initSdk() {
        LoginManager.getInstance().initLoginSdk()
    }

    override fun init(activity: Activity, configs: Map<String, LoginInitConfig>) {
        this.configs = LinkedHashMap(configs)
        // A type with no entry in configs gets init(null), and types that LoginUtil has no
        // provider for are skipped.
        LoginUtil.enabledLoginTypes()?.forEach { LoginUtil.providerFor(it)?.init(configs[it]) }
    }

    override fun isInitialized(): Boolean = configs != null

    override fun loginTypes(): Array<String>? = LoginUtil.enabledLoginTypes()

    override fun login(activity: Activity, info: LoginBaseInfo, callback: LoginCallback?) {
        val provider = info.loginType?.let { LoginUtil.providerFor(it) }
        // A missing login type, an unknown type or an unavailable provider each end in a single
        // RESULT_FAIL to the callback, and no provider is started.
        if (provider == null || !provider.isAvailable()) {
            callback?.onResult(LoginResult(LoginResult.RESULT_FAIL, "暂不支持该登录方式"))
            return
        }
        provider.login(activity, info, callback)
    }

    override fun showLogin(activity: Activity) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every provider receives every result, including request codes meant for the others.
        LoginUtil.enabledLoginTypes()?.forEach { LoginUtil.providerFor(it)?.onActivityResult(requestCode, resultCode, data) }
    }
}
