/*
 * Singleton that starts a WeChat auth request for a LoginBaseInfo. The answer comes back outside
 * this class, through the callback stored in LoginCallbackHolder. Each early exit reports
 * RESULT_FAIL directly.
 */
package loginrouter

import android.app.Activity
import com.dz.platform.login.base.data.LoginBaseInfo
import com.dz.platform.login.base.data.LoginResult
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import logincallback.LoginCallback
import wxcallback.LoginCallbackHolder
import java.lang.ref.WeakReference

/**
 * Starts the WeChat sign-in through the WeChat OpenSDK: the app registers with the app id the
 * server gave and asks WeChat for an auth code (SendAuth); WeChat answers the app's WeChat entry
 * activity, which hands the code to the callback kept in LoginCallbackHolder. Without WeChat on
 * the device, or when WeChat takes no request, the login fails at once with the reason.
 */
class PlatformLoginRouter private constructor() {

    fun login(activity: Activity?, loginInfo: LoginBaseInfo, callback: LoginCallback?) {
        if (activity == null) {
            callback?.onResult(LoginResult(LoginResult.RESULT_FAIL, "登录拉起失败,容器页面为null"))
            return
        }
        // A missing appId becomes an empty id, which is passed to both createWXAPI and
        // registerApp.
        val appId = loginInfo.appId.orEmpty()
        val api = WXAPIFactory.createWXAPI(activity.applicationContext, appId, true)
        if (!api.isWXAppInstalled) {
            callback?.onResult(LoginResult(LoginResult.RESULT_FAIL, "您还未安装微信客户端"))
            return
        }
        api.registerApp(appId)
        // Stored before sendReq so that it is in place when the reply arrives. It is only weakly
        // held, so the caller must keep its callback alive until then; a null callback clears the
        // holder.
        LoginCallbackHolder.getInstance().callbackRef = callback?.let { WeakReference(it) }
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            // The timestamp makes each request's state distinct.
            state = "login_${System.currentTimeMillis()}"
        }
        if (!api.sendReq(req)) {
            callback?.onResult(LoginResult(LoginResult.RESULT_FAIL, "微信登录拉起失败,请重试"))
        }
    }

    companion object {
        private val instance = PlatformLoginRouter()

        fun getInstance(): PlatformLoginRouter = instance
    }
}
