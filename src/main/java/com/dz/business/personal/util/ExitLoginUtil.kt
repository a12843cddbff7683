/*
 * Runs the exit-login request and, when a success response carries data, applies that data locally
 * before telling the caller. doExitLogin builds the request from
 * PersonalNetwork.instance.fetchSettings(), attaches success and error handlers, starts it and
 * returns it. applyExitLogin then saves the token, any config and user info, publishes a
 * login-status value and opens the shelf tab.
 */
package com.dz.business.personal.util

import com.dz.business.base.utils.ConfigManager
import com.dz.business.base.personal.data.ExitLoginBean
import com.dz.business.bridge.util.AppManager
import com.dz.business.personal.network.PersonalNetwork
import store.AppStore
import callback.ExitLoginCallback
import app.network.onError
import app.network.onSuccess
import request.ExitLoginRequest

class ExitLoginUtil {
    companion object {

        fun doExitLogin(callback: ExitLoginCallback): ExitLoginRequest {
            return PersonalNetwork.instance.fetchSettings()
                    .withOaid().onSuccess { response ->
                        response.data?.run {
                            applyExitLogin(this)
                            // Local state is applied first, so the caller's onSuccess runs after
                            // the token, config and user info are saved.
                            callback.onSuccess(this)
                        }
                    }.onError { exception ->
                        callback.onError(exception)
                    }.also { request ->
                        request.doRequest()
                    }
        }

        private fun applyExitLogin(data: ExitLoginBean) {
            ConfigManager.saveToken("") // 清空token
            data.configVo?.apply {
                ConfigManager.saveConfig(this)
            }
            data.userInfoVo?.apply {
                UserInfoUtil.saveUserInfo(this)
            }
            // 发送登录状态更新事件
            AppStore.get().loginStatus().setLatestValue(1)
            AppManager.openShelfTab()
        }
    }
}
