/*
 * Holds game configuration that is made only through Builder. A new Builder starts from defaults,
 * reads the app id and developer id from the app's manifest meta-data, lets chained setters
 * override any field, and build copies every field into a new AppParams. Builder creation reads
 * AppTraces.application, and any exception while reading the manifest is swallowed, so appId and
 * developerId then stay as empty strings.
 */
package com.hihonor.gamecenter.gcjointsdk.sdk

import android.content.pm.PackageManager
import androidx.annotation.Keep
import com.hihonor.gamecenter.gcjointsdk.app.AppTraces
import com.hihonor.gamecenter.gcjointsdk.sdk.callback.AntiAddictionCallback
import com.hihonor.gamecenter.gcjointsdk.sdk.callback.ExitCallback
import java.util.Locale

/**
 * Fields are internal vars, so code in the same module can still change them after build.
 */
@Keep
class AppParams private constructor(builder: Builder) {

    /**
     * 重试策略：最大重试次数
     */
    internal var retryNum: Int

    /**
     * 重试策略：重试周期
     */
    internal var retryPeriod: Long

    /**
     * 防沉迷回调
     */
    internal var antiAddictionCallback: AntiAddictionCallback?

    /**
     * 退出回调
     */
    internal var exitCallback: ExitCallback?

    /**
     * 是否打印日志,默认false
     */
    internal var enableLog: Boolean

    /**
     * 是否CP负责更新，即游戏内自己处理更新逻辑
     */
    internal var selfCPUpdate: Boolean

    /**
     * 对话框的皮肤，默认dialogStyle = 0
     */
    internal var dialogStyle: Int

    /**
     * Empty string when the builder's channel setter was never called.
     */
    internal var channel: String

    internal var isShowLoading: Boolean

    /**
     * Set by Builder.supportCPUpdate and separate from selfCPUpdate, which has its own setter;
     * nothing here links the two.
     */
    internal var isCPUpdateSelf: Boolean

    /**
     * Either the manifest's integer id turned into text or the value given to Builder.appId.
     */
    internal var appId: String

    internal var developerId: String

    internal var cpCloudUrl: String

    /**
     * Already uppercased when it was set through Builder.countryCode; the default is empty.
     */
    internal var countryCode: String

    /**
     * Copies each builder value at build time, so setter calls made on the builder afterwards do
     * not change this instance.
     */
    init {
        retryNum = builder.retryNum
        retryPeriod = builder.retryPeriod
        channel = builder.channel
        isShowLoading = builder.isShowLoading
        appId = builder.appId
        cpCloudUrl = builder.cpCloudUrl
        countryCode = builder.countryCode
        developerId = builder.developerId
        antiAddictionCallback = builder.antiAddictionCallback
        exitCallback = builder.exitCallback
        enableLog = builder.enableLog
        selfCPUpdate = builder.selfCPUpdate
        dialogStyle = builder.dialogStyle
        isCPUpdateSelf = builder.isCPUpdateSelf
    }

    /**
     * Starts with 3 retries, a retry period of 2000, logging off, loading shown, dialog style 0
     * and empty strings for the text fields.
     */
    @Keep
    class Builder {
        /**
         * 重试策略：最大重试次数
         */
        internal var retryNum = 3

        /**
         * 重试策略：重试周期
         */
        internal var retryPeriod: Long = 2000

        /**
         * 防沉迷回调
         */
        internal var antiAddictionCallback: AntiAddictionCallback? = null

        /**
         * 退出回调
         */
        internal var exitCallback: ExitCallback? = null

        /**
         * 是否打印日志,默认false
         */
        internal var enableLog = false

        /**
         * 是否CP负责更新，即游戏内自己处理更新逻辑
         */
        internal var selfCPUpdate = false

        /**
         * 对话框的皮肤，默认dialogStyle = 0
         */
        internal var dialogStyle = 0

        internal var channel = ""

        internal var isShowLoading: Boolean = true

        internal var isCPUpdateSelf: Boolean = false

        internal var appId: String = ""

        internal var developerId: String = ""

        internal var cpCloudUrl: String = ""

        internal var countryCode: String = ""


        /**
         * Runs once for each new Builder, before any setter, so appId or developerId calls made
         * later override the manifest values.
         */
        init {
            // If the application is not available or the lookup throws, the catch below ignores it
            // and the defaults stay.
            try {
                val context = AppTraces.application
                // GET_META_DATA is needed, or metaData comes back null and the ids are left empty.
                val appInfo = context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
                val bundle = appInfo.metaData
                if (bundle != null) {

                    // getInt returns 0 when the key is missing or not an int, so appId becomes "0"
                    // rather than "" in that case.
                    val mcsAppID = bundle.getInt("com.hihonor.mcs.client.appid")
                    appId = mcsAppID.toString()

                    val mcsDeveloperID = bundle.getString("com.hihonor.mcs.client.developerid")

                    // A missing developer id key leaves developerId as an empty string.
                    developerId = mcsDeveloperID ?: ""
                }
            } catch (e: Exception) {
            }
        }


        @Keep
        fun retry(retryNum: Int): Builder {
            this.retryNum = retryNum
            return this
        }

        @Keep
        fun retryPeriod(retryPeriod: Long): Builder {
            this.retryPeriod = retryPeriod
            return this
        }

        @Keep
        fun setAntiAddictionCallback(callback: AntiAddictionCallback): Builder {
            this.antiAddictionCallback = callback
            return this
        }

        @Keep
        fun setExitCallback(callback: ExitCallback): Builder {
            this.exitCallback = callback
            return this
        }

        @Keep
        fun enableLog(enableLog: Boolean): Builder {
            this.enableLog = enableLog
            return this
        }

        fun dialogStyle(dialogStyle: Int): Builder {
            this.dialogStyle = dialogStyle
            return this
        }

        fun channel(channel: String): Builder {
            this.channel = channel
            return this
        }

        fun showLoading(isShowLoading: Boolean): Builder {
            this.isShowLoading = isShowLoading
            return this
        }

        /**
         * Sets isCPUpdateSelf, not selfCPUpdate.
         */
        fun supportCPUpdate(isCPUpdateSelf: Boolean): Builder {
            this.isCPUpdateSelf = isCPUpdateSelf
            return this
        }

        /**
         * Sets selfCPUpdate only, not isCPUpdateSelf.
         */
        fun selfCPUpdate(selfCPUpdate: Boolean): Builder {
            this.selfCPUpdate = selfCPUpdate
            return this
        }

        @Keep
        fun appId(appId: String): Builder {
            this.appId = appId
            return this
        }

        fun developerId(developerId: String): Builder {
            this.developerId = developerId
            return this
        }

        fun cpCloudUrl(cpCloudUrl: String): Builder {
            this.cpCloudUrl = cpCloudUrl
            return this
        }

        fun countryCode(countryCode: String): Builder {
            // Uppercases with the device's default locale, so "cn" is stored as "CN".
            this.countryCode = countryCode.uppercase(Locale.getDefault())
            return this
        }

        @Keep
        fun build(): AppParams {
            return AppParams(this)
        }

    }

}
