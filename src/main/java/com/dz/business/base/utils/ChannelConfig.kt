/*
 * Reads build-time key/value settings from the files under assets/dz_config, where each file name
 * is a key and its trimmed text is the value. The files are loaded lazily into a map on the first
 * lookup. Accessors such as getChannel, getBuildTime, host and isDebugMode read through getConfig.
 * getExtraParams further parses the "extra" value, written as {k=v, k=v}, into a cached map. While
 * no config has been loaded, every lookup tries the asset load again.
 */
package com.dz.business.base.utils

import android.text.TextUtils
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ApkInstaller
import app.util.Logger2
import java.io.IOException

/**
 * 渠道管理
 */
object ChannelConfig {
    /**
     * Replaced whole by loadConfigFiles once all files are read, rather than filled entry by
     * entry.
     */
    private var configMap = HashMap<String, String>()
    /**
     * 额外参数
     */
    private var extraParams: HashMap<String, String>? = null
    /**
     * 包体类型
     */
    private var packageStyle: String? = null

    /**
     * 编译时间
     */
    fun getBuildTime(): Long {
        // A missing or non-numeric value, for example "abc", yields 0.
        val build_time = getConfig("app_build_time")
        if (!TextUtils.isEmpty(build_time)) {
            try {
                return build_time.toLong()
            } catch (ignore: NumberFormatException) {
            }
        }
        return 0L
    }

    /**
     * 获取配置信息
     * assets/dz_config/
     *
     * @param key 需要的参数
     */
    private fun getConfig(key: String): String {
        // An empty map means nothing has been loaded yet, so the load is retried; a missing key
        // returns an empty string rather than null.
        if (configMap.isEmpty()) {
            AppModule.application
            loadConfigFiles()
        }

        val value = configMap[key]
        return value ?: ""
    }

    /**
     * 获取渠道号
     * 取值规则：assets => extra/channel。
     */
    fun getChannel(): String {
        // The order is the channel asset file, then the channel entry of extra, then the constant
        // fallback, so the result is never empty.
        var channel: String? = getConfig("channel")
        if (TextUtils.isEmpty(channel)) {
            channel = getExtraParams()?.get("channel")
        }
        // 备份渠道
        if (TextUtils.isEmpty(channel)) channel = "K101064"
        return channel!!
    }

    /**
     * 获取额外参数
     */
    fun getExtraParams(): HashMap<String, String>? {
        if (extraParams != null) {
            return extraParams
        }

        // 1.未配置参数
        val extra = getConfig("extra")
        // A missing value, or one not wrapped in braces, leaves extraParams null and uncached, so
        // later calls parse again.
        if (TextUtils.isEmpty(extra) || !extra.startsWith("{") || !extra.endsWith("}")) {
            return extraParams
        }

        // 2.解析参数配置
        val subContent: String = extra.substring(1, extra.length - 1)
        // Pairs must be separated by exactly a comma and a space. For example, "{channel=A1,
        // host=h}" gives channel→A1 and host→h, while "a=1,b=2" stays one item that splits into
        // three parts and is dropped.
        val params = subContent.split(", ").toTypedArray()
        if (params.size <= 0) {
            return extraParams
        }

        // 3.配置存储
        extraParams = HashMap<String, String>()
        for (param in params) {
            val kv = param.split("=").toTypedArray()
            // Items without exactly one '=' are skipped, so "{}" caches an empty map.
            if (kv.size == 2) {
                extraParams?.put(kv[0], kv[1])
            }
        }

        return extraParams
    }

    val host: String?
        /**
         * 获取主域名，没有返回null
         */
        get() {
            val params = getExtraParams()
            if (params != null) {
                return params["host"]
            }
            return null
        }

    fun getPackageStyle(): String? {
        // Falls back to the ly_package_style asset whenever packageStyle is empty.
        return if (TextUtils.isEmpty(packageStyle)) getConfig("ly_package_style") else packageStyle
    }

    val bookChannel: String
        /**
         * 书籍渠道
         */
        get() = getConfig("channel_book")

    val chapterChannel: String
        /**
         * 章节渠道
         */
        get() = getConfig("channel_chapter")


    /**
     * 是否在调试模式
     */
    val isDebugMode: Boolean
        get() {
            val params = getExtraParams()
            // True only when extra contains debugMode=1; a missing extra gives false.
            return TextUtils.equals(params?.get("debugMode"), "1")
        }

    /**
     * 加载配置文件
     * assets/dz_config/
     */
    private fun loadConfigFiles() {
        // Locks on the class so that concurrent first lookups do not read the assets at the same
        // time.
        synchronized(ChannelConfig::class.java) {
            try {
                val am = AppModule.application.assets
                val files = am.list("dz_config")
                // No files leaves configMap empty, so the next getConfig tries again.
                if (files == null || files.isEmpty()) {
                    return
                }

                Logger2.i("PackageControlUtils", ", 配置信息 (" + files.size + ")")

                val tempMap = HashMap<String, String>()
                for (file in files) {
                    if (TextUtils.isEmpty(file)) {
                        continue
                    }

                    // An IOException here abandons the whole load and leaves the previous map in
                    // place.
                    val content: String = ApkInstaller.readAsset(am, "dz_config/$file")
                    if (!TextUtils.isEmpty(content)) {
                        // Empty files are left out, and values are trimmed of every character at
                        // or below the space code.
                        tempMap[file] = content.trim { it <= ' ' }
                    }

                    Logger2.i("PackageControlUtils", ", $file = $content")
                }
                configMap = tempMap
            } catch (ignore: IOException) {
            }
        }
    }
}
