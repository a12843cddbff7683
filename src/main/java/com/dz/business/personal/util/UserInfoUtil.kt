/*
 * Persists user info and publishes it to the store. When the account has changed, it clears the
 * database on the IO dispatcher and then publishes a user-info event. saveUserInfo does the save
 * and store update synchronously, while onUserAccountChanged runs as a coroutine, so saveUserInfo
 * returns before that work is done.
 */
package com.dz.business.personal.util

import com.dz.business.base.utils.ConfigManager
import com.dz.business.base.data.bean.UserInfo
import store.AppStore
import app.sync.DaoProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserInfoUtil {
    companion object {
        /**
         * 用户账号切换处理
         */
        private fun onUserAccountChanged(userInfo: UserInfo) {
            // The event is sent only after withContext returns, so listeners never receive it
            // before the clear finishes.
            MainScope().launch {
                // userId 发生变化时，清除数据库
                if (userInfo.isUserIdChanged) {
                    // 在IO线程中清除数据库
                    withContext(Dispatchers.IO) {
                        DaoProvider.clearDatabase()
                    }
                }
                // 账号处理后发送通知
                AppStore.get().userInfoEvent().setLatestValue(userInfo)
            }
        }

        /**
         * 用户信息存储
         */
        fun saveUserInfo(userInfo: UserInfo) {
            ConfigManager.saveUserInfo(userInfo)
            AppStore.get().userInfoStore().setLatestValue(userInfo) // 存储用户信息消息事件
            if (userInfo.isUserAccountChanged) { // 用户账号变化
                onUserAccountChanged(userInfo)
            }
        }
    }
}
