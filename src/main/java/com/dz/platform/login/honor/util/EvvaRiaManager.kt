/*
 * Drives a Honor account sign-in. jumpLoginPage stores the callback, builds the sign-in options
 * and launches the sign-in intent with request code 302001. The host must forward its
 * onActivityResult here, where the returned intent is parsed and ends in loginSuccess or
 * loginFail. Both deliver a LoginResult to the stored callback and then clear it. The callback and
 * cached options live on one shared instance, so a second jumpLoginPage before a result arrives
 * replaces the first callback.
 */
package com.dz.platform.login.honor.util

import android.app.Activity
import android.content.Intent
import android.util.Log
import app.util.Logger2
import com.dz.platform.login.base.data.LoginBaseInfo
import com.dz.platform.login.base.data.LoginResult
import com.hihonor.cloudservice.common.ApiException
import com.hihonor.cloudservice.support.account.request.SignInOptions
import com.hihonor.cloudservice.support.account.result.SignInAccountInfo
import com.hihonor.cloudservice.support.api.entity.auth.Scope
import logincallback.LoginCallback
import honorauth.AccountAuthManager
import honorsignin.SignInOptionsBuilder
import honortask.AccountTask
import java.lang.ref.WeakReference

/**
 * 荣耀登录控制器
 */
class EvvaRiaManager {

    private var signInOptions: SignInOptions? = null // 需要 申请的授权
    private var loginCallback: LoginCallback? = null // 结果回调
    private var activityRef: WeakReference<Activity?>? = null //  可能持有页面fragment等页面的引用

    /**
     * @param requestCode : 同发起荣耀登陆
     * @param resultCode : 成功还是失败
     */
    public fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger2.helper.debug("king_login", "doHonorOnActivityResult requestCode $requestCode")
        // Only the request code used by jumpLoginPage is handled; any other code returns without
        // touching the callback.
        if (302001 == requestCode) {
            // 登录的请求码是否为 302001
            if (resultCode == 57) {
                // Result code 57 is reported as failure 100800 with the text "mcp check fail", and
                // the intent is not parsed.
                Logger2.helper.debug("king_login", "resultCode : $resultCode ,msg : mcp check fail")
                loginFail(100800, "mcp check fail");
                return;
            }
            try {
                val signInAccountInfoTask: AccountTask<SignInAccountInfo> =
                    AccountAuthManager.parseAuthResultFromIntent(data)
                if (signInAccountInfoTask.isSuccessful()) {
                    val signInAccountInfo: SignInAccountInfo = signInAccountInfoTask.result
                    loginSuccess(signInAccountInfo)

                } else {
                    val e: Exception? = signInAccountInfoTask.exception
                    // An ApiException supplies its own status code and message; any other failure
                    // falls back to code 100800 with a generic message.
                    if (e is ApiException) {
                        val apiException: ApiException = e as ApiException
                        loginFail(apiException.getStatusCode(), apiException.message)
                    } else {
                        loginFail(100800, "登录失败")
                    }
                }
            } catch (e: Exception) {
                // An exception thrown while parsing is only printed, so neither loginSuccess nor
                // loginFail runs for this result.
                e.printStackTrace()
            }
        }
        return
    }


    fun jumpLoginPage(
        activity: Activity?,
        loginInfo: LoginBaseInfo,
        loginCallback: LoginCallback?
    ) {
        Logger2.helper.debug("king_login", "EvvaRiaManager jumpLoginPage")
        // A null callback keeps whichever callback an earlier call stored.
        if (loginCallback != null) {
            this.loginCallback = loginCallback
        }
        // Only a weak reference to the activity is kept; if the activity is already gone, nothing
        // is launched and the callback stays stored.
        activityRef = WeakReference<Activity?>(activity);
        val activity1 = activityRef!!.get()
        if (activity1 != null) {
            val signIn = AccountAuthManager.getService(
                activity1,
                buildSignInOptions(loginInfo.appId ?: "")
            ).signInIntent
            if (signIn == null) {
                return
            }
            // Request code 302001 must match the check in onActivityResult, or the result is
            // ignored.
            activity1.startActivityFromChild(
                activity1,
                signIn,
                302001
            );
        }
    }

    /**
     * The options are built once and cached, so the appId from the first call is used for every
     * later sign-in, even if a different appId is passed.
     */
    private fun buildSignInOptions(appId: String): SignInOptions {
        if (null == signInOptions) {
            val openIdScope : Scope = Scope("https://www.hihonor.com/auth/account/age.range")
            val scopeList = ArrayList<Scope>()
            scopeList.add(openIdScope)
            signInOptions = SignInOptionsBuilder(SignInOptions.DEFAULT_AUTH_REQUEST_PARAM)
                .setAppId(appId)
                .build()
        }
        return signInOptions!!
    }


    /**
     * Writes openId, unionId and the avatar fields to the debug log; a null account is logged as
     * an error instead.
     */
    private fun logAccountInfo(signInAccountInfo: SignInAccountInfo?) {
        if (signInAccountInfo == null) {
            Log.e("king_login", "EvvaRiaManager logPrintln : signInAccountInfo is null")
            return
        }
        // 授权码和ID Token不写入日志
        val outcomeInfo = StringBuffer()
            .append("openId : ").append(signInAccountInfo.getOpenId()).append("\n").append("\n")
            .append("authorizationCode : ").append("***").append("\n").append("\n")
            .append("unionId : ").append(signInAccountInfo.getUnionId()).append("\n").append("\n")
            .append("ID Token : ").append("***").append("\n").append("\n")
            .append("avatarUriString : ").append(signInAccountInfo.getAvatarUriString()).append("\n").append("\n")
            .append("avatarUri : ").append(signInAccountInfo.getAvatarUri()).append("\n").append("\n")
        Logger2.helper.debug("king_login", outcomeInfo.toString())
    }

    /**
     * Reports RESULT_FAIL with realMessage in the form "code : message". For example, errCode
     * 100800 and errMsg "mcp check fail" give "100800 : mcp check fail". The callback is then
     * cleared so it is not called again.
     */
    private fun loginFail(errCode: Int, errMsg: String?) {
        Logger2.helper.debug(
            "king_login",
            "EvvaRiaManager 登录失败 errCode : $errCode  errMsg = $errMsg"
        )
        if (loginCallback != null) {
            loginCallback?.onResult(LoginResult(LoginResult.RESULT_FAIL, "登录失败","$errCode : $errMsg"))
        }
        loginCallback = null;
    }


    /**
     * Copies the authorization code, openId, unionId and ID token into a RESULT_OK LoginResult for
     * the callback, logs the account, then clears the callback.
     */
    private fun loginSuccess(signInAccountInfo: SignInAccountInfo) {
        Logger2.helper.debug("king_login", "EvvaRiaManager 登录成功 loginSuccessful 回调")
        if (loginCallback != null) {
            val resultCode = LoginResult(LoginResult.RESULT_OK, "登录成功")
            resultCode.authorizationCode = signInAccountInfo.authorizationCode
            resultCode.openId = signInAccountInfo.openId
            resultCode.unionId = signInAccountInfo.unionId
            resultCode.idToken = signInAccountInfo.idToken
            loginCallback?.onResult(resultCode)
        }
        logAccountInfo(signInAccountInfo);
        loginCallback = null
    }

    companion object {

        /**
         * Created on first access under a lock, so every caller shares the same stored callback
         * and options.
         */
        val instance: EvvaRiaManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            EvvaRiaManager()
        }

        fun getInstanceLazy(): EvvaRiaManager = instance
    }
}
