/*
 * Switches the app into a debug mode and answers debug requests that arrive through
 * DebugInfoStore. initDebugMode sets logging from the build type or a stored flag, then registers
 * a listener. The listener sends action JSON to parseDebugJson and Gson-mapped config to
 * applyDebugConfig. applyDebugConfig may wipe user data and store a new host, channel and oaid,
 * then saves debugMode so logging stays on after restart. Both paths can call sendAppBaseInfo,
 * which builds a plain-text report of app, device, Git and signing details with buildAppInfo and
 * writes it back through DebugInfoStore.
 */
package com.dz.business.splash.utils

import app.sync.DaoProvider
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.Log

import config.HostConfig
import app.kv.KvDataSource
import shortcut.AppBuildInfo
import com.dz.business.base.utils.ChannelConfig
import com.dz.business.base.utils.ConfigManager
import app.splash.SplashKV
import app.prefs.AppPrefs
import app.util.DeviceUtils
import app.util.Logger2

import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule

import com.google.gson.Gson

import java.io.ByteArrayInputStream
import java.io.Serializable
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.Date


import org.json.JSONObject

object DebugModeUtil {

    /**
     * Filled by Gson from the onDebugInfo JSON, so the JSON keys must match these field names
     * exactly. Missing keys keep the defaults shown here. applyDebugConfig may force resetUser to
     * true.
     */
    class DebugBean : Serializable {
        var host: String? = null  //服务host
        var ad_host_key: String? = null //广告服务
        var net_protocol: String? = null    //网络协议类型
        var encrypt: Boolean = true //是否加密
        var channel: String? = null//渠道
        var style: String? = null
        var imei: String? = null
        var resetUser: Boolean = false
    }


    /**
     * Only two actions do anything: "open_book" logs the bookId from "extra", and "showAppInfo"
     * sends the report. Any other action is ignored. Malformed JSON is caught and only its stack
     * trace is printed.
     */
    private fun parseDebugJson(debugJson: String) {
        try {
            val json = JSONObject(debugJson)
            val packageName = json.optString("packageName", "")
            val action = json.optString("action")
            val extra = json.optJSONObject("extra")
            when (action) {
                "open_book"  -> {
                    extra?.let {
                        val bookId = it.optString("bookId")
                        Log.d("DebugSetUtil", "open_book=$bookId")
                    }
                }

                "showAppInfo" -> {
                    sendAppBaseInfo()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Debug builds always log. Release builds log only if SplashKV.debugMode was saved as true
     * earlier, which applyDebugConfig does.
     */
    fun initDebugMode() {
        if (AppBuildInfo.isDebugBuild()) {
            Logger2.helper.setEnabled(true)
        } else {
            //正式环境：根据存储的标志判断是否开启log日志
            Logger2.helper.setEnabled(SplashKV.debugMode)
        }

        DebugInfoStore.registerCallback(
            AppModule.application,
            object : DebugInfoStore.Listener {
                override fun onDebugJson(debugJson: String?) {
                    debugJson?.let {
                        parseDebugJson(it)
                    }
                }

                override fun onDebugInfo(info: String?) {
                    Logger2.helper.debug("debugJson", "onDebugInfo   debugJson=$info")
                    // A null info string makes Gson return null, and applyDebugConfig then returns
                    // at once.
                    val bean = Gson().fromJson(info, DebugBean::class.java)
                    applyDebugConfig(bean)
                }

            })
    }

    /**
     * Uses the default locale and time zone. An invalid pattern throws and is caught, and the
     * method returns an empty string.
     */
    fun formatDate(date: Long, formatFormat: String): String {
        return try {
            SimpleDateFormat(formatFormat).format(Date(date))
        } catch (e: Exception) {
            Logger2.helper.printStackTrace(e)

            ""
        }
    }

    fun getGitCode(context: Context): String? {
        return getMetaDataString(context, "GIT_CODE")

    }

    /**
     * Turns both null and empty meta-data into "", so a caller such as buildAppInfo never prints
     * "null".
     */
    fun getMetaDataString(context: Context, key: String?): String? {
        val result: String? = readMetaData(context, key)
        return if (android.text.TextUtils.isEmpty(result)) {
            ""
        } else result
    }

    /**
     * Returns null if the package can't be found, if there is no meta-data bundle, or if the key
     * is missing or not a string.
     */
    fun readMetaData(context: Context, key: String?): String? {
        return try {
            val info: ApplicationInfo = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
            info.metaData?.getString(key)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * Returns null when the manifest declares no sharedUserId. "_unknown_" is returned only when
     * the package lookup fails.
     */
    fun getSharedUserId(context: Context): String? {
        try {
            //获取包名
            var packageName = context.packageName
            //获取包管理器
            val pm: PackageManager = context.getPackageManager()
            //获取指定包名的包信息，0代表只获取基础信息，不包含四大组件信息
            val info = pm.getPackageInfo(packageName, 0)
            return info.sharedUserId
        } catch (e: PackageManager.NameNotFoundException) {
            return "_unknown_"
        }
    }

    /**
     * Builds the report in a fixed order: user and channel lines, then app, phone, Git and sign
     * sections, then the base Git code. Each line ends with a newline except the last.
     */
    fun buildAppInfo(context: Context): String {

        val dm = DisplayMetrics()
        val dmwm = Resources.getSystem().displayMetrics

        // Copies the system-wide display metrics instead of reading the context's resources.
        dm.setTo(dmwm)
        // The integer division runs before the square root. For example, 1080x1920 at density 3.0
        // gives (1166400+3686400)/3 = 1617600, and its root truncates to 1271.
        val screenDiagonal =
            Math.sqrt(((dm.widthPixels * dm.widthPixels + dm.heightPixels * dm.heightPixels) / dm.density).toDouble()).toInt()

        val sb = StringBuilder()
        val style = ChannelConfig.getPackageStyle()
        val buildTime = ChannelConfig.getBuildTime()
        val userId = AppPrefs.userId
        val packageName = context.packageName
        val appVersionName = AppModule.appVersionName
        val appVersionCode = AppModule.getAppVersionCode(context)
        val userFirstChannel = AppPrefs.firstInstallApkChannel
        val userChannel = ConfigManager.getChannelCode()

        val binningTime = formatDate(buildTime, "yyyy-MM-dd HH:mm")
        val uid = getSharedUserId(context)
        // The install id is treated as epoch milliseconds when it is formatted.
        val installedTime = formatDate(ConfigManager.getInstallId(), "yyyy-MM-dd HH:mm")

        val sysOaid = AppPrefs.oaid
        val deviceBrand = DeviceUtils.getBrand()
        val deviceModel = DeviceUtils.getModel()
        val deviceSdkVersion = DeviceUtils.getSdkVersion()

        sb.appendLine("USER:$userId")
        sb.appendLine("p:30")
        sb.appendLine("当前样式:$style")
        sb.appendLine("当前用户渠道:$userChannel")
        sb.appendLine("安装包渠道:$userFirstChannel")

        sb.appendLine("┏━━app info━━━")
        sb.appendLine("PKNA:$packageName")
        sb.appendLine("VER:$appVersionName[$appVersionCode]")
        sb.appendLine("BUILD:$binningTime")
        sb.appendLine("UID:$uid")
        sb.appendLine("ise:$installedTime")

        sb.appendLine("┏━━phone info━━━")
        sb.appendLine("[${deviceBrand}]${deviceModel}")
        sb.appendLine("${deviceSdkVersion},${dm.widthPixels}x${dm.heightPixels},${dm.density}, ${dm.densityDpi}, $screenDiagonal")
        sb.appendLine("OAID:$sysOaid")
        sb.appendLine("┏━━Git info━━━")
        sb.appendLine(GitInfoHelper.getInstance(context).toString())
        sb.appendLine("┏━━sign info━━━")
        // This prints "null" when getSignInfo can't read the certificate.
        sb.appendLine(getSignInfo(context))
        sb.append("---Base gitCode:${getGitCode(context)}---")

        return sb.toString()
    }

    /**
     * Any exception while building or storing the report is printed, and nothing is stored under
     * "appBaseInfo".
     */
    fun sendAppBaseInfo() {
        try {
            Logger2.helper.debug("debugJson", "sendAppBaseInfo ")
            val info: String = buildAppInfo(AppModule.application)
            Logger2.helper.debug("debugJson", "sendAppBaseInfo = $info")
            DebugInfoStore.putString(AppModule.application,
                "appBaseInfo",
                info)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun applyDebugConfig(bean: DebugBean?) {
        if (bean == null) return
        // The report is sent before any change below, so it shows the state from before this
        // config is applied.
        sendAppBaseInfo()
        val currentHost: String = HostConfig.getCurrentHost()

        // A non-empty host that differs from the current one forces a user reset, even when the
        // JSON sent resetUser as false.
        if (!android.text.TextUtils.isEmpty(bean.host) && !android.text.TextUtils.equals(
                currentHost,
                bean.host
            )
        ) {
            //切换了HOST，重置用户信息
            bean.resetUser = true
        }

        // The database is cleared asynchronously on an IO task, but the KV user data is cleared
        // right away, so the two clears run in no set order.
        if (bean.resetUser && AppPrefs.appInitialized) {
            TaskManager.ioTask {
                DaoProvider.clearDatabase()
            }

            KvDataSource.clearUserData()
        }

        //oaid传值
        if (!android.text.TextUtils.isEmpty(bean.imei)) {
            // The bean's imei field is what gets stored as the oaid.
            AppPrefs.oaid = bean.imei ?: ""

        }

        //样式切换暂未处理
        if (!android.text.TextUtils.isEmpty(bean.style)) {
        }
        //渠道切换
        if (!android.text.TextUtils.isEmpty(bean.channel)) {
            ConfigManager.saveToken(bean.channel, true)
        }

        //网络请求host
        if (!android.text.TextUtils.isEmpty(bean.host)) {
            // The host is persisted as testHost. The current host used in the comparison above
            // comes from HostConfig.
            AppPrefs.testHost = bean.host ?: ""
            Logger2.helper.debug(
                "debugJson",
                "setDebugConfig testHost= ${AppPrefs.testHost}"
            )
        }
        //保存开启debug
        SplashKV.debugMode = true
        // Logging is turned on now, and the flag saved just above turns it on in release builds on
        // later launches.
        Logger2.helper.setEnabled(true)

    }

    /**
     * Reads only the first signing certificate. It returns null when the factory, the package
     * lookup or the certificate parse fails.
     */
    fun getSignInfo(context: Context): String? {
        var infoStr: String? = null
        var x509Certificate: X509Certificate? = null;
        var certificateFactory: CertificateFactory? = null;
        try {
            certificateFactory = CertificateFactory.getInstance("X.509")
        } catch (e: CertificateException) {
            e.printStackTrace()
        }
        val packageManager = context.packageManager
        var packageInfo: PackageInfo? = null;
        try {
            packageInfo =
                packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            if (certificateFactory != null) {
                try {
                    x509Certificate = certificateFactory.generateCertificate(
                        ByteArrayInputStream(packageInfo.signatures[0].toByteArray())
                    ) as X509Certificate

                    infoStr = "issuerDN:${x509Certificate.issuerDN}" +
                            "\nsignNumber:${x509Certificate.serialNumber}" +
                            "\nsignName:${x509Certificate.sigAlgName}"

                    // Removes leading and trailing characters with code at or below a space. The
                    // newlines inside the string stay.
                    infoStr = infoStr.trim { it <= ' ' }
                    return infoStr
                } catch (e: CertificateException) {
                    e.printStackTrace()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return null
    }

}
