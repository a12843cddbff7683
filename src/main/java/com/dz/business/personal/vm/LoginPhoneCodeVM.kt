/*
 * Handles the phone verification step. applyIntent copies type, number and an optional countdown
 * from the intent and must succeed first, because both requests send phoneNum and type. getVerCode
 * asks for a new code and reports its outcome through loginMessage and loginStatus. tryToLogin
 * sends the entered code and passes the reply to the base login handling with code 5.
 */
package com.dz.business.personal.vm

import com.dz.business.base.personal.intent.LoginVerifyCodeIntent
import com.dz.business.personal.network.PersonalNetwork
import event.EventCallbackSupport
import event.RequestCallback
import app.network.onError
import app.network.onFinish
import app.network.onStart
import app.network.onSuccess
import app.util.Logger2

class LoginPhoneCodeVM : LoginBaseVM<LoginVerifyCodeIntent>(),
    EventCallbackSupport<RequestCallback> {
    var type = -1
    var phoneNum: String = ""
    /**
     * Defaults to 60 seconds; a positive intent second or server seconds value replaces it.
     */
    var countdownMillis: Long = 60000L

    fun applyIntent(): Boolean {
        routeIntent?.let {
            if (it.type == -1 || it.phoneNum.isNullOrEmpty()) return false
            type = it.type
            phoneNum = it.phoneNum!!
            // Example: second 30 gives 30000 ms; 0 or a negative value keeps the current
            // countdown.
            if (it.second > 0) countdownMillis = it.second * 1000L
            return true
        }
        return false
    }

    fun getVerCode() {
        PersonalNetwork.instance.queryMessageCount()
            .withVerCode(phoneNum, type)
            .onStart {
                getView()?.onLoadState(false)
            }
            .onSuccess { response ->
                when {
                    // The countdown is updated before loginStatus is set to 5, so observers of
                    // that status read the new value.
                    response.data?.result == 1 -> {
                        response.data?.seconds?.let {
                            if (it > 0) {
                                countdownMillis = it * 1000L
                            }
                        }
                        loginStatus.r(5)
                    }
                    response.data?.result == 2 -> {
                        val toastText = "该手机号已绑定其他账号".apply { Logger2.debug("login_ver_code", this) }
                        // A server message takes precedence; the local text is only logged.
                        loginMessage = (response.data?.msg ?: toastText)
                        loginStatus.r(4)
                    }
                    else -> {
                        Logger2.debug("login_ver_code", "重新获取验证码失败：${response.msg}")
                        loginMessage = (response.data?.msg ?: "网络异常，请稍后重试")
                        loginStatus.r(4)
                    }
                }
                // Runs after every success branch, once loginStatus is set.
                getView()?.onRefresh()
            }
            .onError { e ->
                Logger2.debug("login_ver_code", "重新获取验证码失败：${e.message}")
                getView()?.onRequestError(e, false)
                loginMessage = ("网络异常，请稍后重试")
                loginStatus.r(4)
            }.execute()


    }

    fun tryToLogin(code: String) {
        PersonalNetwork.instance.login()
            .withPhoneCode(phoneNum, code, type)
            .onStart {
                // The loading state shown here is hidden again in onFinish.
                statusHolder.showLoading().submit()
            }
            .onSuccess {
                getView()?.onRefresh()
                onLoginResponse(5, it)
            }
            .onError {
                onLoginFailed(5, it)
            }
            .onFinish {
                statusHolder.hide().submit()
            }.execute()
    }

}
