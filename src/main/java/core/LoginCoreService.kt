/*
 * Declares the entry points a login core must provide: init receives an activity plus a map of
 * LoginInitConfig keyed by string, isInitialized reports whether that setup happened, and login
 * takes an optional callback, so a caller may start a login without listening for its outcome.
 */
package core

import android.app.Activity
import android.content.Intent
import com.dz.platform.login.base.data.LoginBaseInfo
import com.dz.platform.login.base.data.LoginInitConfig
import logincallback.LoginCallback

/**
 * The login platform's core, registered by LoginCoreModule and driven by LoginManager (as
 * LoginSdkClient): sets up the sign-in ways the app has, names them, and hands a login to the
 * way its login type names.
 */
interface LoginCoreService {
    fun init(activity: Activity, configs: Map<String, LoginInitConfig>)

    fun isInitialized(): Boolean

    /** The login types ("1" WeChat, "7" Honor) whose way is registered and available. */
    fun loginTypes(): Array<String>?

    fun login(activity: Activity, info: LoginBaseInfo, callback: LoginCallback?)

    /** A login page of the platform's own: none, each way opens its own. */
    fun showLogin(activity: Activity)

    /**
     * Takes the arguments of Activity.onActivityResult; the intent may be null.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
