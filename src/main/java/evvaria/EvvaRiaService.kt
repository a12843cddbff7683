/*
 * Login service built on AMJointSdk. initialize() starts the SDK, and only the SDK's success
 * callback sets sdkInitialized to true. login() first calls initialize() again while that flag is
 * false, then hands the login page to EvvaRiaManager. Activity results go to that same manager.
 */
package evvaria

import android.app.Activity
import android.content.Intent
import app.util.Logger2
import com.dz.platform.login.base.data.LoginBaseInfo
import com.dz.platform.login.base.data.LoginInitConfig
import com.dz.platform.login.honor.util.EvvaRiaManager
import com.hihonor.appmarketjointsdk.bean.init.AppParams
import com.hihonor.appmarketjointsdk.callback.APICallback
import com.hihonor.appmarketjointsdk.sdk.AMJointSdk
import app.login.LoginService
import logincallback.LoginCallback

/**
 * description ： 荣耀登录服务
 */
class EvvaRiaService : LoginService {
    /**
     * Only the init callbacks change this flag; while it is false, every login call triggers
     * another initialize attempt.
     */
    private var sdkInitialized = false
    
    override fun isAvailable(): Boolean {
        // 荣耀服务固定可用，不需要检测
        return true
    }
    
    override fun initialize(activity: Activity?, config: LoginInitConfig?) {
        // Once the SDK has reported success, later calls return at once; the activity and config
        // arguments are never read.
        if (sdkInitialized) {
            return
        }
        // If AMJointSdk.init throws, the exception is dropped and sdkInitialized keeps its current
        // value, so a later login tries again.
        try {
            AMJointSdk.init(
                AppParams.Builder()
                    .appId("YOUR_HONOR_APP_ID")
                    .setUserPrivacyState(true)
                    .build(),
                object : APICallback {
                    override fun onSuccess(s: String?) {
                        sdkInitialized = true
                        Logger2.helper.debug("king_login", "荣耀初始化成功 ")
                    }

                    override fun onFailure(errorCode: Int, errMsg: String?) {
                        sdkInitialized = false
                        Logger2.helper.debug("king_login", "荣耀初始化失败 $errorCode $errMsg")
                    }
                })
        } catch (e: Exception) {
            // 初始化异常时忽略
        }
    }

    override fun login(activity: Activity?, loginInfo: LoginBaseInfo, callback: LoginCallback?) {
        if (!sdkInitialized) {
            // A null config is passed because initialize() does not use it.
            initialize(activity, null)
        }
        EvvaRiaManager.getInstanceLazy().jumpLoginPage(activity, loginInfo, callback)
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result is passed on unfiltered, whatever its request code.
        EvvaRiaManager.getInstanceLazy().onActivityResult(requestCode, resultCode, data)
    }
}
