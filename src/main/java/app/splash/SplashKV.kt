/*
 * Splash flags persisted in the KV store named by getKvName; privacy agreement and debug mode both
 * default to false.
 */
package app.splash

import app.kv.KvDataSource

object SplashKV : KvDataSource {
    var agreePrivacyPolicy: Boolean by kvProperty("agreePrivacyPolicy", false)

    var debugMode: Boolean by kvProperty("debugMode", false)

    /**
     * KV 存储名
     */
    override fun getKvName(): String = "com.dz.business.splash.data.SplashKV"
}
