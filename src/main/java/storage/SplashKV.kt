package storage

import cache.CacheCleaner

// 启动相关的键值存储
object SplashKV : CacheCleaner {

    /**
     * 是否同意隐私协议
     */
    private val agreePrivacyPolicyDelegate = createDelegate("agreePrivacyPolicy", false)
    /**
     * Defaults to false, so privacy reads as not agreed until a value is stored.
     */
    var agreePrivacyPolicy by agreePrivacyPolicyDelegate

    /**
     * 是否开启调试模式，默认不开启
     */
    private val debugModeDelegate = createDelegate("debugMode", false)
    var debugMode by debugModeDelegate

    override fun getCacheName(): String {
        return "com.dz.business.splash.data.SplashKV"
    }
}
