/*
 * Defines the contract for a plugin-side service: one init call with the plugin name, path, host
 * service, class loader, package info and an activity name, then hooks that match the Android
 * Service lifecycle callbacks.
 */
package com.hihonor.gamecenter.gcjointsdk.framework.service

import android.app.Service
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.IBinder
import androidx.annotation.Keep
import com.hihonor.gamecenter.gcjointsdk.framework.IPlugin

@Keep
interface IPluginService : IPlugin {

    /**
     * 插件初始化
     */
    fun init(
        pluginName: String?,
        pluginPath: String?,
        service: Service?,
        classLoader: ClassLoader?,
        packageInfo: PackageInfo?,
        useHostResource: Boolean,
        actName: String?
    )

    fun pluginOnCreate()

    /**
     * Returns a start-mode int, as Service.onStartCommand does.
     */
    fun pluginOnStartCommand(intent: Intent?, flags: Int, startId: Int): Int

    fun pluginOnBind(intent: Intent?): IBinder?

    fun pluginOnStart(intent: Intent?, startId: Int)

    fun pluginOnUnbind(intent: Intent?): Boolean

    fun pluginOnDestroy()
}
