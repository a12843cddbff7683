/*
 * Defines what a plugin broadcast receiver exposes: a setup call that takes the plugin, its APK
 * path, the host receiver and a class loader, then a receive hook.
 */
package com.hihonor.gamecenter.gcjointsdk.framework.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.hihonor.gamecenter.gcjointsdk.framework.IPlugin

@Keep
interface IPluginBroadcastReceiver:IPlugin{
        fun init(
        pluginApk: String?,
        pluginApkFilePath: String?,
        broadcastReceiver: BroadcastReceiver?,
        classLoader: ClassLoader?,
        useHostResouces: Boolean
    )

    /**
     * Takes the same arguments as BroadcastReceiver.onReceive, but both may be null.
     */
    fun pluginOnReceive(context: Context?, intent: Intent?)
}
