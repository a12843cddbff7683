/*
 * Reacts to session and channel signals in each HttpResponseModel once privacy consent is given.
 * intercept handles the logout code first and stops there. Otherwise it stores any new channel and
 * mchid, clears an expired token through handleExpiredLogin, and, for the no-uid code with no
 * stored user id, registers a splash-init callback through awaitSplashInit that may re-run the
 * request. It returns true only on the logout code; every other path returns false.
 */
package interceptor

import android.text.TextUtils
import com.dz.business.base.api.IAgreePrivacyPolicy
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.splash.SplashCallback
import com.dz.business.base.splash.SplashService
import com.dz.business.base.splash.data.InitBean
import app.util.Logger2
import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.requester.RequestException
import app.prefs.AppPrefs
import personalapi.PersonalService
import toast.ToastUtil
import app.interceptor.HttpInterceptor

class HttpResponseInterceptor : HttpInterceptor {

    override fun intercept(
        dataRequest: DataRequest<*>,
        response: Any?,
        callback: HttpInterceptor.InterceptorCallback?
    ): Boolean {

        // 如果未获得隐私授权，直接不走拦截
        if (IAgreePrivacyPolicy.get()?.isAgreed() != true) return false
        // Null and non-model responses pass through untouched, because the fields read below exist
        // only on HttpResponseModel.
        if (response == null) return false
        if (response !is HttpResponseModel<*>) return false

        Logger2.logger.log("HttpInterceptor", " isExpire=${response.isExpire}")

        // 服务器返回退出登录指令
        if (response.code == HttpResponseModel.getLogoutCode()) {
            PersonalMR.get().logoutSuccess().start()
            // Returning here skips the channel, expiry and retry handling below.
            return true
        }

        // 拦截检测到 channel 改变时, 使用新的channel
        val newChannel = response.chid
        if (!newChannel.isNullOrEmpty()) {
            AppPrefs.channelCode = newChannel
        }
        val newMchid: String? = response.mchid
        if (!newMchid.isNullOrEmpty()) {
            // 保存旧 mchid，更新至新 mchid
            AppPrefs.oldmchid = (AppPrefs.mchid)
            AppPrefs.mchid = newMchid
        }

        // 登陆已过期触发退出登录
        if (response.isExpire == 1) {
            handleExpiredLogin(response.expireToken, response.userInfoVo)
        }

        // token 失效且无用户信息时，等待启动初始化完成
        if (response.code == HttpResponseModel.getNoUidCode()) {
            if (AppPrefs.userId.isNullOrEmpty()) {
                // The retry waits until startup init reports success, and onError drops it
                // silently; intercept itself still returns false at once.
                awaitSplashInit(object : SplashCallback {
                    override fun onSuccess(
                        initBean: InitBean
                    ) {
                        // 状态码为 9 时重试当前接口
                        if (response.code == 9) {
                            dataRequest.executeAsync()
                        }
                    }

                    override fun onError(exception: RequestException) {}
                })
                return false
            }
        }
        return false
    }

    /**
     * 注册启动初始化回调
     */
    fun awaitSplashInit(splashCallback: SplashCallback) {
        // If no splash service is available, the callback is never bound and no retry follows.
        SplashService.HOLDER.service?.bindCallback(splashCallback)
    }

    fun handleExpiredLogin(expireToken: String?, userInfo: UserInfo?) {
        // Only the token the server names as expired is cleared: an empty stored token, an empty
        // expireToken or a mismatch (stored "t2", expired "t1") leaves the session as it is.
        if (TextUtils.isEmpty(AppPrefs.token) || TextUtils.isEmpty(expireToken)
            || !TextUtils.equals(AppPrefs.token, expireToken)
        ) {
            return
        }
        AppPrefs.token = ""
        userInfo?.let {
            PersonalService.get()?.saveUserInfo(it)
        }
        ToastUtil.show("登录已过期请重新登录")
    }
}
