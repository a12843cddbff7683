/*
 * Holds string keys for named settings such as logging, the loading screen, the cloud address,
 * update behaviour, developer, channel, app and country ids, the retry count and period, and the
 * dialog style. They are compile-time constants in a companion object, so callers refer to them as
 * ParamsKey.KEY_ names without an instance.
 */
package com.hihonor.gamecenter.gcjointsdk

import androidx.annotation.Keep

@Keep
interface ParamsKey {
    companion object {
        /**
         * 是否打印日志
         */
        @Keep
        const val KEY_ENABLE_LOG: String = "enableLog"

        /**
         * 是否显示加载界面
         */
        @Keep
        const val KEY_IS_SHOW_LOADING: String = "isShowLoading"

        /**
         * CP云地址
         */
        @Keep
        const val KEY_CP_CLOUD_URL: String = "cpCloudUrl"

        /**
         * 自升级
         */
        @Keep
        const val KEY_SELF_CP_UPDATE: String = "selfCPUpdate"

        @Keep
        const val KEY_DEVELOPER_ID: String = "developerId"

        @Keep
        const val KEY_CHANNEL: String = "channel"

        @Keep
        const val KEY_APPID: String = "appId"

        @Keep
        const val KEY_COUNTRY_CODE: String = "countryCode"

        @Keep
        const val KEY_IS_CP_UPDATE_SELF: String = "isCPUpdateSelf"

        @Keep
        const val KEY_RETRY_NUM: String = "retryNum"

        @Keep
        const val KEY_RETRY_PERIOD: String = "retryPeriod"
        @Keep
        const val KEY_DIALOG_STYLE: String = "dialogStyle"
    }
}
