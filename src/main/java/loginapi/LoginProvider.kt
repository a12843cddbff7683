/*
 * The contract that LoginCoreServiceImpl drives: init once with a config that may be null, login
 * per attempt, and every activity result.
 */
package loginapi

import android.app.Activity
import android.content.Intent
import com.dz.platform.login.base.data.LoginBaseInfo
import com.dz.platform.login.base.data.LoginInitConfig
import logincallback.LoginCallback

/**
 * One sign-in way of the login platform (WeChat through the gateway, the Honor account): set up
 * with its config, started for a login, handed the activity result of its sign-in page.
 */
interface LoginProvider<T : LoginBaseInfo> {
    fun init(config: LoginInitConfig?)

    fun login(activity: Activity?, loginInfo: LoginBaseInfo, callback: LoginCallback?)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * LoginCoreServiceImpl checks this before login and fails the attempt when it is false.
     */
    fun isAvailable(): Boolean
}
