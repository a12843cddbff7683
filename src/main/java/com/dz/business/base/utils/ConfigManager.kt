/*
 * Moves server responses and identifiers between the app and AppPrefs storage, all through
 * companion functions. The save functions copy config, ad config, user and token data into
 * preferences, substituting defaults for nulls. The getters read those values back, creating and
 * persisting the install and device ids on first use. Channel codes come from resolveChannel,
 * which tries a system file, then NetworkConfigChannel, then ChannelConfig; getChannelCode stores
 * the first result so later calls reuse it. Login state is derived from whether a token is stored.
 */
package com.dz.business.base.utils

import android.text.TextUtils
import android.webkit.WebSettings
import androidx.annotation.DrawableRes
import com.dz.business.base.R
import com.dz.business.base.api.BBaseTrack
import com.dz.business.base.data.bean.AdConfigInfo
import com.dz.business.base.data.bean.ConfigInfo
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.network.NetworkConfig
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ApkInstaller
import com.dz.foundation.base.utils.DeviceUtils2
import com.google.gson.Gson
import ids.IdGenerator
import app.prefs.AppPrefs

/**
 * 配置管理
 */
class ConfigManager {
    companion object {
        fun saveAdConfig(advertConfVo: AdConfigInfo) {
            // Stored as JSON text, overwriting any earlier ad config.
            AppPrefs.adInitConfig = advertConfVo.toJson()
        }

        fun saveConfig(configInfo: ConfigInfo) {
            // Backup domains update both the in-memory NetworkConfig and preferences; checkTimes
            // is applied only when domains are present.
            val domains = configInfo.backupDaomains
            if (domains != null) {
                // 内存
                NetworkConfig.updateBackupDomains(domains)
                // 本地保存
                AppPrefs.backupDomains = Gson().toJson(domains)
                configInfo.checkTimes?.let { NetworkConfig.updateCheckTimes(it.toInt()) }
            }
            // Only a value of exactly 1 enables forced login, and null or any other number stores
            // false; a null autoPay is kept as -1.
            AppPrefs.forceLogin = configInfo.forceLogin == 1
            AppPrefs.autoPay = configInfo.autoPay ?: -1
            AppPrefs.tel = configInfo.tel ?: ""
            AppPrefs.customerUrl = configInfo.customerUrl ?: ""
            AppPrefs.vipTips = configInfo.vipTips ?: ""
        }

        fun saveUserInfo(userInfo: UserInfo) {
            val oldUserId = AppPrefs.userId
            val userId = userInfo.userId.toString()

            // The old id is compared before the new one is written below. The flags are set on the
            // passed object so that BBaseTrack and the caller can see the account switch.
            if (oldUserId != userId) {
                userInfo.isUserAccountChanged = true
                userInfo.isUserIdChanged = true
            }
            AppPrefs.userId = userId
            AppPrefs.avatar = userInfo.avatar ?: ""
            AppPrefs.name = userInfo.name ?: ""
            AppPrefs.personReadPref = userInfo.sex ?: 0
            AppPrefs.svipEndDate = userInfo.svipEndDate ?: ""
            // Null amounts and awards are stored as -1, and the other nulls as empty text or 0.
            AppPrefs.amount = userInfo.amount ?: -1
            AppPrefs.award = userInfo.award ?: -1
            AppPrefs.vipStatus = userInfo.vipStatus ?: 0
            AppPrefs.phone = userInfo.phone ?: ""
            AppPrefs.isYoungMode = userInfo.isYoungMode ?: 0
            AppPrefs.personalizeDefault = userInfo.personalize ?: "0"
            AppPrefs.hasSyncOVUserId = true
            BBaseTrack.getInstance()?.setUserInfo(userInfo)
        }

        fun saveToken(mchId: String?, isLogin: Boolean) {
            if (TextUtils.isEmpty(mchId)) {
                return
            }
            // A non-login value only fills an empty code, while a login value always replaces it.
            // For example, with a code already stored, saveToken("m2", false) changes nothing and
            // saveToken("m2", true) stores m2.
            if (isLogin || TextUtils.isEmpty(AppPrefs.channelCode)) {
                AppPrefs.channelCode = mchId!!
            }
        }

        /**
         * Keeps the login token the server sent; an empty one means logged out.
         */
        fun saveToken(token: String?) {
            AppPrefs.token = token.orEmpty()
        }

        // region 获取信息
        /**
         * 获取安装号
         */
        fun getInstallId(): Long {
            // Zero or negative means unset: the first call generates an id with IdGenerator and
            // persists it, and later calls return that same value.
            return if (AppPrefs.installTime > 0) {
                AppPrefs.installTime
            } else (IdGenerator.nextId()).apply {
                AppPrefs.installTime = this
            }
        }

        /**
         * 获取缓存的mchid
         */
        fun getStoredToken(): String {
            return AppPrefs.mchid
        }

        private var channelCache = ""

        /**
         * 渠道号。
         * 未缓存时解析并缓存。
         */
        fun getChannelCode(): String {
            // The code is resolved once and persisted. After that, changes in the system file or
            // assets have no effect unless saveToken replaces the stored code or it is cleared.
            if (TextUtils.isEmpty(AppPrefs.channelCode)) {
                AppPrefs.channelCode = resolveChannel()
            }
            return AppPrefs.channelCode
        }

        @DrawableRes
        fun getPushIcon(): Int {
            return R.drawable.push
        }

        fun getAppName(): String {
            return AppModule.resources.getString(R.string.app_name)
        }

        /**
         * The text that leads the app's notices to the user (the teen-mode prompt): the app's name.
         */
        fun getLeadingText(): String = getAppName()

        /**
         * 获取默认渠道号
         */
        fun getDefaultChannel(): String {
            // Unlike getChannelCode, this resolves again on every call and stores nothing.
            return resolveChannel()
        }

        /**
         * 获取渠道号
         * 按优先级从上往下读取。
         */
        fun resolveChannel(): String {
            var channel: String?
            // 1.系统预置渠道号(独立包)
            if (TextUtils.equals("com.dzkk.ireader", AppModule.packageName)) {
                channel = ApkInstaller.readText("system/etc/dzkk_reader_channel.txt")
                if (!TextUtils.isEmpty(channel)) {
                    return channel!!
                }
            }
            // 2.NetworkConfigChannel 渠道号
            channel = NetworkConfigChannel.info()
            if (!TextUtils.isEmpty(channel)) {
                return channel!!
            }
            // 3.assets 配置渠道号
            return ChannelConfig.getChannel()
        }

        fun getTrackChannel(): String {
            var track = BBaseTrack.getInstance()
            if (track != null) {
                // Returns the tracker's current page id, or empty when there is no tracker or no id.
                var tempChannel = track.getPageId()
                if (tempChannel != null) {
                    return tempChannel
                }
            }
            return ""
        }

        fun getTrackSource(): String {
            var track = BBaseTrack.getInstance()
            if (track != null) {
                // Same pattern as getTrackChannel, using the tracker's source id instead of the
                // page id.
                var tempSource = track.getSourceId()
                if (tempSource != null) {
                    return tempSource
                }
            }
            return ""
        }

        fun getUserAgent(): String {
            return try {
                // Any throwable from the WebView call yields an empty string.
                WebSettings.getDefaultUserAgent(AppModule.application)
            } catch (e: Throwable) {
                ""
            }
        }

        fun getDeviceIdentifier(): String {
            // A blank stored value triggers one DeviceUtils2.buildUniqueId call, whose result is
            // persisted and then reused.
            if (AppPrefs.utdidTmp.isBlank()) {
                AppPrefs.utdidTmp = DeviceUtils2.buildUniqueId()
            }
            return AppPrefs.utdidTmp
        }
        // endregion

        // region 登录信息
        /**
         * 是否已登录
         */
        fun hasLoginToken(): Boolean {
            return !TextUtils.isEmpty(AppPrefs.token)
        }

        /**
         * 是否自动充值
         */
        fun isAutoPayEnabled(): Boolean {
            // True only when the stored vipStatus equals 1, as written by saveUserInfo, which
            // stores a null status as 0.
            return AppPrefs.vipStatus == 1
        }

        fun isGuest(): Boolean {
            // True only when there is no token and the last server config required login.
            return !hasLoginToken() && AppPrefs.forceLogin
        }

        /**
         * How the user is known to the customer service: a user who has not signed in is marked as
         * a guest.
         */
        fun userLabel(): String = if (hasLoginToken()) "" else "游客"
        // endregion
    }
}
