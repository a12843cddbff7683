package loginsdk

import android.app.Activity
import android.content.Intent
import com.dz.platform.login.base.data.LoginBaseInfo
import com.dz.platform.login.base.data.LoginInitConfig
import com.dz.platform.login.base.data.LoginResult
import logincallback.LoginCallback

/*
 * Stand-in for the third-party sign-in SDK client (WeChat OpenSDK, Honor/Huawei account) that
 * LoginManager drives. No such service is on this machine: the client offers the login types it
 * was set up with (none unless a caller passes configs to init), signs nobody in by itself (a
 * login answers "failed: no sign-in service" at once) and shows no page of its own.
 */
class LoginSdkClient private constructor() {

    private var configs: Map<String, LoginInitConfig>? = null

    fun init(activity: Activity, configs: Map<String, LoginInitConfig>) {
        this.configs = LinkedHashMap(configs)
    }

    fun isInitialized(): Boolean = configs != null

    /** The login types ("1" WeChat, "7" Honor, "8" Huawei) set up in init. */
    fun loginTypes(): Array<String>? = configs?.keys?.toTypedArray()

    fun login(activity: Activity, info: LoginBaseInfo, callback: LoginCallback?) {
        callback?.onResult(LoginResult(LoginResult.RESULT_FAIL, "no sign-in service for login type ${info.loginType}"))
    }

    /** The SDK's own login page: none here. */
    fun showLogin(activity: Activity) {}

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    companion object {
        private val instance = LoginSdkClient()

        fun getInstance(): LoginSdkClient? = instance
    }
}
