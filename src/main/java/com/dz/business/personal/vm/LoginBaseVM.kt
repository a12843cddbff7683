/*
 * Carries out third-party login for pages. A login SDK result is sent by its type to a WeChat-code
 * request or an OAuth-token request, and the response becomes a state code on loginStatus. Both
 * requests show the shared loading state on start, hide it on finish, send success to
 * onLoginResponse and send errors to onLoginFailed. loginType, loginResponse and loginMessage hold
 * the latest attempt for observers to read once loginStatus changes. Subclasses choose the route
 * intent type.
 */
package com.dz.business.personal.vm

import app.network.onError
import app.network.onFinish
import app.network.onStart
import app.network.onSuccess
import com.dz.business.base.utils.ConfigManager
import app.util.Logger2
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.data.LoginResponseBean
import com.dz.business.personal.data.LoginSdkResult
import com.dz.business.personal.network.PersonalNetwork
import com.dz.business.personal.util.UserInfoUtil
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent
import store.AppStore
import livedata.ObservableLiveData

/**
 * 登录逻辑
 */
open class LoginBaseVM<RI : RouteIntent> : PageVM<RI>() {
    var loginType: Int = 0
    val loginStatus: ObservableLiveData<Int> = ObservableLiveData()
    var loginResponse: LoginResponseBean? = null
    var loginMessage: String = ""


    /**
     * Types "1", "7" and "8" map to WeChat and to OAuth modes 7 and 8; any other type starts no
     * request, and null SDK fields are sent as empty strings.
     */
    fun dispatchLoginResult(loginResult: LoginSdkResult) {
        when (loginResult.loginType) {
            LOGIN_AUTH_TYPE_WECHAT -> {
                loginByWechat(code = loginResult.code ?: "")
            }
            LOGIN_AUTH_TYPE_MAGIC -> {
                loginByHonor(
                    type = 7,
                    idToken = loginResult.idToken ?: "",
                    authorizationCode = loginResult.authorizationCode ?: "",
                    openId = loginResult.openId ?: "",
                    unionId = loginResult.unionId ?: ""

                )
            }

            LOGIN_AUTH_TYPE_HUAWEI -> {
                loginByHonor(
                    type = 8,
                    idToken = loginResult.idToken ?: "",
                    authorizationCode = loginResult.authorizationCode ?: "",
                    openId = loginResult.openId ?: "",
                    unionId = loginResult.unionId ?: "",
                )
            }
        }
    }

    /**
     * Serves both the "7" and "8" routes; the same type goes to the server as loginMode and to the
     * handlers as the login type.
     */
    private fun loginByHonor(type:Int, idToken: String,authorizationCode: String,openId: String,unionId: String) {
        PersonalNetwork.instance
            .login()
            .withOAuth(loginMode = type, idToken = idToken,authorizationCode = authorizationCode,openId=openId,unionId=unionId)
            .onSuccess {
                onLoginResponse(type, it)
            }
            .onError {
                onLoginFailed(type, it)
            }
            .onFinish {
                statusHolder.hide().submit()
            }
            .onStart {
                statusHolder.showLoading().submit()
            }.doRequest()

    }

    /**
     * This route reports LOGIN_CLIENT_WECHAT (1) as its type.
     */
    private fun loginByWechat(code: String) {
        PersonalNetwork.instance
            .login()
            .withWechatCode(code)
            .onSuccess {
                onLoginResponse(LOGIN_CLIENT_WECHAT, it)
            }
            .onError {
                onLoginFailed(LOGIN_CLIENT_WECHAT, it)
            }
            .onFinish {
                statusHolder.hide().submit()
            }
            .onStart {
                statusHolder.showLoading().submit()
            }
            .doRequest()
    }



    /**
     * 登录响应处理，从流程回调之后的处理。
     */
    fun onLoginResponse(type: Int, it: HttpResponseModel<LoginResponseBean>) {
        // Type and data are stored before the null check, so a response with no body clears
        // loginResponse and leaves loginStatus unchanged.
        loginType = type
        loginResponse = it.data
        val data = it.data ?: return

        // 登录成功只有一个，有账号选择
        when (data.status) {
            LOGIN_FAIL -> {
                Logger2.helper.debug("login", "登录失败")
                loginMessage = loginResponse?.msg ?: "登录失败"
                loginStatus.r(LOGIN_ERROR)
                AppStore.get().loginEvent().post(0)
            }

            LOGIN_SELECT -> {
                Logger2.helper.debug("login", "登录成功，需要选择登录账号")
                // 跳转账号选择界面
                loginStatus.r(SELECT_USER_INFO)
            }

            else -> {
                Logger2.helper.debug("login", "登录成功")
                loginStatus.r(JUMP_HOME)
                // 登陆成功更新token
                if (it.data?.token != null) {
                    ConfigManager.saveToken(it.data?.token)
                }
                val userInfo = it.data?.loginUserInfo ?: it.data?.userInfoVo
                if (userInfo != null) {
                    UserInfoUtil.saveUserInfo(userInfo)
                    AppStore.get().loginEvent().post(1)
                }
            }
        }
    }

    /**
     * Request errors always set the fixed failure message and LOGIN_ERROR but, unlike a status-0
     * response, post no loginEvent.
     */
    fun onLoginFailed(type: Int, exception: RequestException) {
        loginMessage = "登录失败"
        Logger2.helper.debug("login", "登录失败，接口异常，type:$type, exception:${exception.message}")
        loginStatus.r(LOGIN_ERROR)
    }
    companion object {
        /**
         * SDK login types are strings, while the codes below are ints; JUMP_HOME and LOGIN_SELECT
         * share the value 3 but belong to different code sets.
         */
        private const val LOGIN_AUTH_TYPE_WECHAT = "1"
        private const val LOGIN_AUTH_TYPE_MAGIC = "7"
        private const val LOGIN_AUTH_TYPE_HUAWEI = "8"
        private const val JUMP_HOME = 3
        private const val LOGIN_CLIENT_WECHAT = 1

        /** 登录失败 */
        private const val LOGIN_FAIL = 0

        /** 登录成功，有账号选择 */
        private const val LOGIN_SELECT = 3
        /** 选进用户ID界面 */
        private const val SELECT_USER_INFO = 6
        /** 登录失败 */
        private const val LOGIN_ERROR = 2
    }
}
