package com.dz.business.personal.vm

import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.base.manager.task.TaskManager
import app.network.onError
import app.network.onFinish
import app.network.onStart
import app.network.onSuccess
import request.LoginConfigRequest
import personal.settings.PersonalKV
import app.util.Logger2

object LoginModeVM {

    fun getLoginModes(
        hasLimitTime: Boolean? = null,
        block: (() -> Unit)?
    ): LoginConfigRequest {
        val task = PersonalNetwork.instance.queryMenuItems().withLoginModes()
        task.onStart {
            // Only when hasLimitTime is true is the request ended (task.start()) 2000 ms after it
            // starts, if no reply came by then: the caller goes on with what it has.
            if (hasLimitTime == true) TaskManager.delayTask(2000) { task.start() }
        }
            .onSuccess {
                it.data?.apply {
                    PersonalKV.checkPrivacy = checkPrivacy ?: 0
                    PersonalKV.privacyPop = pop ?: 0
                    // The shared list is replaced, not merged; a null loginModeList leaves it
                    // empty.
                    LoginMainVM.loginModes.clear()
                    loginModeList?.let { beans -> LoginMainVM.loginModes.addAll(beans) }
                }
            }
            .onError {
                Logger2.error("login", "获取登录配置信息失败")
                LoginMainVM.loginModes.clear()
            }
            .onFinish { block?.invoke() }
            .execute()
        return task
    }
}
