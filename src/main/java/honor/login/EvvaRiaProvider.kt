/*
 * Honor login service: init sets up the Honor game-center joint SDK, and login and activity
 * results are passed to the instance returned by EvvaRiaManager.getInstanceLazy(). login runs init
 * first whenever no successful init has been recorded, so callers need not call init themselves.
 */
package honor.login

import android.app.Activity
import android.content.Intent
import app.util.Logger2
import com.dz.platform.login.base.data.LoginBaseInfo
import com.dz.platform.login.base.data.LoginInitConfig
import com.dz.platform.login.honor.util.EvvaRiaManager
import com.hihonor.gamecenter.gcjointsdk.APICallback
import com.hihonor.gamecenter.gcjointsdk.sdk.AMJointSdk
import com.hihonor.gamecenter.gcjointsdk.sdk.AppParams
import logincallback.LoginCallback
import loginapi.HonorLoginService

class EvvaRiaProvider : HonorLoginService {

    /**
     * Set only inside the SDK callback, not by calling init itself.
     */
    private var initialized = false

    override fun init(config: LoginInitConfig?) {
        // Skips setup once a success has been recorded; after a failure the flag stays false, so
        // the next call retries.
        if (initialized) return
        try {
            val params = AppParams.Builder().appId("YOUR_HONOR_APP_ID").build()
            AMJointSdk.init(params, object : APICallback {
                override fun onSuccess(message: String?) {
                    initialized = true
                    Logger2.log("king_login", "荣耀初始化成功 ")
                }

                override fun onFailure(code: Int, message: String?) {
                    initialized = false
                    Logger2.log("king_login", "荣耀初始化失败 $code $message")
                }
            })
        } catch (e: Exception) {
        }
    }

    override fun login(activity: Activity?, loginInfo: LoginBaseInfo, callback: LoginCallback?) {
        // Passes null config because init never reads it.
        if (!initialized) init(null)
        EvvaRiaManager.getInstanceLazy().jumpLoginPage(activity, loginInfo, callback)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        EvvaRiaManager.getInstanceLazy().onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Always reports available, even before init has succeeded.
     */
    override fun isAvailable(): Boolean = true


}
