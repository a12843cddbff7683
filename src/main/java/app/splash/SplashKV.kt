package app.splash

import app.kv.KvDataSource

object SplashKV : KvDataSource {
    /**
     * Defaults to false, so privacy consent starts out unrecorded.
     */
    var agreePrivacyPolicy: Boolean by createKv(name = "agreePrivacyPolicy", default = false)

    var debugMode: Boolean by createKv(name = "debugMode", default = false)

    /**
     * KV 存储名
     */
    override fun getKvName(): String = "com.dz.business.splash.data.SplashKV"
}
