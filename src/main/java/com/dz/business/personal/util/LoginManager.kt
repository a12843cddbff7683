/*
 * Wraps a login SDK client behind a lazily created, synchronized singleton. login stores the
 * caller's LoginBaseInfo and callback. It fails at once through the adapter when there is no
 * Activity or the SDK is not initialized, and otherwise hands both to the SDK.
 * LoginCallbackAdapter maps each SDK LoginResult into a LoginSdkResult, reading loginType from the
 * stored info. showLoginPage and initLoginSdk act on the top Activity of the stack and do nothing
 * when there is none. onActivityResult only passes results through to the SDK.
 */
package com.dz.business.personal.util

import android.app.Activity
import android.content.Intent
import personal.login.LoginCallback
import com.dz.business.personal.data.LoginSdkResult
import com.dz.platform.login.base.data.LoginBaseInfo
import com.dz.platform.login.base.data.LoginInitConfig
import com.dz.platform.login.base.data.LoginResult
import java.util.LinkedHashMap
import kotlin.LazyThreadSafetyMode
import loginsdk.LoginSdkClient
import app.util.ActivityStackManager

class LoginManager {
    /**
     * Each login call overwrites this field, and the adapter reads loginType from it only when a
     * result arrives. A later login call therefore changes the type reported for an earlier
     * pending result.
     */
    private var loginBaseInfo: LoginBaseInfo? = null

    private var loginCallback: LoginCallbackAdapter? = null

    companion object {
        @get:JvmName("instanceValue")
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LoginManager()
        }

        fun getInstance(): LoginManager {
            return instance
        }
    }

    fun showLoginPage() {
        val currentActivity = ActivityStackManager.getTopActivity()
        currentActivity?.apply {
            LoginSdkClient.getInstance()?.showLogin(
                this
            )
        }
    }


    /**
     * 登录入口
     * @param activity 容器
     * @param loginBaseInfo 上报基础信息
     * @param callback 登录回调
     */
    fun login(activity: Activity?, loginBaseInfo: LoginBaseInfo, callback: LoginCallback?) {
        this.loginBaseInfo = loginBaseInfo
        // The adapter is created and stored before the activity check so both failure paths below
        // can report through the same mapping.
        this.loginCallback = LoginCallbackAdapter(callback)
        if (activity == null) {
            loginCallback?.onResult(LoginResult(2, "登录拉起失败,容器页面为null"))
            return
        }
        if (LoginSdkClient.getInstance()?.isInitialized() == true) {
            LoginSdkClient.getInstance()?.login(activity, loginBaseInfo, loginCallback)
        } else {
            loginCallback?.onResult(LoginResult(2, "登录拉起失败,请重试"))
        }
    }

    /**
     * 封装单独的登录回调处理
     */
    inner class LoginCallbackAdapter(private val callback: LoginCallback?) : logincallback.LoginCallback {
        override fun onResult(result: LoginResult) {
            callback?.onLoginResult(LoginSdkResult().apply {
                this.loginType = loginBaseInfo?.loginType // 登录类型
                this.resultCode = result.resultCode // 登录状态码
                this.message = result.message // 错误信息
                this.code = result.code // 返回的code
                this.authorizationCode = result.authorizationCode // 返回的authorizationCode
                this.unionId = result.unionId
                this.openId = result.openId
                this.idToken = result.idToken
            })
        }
    }

    /**
     * 透传结果
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LoginSdkClient.getInstance()?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 获取支持的登录类型
     */
    fun getLoginTypes(): Array<String>? = LoginSdkClient.getInstance()?.loginTypes()

    /**
     * 初始化
     */
    fun initLoginSdk() {
        val configConfig = LinkedHashMap<String, LoginInitConfig>()
        val topActivity = ActivityStackManager.getTopActivity()
        topActivity?.apply {
            // When no Activity is on the stack, initialization is skipped without any signal to
            // the caller.
            LoginSdkClient.getInstance()?.init(
                this,
                configConfig
            )
        }
    }
}
