/*
 * Gathers device, install, account, channel and session values into one object, mostly by reading
 * AppPrefs, ConfigManager and similar stores on every access. The device id is a random UUID made
 * on first use and held in memory for the life of the process. The session id falls back to that
 * device id until the activity listener replaces it with a fresh UUID. That replacement happens
 * only after registerLifecycleListener has been called and an activity is created at least
 * timeoutSeconds after the last pause.
 */
package app.device.info

import android.app.Activity
import android.os.Build
import android.os.SystemClock
import app.runtime.RunInfo
import com.dz.business.base.utils.ConfigManager
import app.splash.SplashKV
import app.state.AppState
import app.prefs.AppPrefs
import app.util.ActivityListenerManager
import app.util.TimeUtils
import com.dz.foundation.base.module.AppModule
import java.util.UUID

/**
 * 聚合所有设备/用户/环境信息。
 */
object DeviceInfo2 {
    /**
     * Filled on the first getDeviceId call from loadOrCreateUuid, so the device id and uuid are
     * the same value.
     */
    private var cachedId: String? = null
    private var uuid = ""

    // ===== lifecycle =====
    var timeoutSeconds = 600

    /**
     * Stays empty until the first refresh, so until then the getter returns the device id.
     */
    var sessionId = ""
        private set
        get() = field.ifEmpty { getDeviceId() }

    val userId: String get() = AppPrefs.userId

    /**
     * A pausedAt of -1 means no pause has been seen yet, so onCreate never refreshes before the
     * first onPause.
     */
    private val lifecycleListener = object : ActivityListenerManager.ActivityListener {
        var pausedAt: Long = -1L

        override fun onPause(activity: Activity) {
            pausedAt = SystemClock.elapsedRealtime()
        }

        override fun onCreate(activity: Activity) {
            if (pausedAt < 0) return
            // With the default of 600, the threshold is 600000 ms of elapsedRealtime, which keeps
            // counting while the device sleeps. pausedAt is not cleared here, so every activity
            // created before the next pause is compared against the same pause time.
            if (SystemClock.elapsedRealtime() - pausedAt >= timeoutSeconds * 1000) {
                DeviceInfo2.refreshSessionId()
            }
        }

        override fun onResume(activeActivity: Activity) {
            // no-op
        }
    }

    private fun refreshSessionId() {
        sessionId = generateUuid()
    }

    // ===== session =====
    fun registerLifecycleListener() {
        // Registered under the key "app"; without this call the session id never changes.
        ActivityListenerManager.addListener("app", lifecycleListener)
    }

    // ====== uuid ======
    fun generateUuid(): String = UUID.randomUUID().toString()
    /**
     * Returns a new random UUID on every call, unlike loadOrCreateUuid.
     */
    fun getUuid(): String = generateUuid()
    /**
     * The first call creates the UUID and later calls return the same one.
     */
    fun loadOrCreateUuid(): String {
        if (uuid.isEmpty()) {
            uuid = generateUuid()
        }
        return uuid
    }

    // ====== 基础设备信息 ======

    fun getDeviceId(): String {
        if (cachedId == null) {
            cachedId = loadOrCreateUuid()
        }
        // cachedId is set by this point, so toString yields the id itself.
        return cachedId.toString()
    }

    fun getChannel(): String = ConfigManager.getChannelCode()

    fun getAppChannel(): String = ConfigManager.getChannelCode()

    /**
     * For example, this gives "android33;brand;model" on SDK 33.
     */
    fun getDeviceModelInfo(): String =
        "android${Build.VERSION.SDK_INT};${Build.BRAND};${Build.MODEL}"

    // ====== 时间相关 ======

    fun getHoursSinceInstall(): Long {
        val now = TimeUtils.getCurrentTime()
        // Converts milliseconds to whole hours and truncates, so 5,400,000 ms gives 1.
        return (now - getInstallTime()) / 1000 / 3600
    }

    fun getInstallTime(): Long = ConfigManager.getInstallId()

    fun getInstallSeconds(): Long = getInstallTime() / 1000

    fun getFirstRunTime(): Long = RunInfo.getFirstRunTime()

    fun getUserLevel(): Int = AppPrefs.launchNum

    fun getDeviceToken(): String = ConfigManager.getStoredToken()

    fun getAdvertisingId(): String = AppPrefs.oaid

    fun getMaxSessionAge(): Int = 30

    // ====== 阅读 / 书架 ======

    fun getReadCount(): Int = AppPrefs.personReadPref

    fun getBookCount(): Int = AppPrefs.amount

    fun getChapterCount(): Int = AppPrefs.award

    // ====== 地区 ======

    fun getRegion(): String {
        return AppPrefs.userId
    }

    // ====== 版本 / 后台 ======

    fun isDebugMode(): Boolean = SplashKV.debugMode

    // VIP
    fun isVipUser(): Boolean = ConfigManager.isAutoPayEnabled()

    // ====== 账户 / 安装包 ======

    /** 看点余额 */
    val accountBalance: Int get() = AppPrefs.amount

    /** 奖励看点（代金券） */
    val couponCount: Int get() = AppPrefs.award

    val appName: String get() = ConfigManager.getAppName()

    /** The channel this apk carries now (not the one stored at first install). */
    val apkChannel: String get() = ConfigManager.getDefaultChannel()

    /**
     * Queries the package manager on each access, which throws NameNotFoundException if the
     * package is not installed.
     */
    val lastUpdateTime: Long
        get() = AppModule.application.packageManager.getPackageInfo(AppModule.packageName, 0).lastUpdateTime

    /** How this launch came about (launcher, push, deeplink…), as LaunchUtil stored it. */
    val launchFrom: String get() = AppState.token

    /** The persisted device identifier the logs are keyed by. */
    val trackId: String get() = ConfigManager.getDeviceIdentifier()
}
