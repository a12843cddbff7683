/*
 * Records each route click, attaches a source node and makes guests log in before the recharge and
 * open_vip actions. Other actions proceed at once. Gated actions proceed only when
 * LoginRouteCallback receives a successful login, and they are dropped if the login fails.
 */
package interceptor

import app.livedata.LiveDataBus
import app.router.intent.RouteInterceptor
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.utils.ConfigManager
import com.dz.business.track.utis.ElementClickUtils
import com.dz.foundation.router.RouteIntent
import login.LoginCallback
import tracker.SourceNodeTracker

class RechargeRouteInterceptor : RouteInterceptor {

    override fun intercept(
        routeIntent: RouteIntent,
        interceptCallback: RouteInterceptor.Callback
    ) {
        ElementClickUtils.onRouteAction(routeIntent.action)
        val routeSource: String? = routeIntent.routeSource
        // The tracked source node is used only when the intent has no routeSource, so an explicit
        // source is never overwritten.
        val sourceNodeBean: BaseBean? =
            if (routeSource.isNullOrEmpty()) SourceNodeTracker.getSourceNode(routeIntent.action) else null
        sourceNodeBean?.let {
            routeIntent.routeSource = it.toJson()
        }

        // 全局拦截，未登录状态 -> 登录相关
        when (routeIntent.action) {
            "recharge", "open_vip" -> redirectToLogin(routeIntent, interceptCallback)
            else -> interceptCallback.proceed(routeIntent)
        }
    }

    fun redirectToLogin(
        intent: RouteIntent,
        callback: RouteInterceptor.Callback
    ) {
        // 需要登录
        if (ConfigManager.isGuest()) {
            val loginMD = PersonalMR.get().login()
            // The callback is registered under TAG, so both login outcomes remove their observers
            // with that same tag.
            loginMD.setRouteCallback(TAG, LoginRouteCallback(callback, intent))
            loginMD.start()
        } else {
            // 不需要登录直接跳转
            callback.proceed(intent)
        }
    }

    class LoginRouteCallback(
        private val callback: RouteInterceptor.Callback,
        private val intent: RouteIntent
    ) : LoginCallback {
        override fun onLoginSuccess() {
            // 登录成功，继续跳转目标页
            callback.proceed(intent)
            LiveDataBus.removeObserversByTag(TAG)
        }

        /**
         * The intent is not proceeded here, so a cancelled or failed login ends the navigation.
         */
        override fun onLoginFailure(code: Int, msg: String) {
            // 登录取消/失败，不继续跳转
            LiveDataBus.removeObserversByTag(TAG)
        }
    }

    companion object {
        private const val TAG = "BridgeRouteInterceptor"
    }

    override fun getPriority(): Int = 1
}
