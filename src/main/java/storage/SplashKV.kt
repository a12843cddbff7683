/*
 * Keeps the privacy-consent and debug-mode flags in a key-value store named by getKvName; both
 * flags default to false.
 */
package storage

import app.kv.KvDataSource

// 启动相关的键值存储
object SplashKV : KvDataSource {

    /**
     * 是否同意隐私协议
     */
    private val agreePrivacyPolicyDelegate = kvProperty("agreePrivacyPolicy", false)
    var agreePrivacyPolicy by agreePrivacyPolicyDelegate

    /**
     * 是否开启调试模式，默认不开启
     */
    private val debugModeDelegate = kvProperty("debugMode", false)
    var debugMode by debugModeDelegate

    override fun getKvName(): String {
        return "com.dz.business.splash.data.SplashKV"
    }
}
