/*
 * Brings startup state into place: it copies a cached read record into preferences, sends the init
 * request and stores the user, config, OCPC and ad data it returns, and derives utdid from the
 * OAID. doInitRequest passes a successful response through applyInitBean, which hands each present
 * part to ConfigManager or OCPCManager before the splash callback runs. The shared initializing
 * flag makes a call that arrives while a request is pending return without sending another.
 */
package com.dz.business.splash.utils

import app.sync.DaoProvider
import android.text.TextUtils
import app.network2.ApiService
import app.prefs.AppPrefs
import com.dz.business.base.data.bean.ConfigInfo
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.splash.SplashCallback
import com.dz.business.base.splash.data.InitBean
import com.dz.business.base.utils.ConfigManager
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.utils.OaidUtil
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.AppStartTimeStampHolder
import app.util.Logger2
import com.dz.foundation.base.utils.Md5Util
import com.dz.foundation.network.withOnError
import com.dz.foundation.network.withOnStart
import com.dz.foundation.network.withOnSuccess
import cache.ReadRecordCache
import kotlinx.coroutines.delay
import app.splash.SplashKV

class InitUtil {
    companion object {
        /**
         * Set when a request is sent and cleared by either handler.
         */
        private var initializing = false

        fun loadCachedConfig() {
            // The flag is set before the cache is read, so the import is attempted once, even when
            // no record exists.
            if (AppPrefs.hasInitOVUserData) {
                return
            }
            AppPrefs.hasInitOVUserData = true
            val record = ReadRecordCache.instance.get()?.record
            // A present record marks privacy consent and initialization as done; only non-null
            // fields overwrite preferences.
            if (record != null) {
                AppPrefs.isOVUpdate = true
                record.ovUserId?.let { AppPrefs.OVUserId = it }
                SplashKV.agreePrivacyPolicy = true
                AppPrefs.appInitialized = true
                AppPrefs.packBookUsed = true
                record.personReadPref?.let { AppPrefs.personReadPref = it }
                // An empty channel, or an installTime of zero or less, leaves the stored value as
                // it is.
                record.channel?.let {
                    if (it.isNotEmpty()) {
                        AppPrefs.channelCode = it
                    }
                }
                record.installTime?.let {
                    if (it > 0) {
                        AppPrefs.installTime = it.toLong()
                    }
                }
            }
        }

        fun doInitRequest(callback: SplashCallback) {
            if (initializing) {
                return
            }
            initializing = true
            ApiService.createService().initRequest().populate()
                .withOnStart { OCPCManager.recordLaunchStart() }
                .withOnSuccess { response ->
                    response?.data?.let {
                        applyInitBean(it)
                        callback.onSuccess(it)
                    }
                    AppPrefs.packBookUsed = true
                    // A missing response records a start timestamp of 0.
                    AppStartTimeStampHolder.setStartTimeStamp(response?.timestamp ?: 0L)
                    initializing = false
                }
                .withOnError { error ->
                    OCPCManager.handleLaunchFail()
                    callback.onError(error)
                    initializing = false
                }
                .executeAsync()
        }

        /**
         * 请求设备标识符和oiad
         */
        suspend fun initUtdid() {
            var oaid = OaidUtil.getOaid()
            Logger2.log("initUtdid", "oaid=$oaid")
            // An empty OAID gets one retry after a 1000 ms pause and no further wait.
            if (TextUtils.isEmpty(oaid)) {
                Logger2.log("initUtdid", "延时1000毫秒获取oiad")
                delay(1000)
                oaid = OaidUtil.getOaid()
                Logger2.log("initUtdid", "延时1000毫秒后 oiad=$oaid")
            }
            ConfigManager.getDeviceIdentifier()
            // The flag is set even when oaid is still empty, so utdid is taken from the OAID only
            // on the first call.
            if (!AppPrefs.utdidInited) {
                AppPrefs.utdidInited = true
                if (!TextUtils.isEmpty(oaid)) {
                    AppPrefs.utdid = Md5Util.getMD5Str(oaid, "")
                }
            }
        }

        suspend fun initUtdidSuspend() {
            initUtdid()
        }

        private fun saveConfigInfo(configInfo: ConfigInfo) {
            ConfigManager.saveConfig(configInfo)
        }

        private fun applyInitBean(entity: InitBean){
            // A blackUtdid of 1 blanks utdid before the user and config data are saved.
            entity.blackUtdid?.let { if (it == 1) clearUtdid() }
            entity.userInfoVo?.let { saveUserInfo(it) }
            entity.configVo?.let { saveConfigInfo(it) }
            entity.ocpcInfoVo?.let { OCPCManager.handleLaunchResult(it) }
            // A response without OCPC info is reported as a failed launch, as a request error is.
            if (entity.ocpcInfoVo == null) {
                OCPCManager.handleLaunchFail()
            }
            entity.advertConfVo?.let {
                Logger2.info("king_init", "广告初始化数据 ${it.toJson()}")
                ConfigManager.saveAdConfig(it)
            }
        }

        private fun saveUserInfo(userInfo: UserInfo) {
            val ktLogDelegate = Logger2
            val config = ConfigManager
            ktLogDelegate.log(
                "InitUtil",
                "saveUserInfo BBaseKV.isSvip=${config.isAutoPayEnabled()} userInfo.isSvip=${userInfo.vipStatus}"
            )
            // With auto-pay enabled, any vipStatus other than 1, null included, starts the chapter
            // task before the user info is saved.
            if (config.isAutoPayEnabled()) {
                val vipStatus = userInfo.vipStatus
                if (vipStatus == null || vipStatus != 1) {
                    ktLogDelegate.log("InitUtil", "saveUserInfo clearChapterCache ")
                    clearChapterCache()
                }
            }
            config.saveUserInfo(userInfo)
        }

        private fun clearUtdid() {
            AppPrefs.utdid = ""
        }

        private fun clearChapterCache() {
            TaskManager.ioTask {
                DaoProvider.getChapterDao().countChapters()
            }
        }
    }
}
