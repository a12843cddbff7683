/*
 * Defines the setup call that a plugin-side content provider takes: the plugin APK path, an
 * optional activity, a class loader, package info and a resource flag.
 */
package com.hihonor.gamecenter.gcjointsdk.framework.provider

import android.app.Activity
import android.content.pm.PackageInfo
import androidx.annotation.Keep
import com.hihonor.gamecenter.gcjointsdk.framework.IPlugin

@Keep
 interface IPluginProvider:IPlugin {
    fun init(
        apkFilePath: String,
        activity: Activity?,
        classLoader: ClassLoader,
        packageInfo: PackageInfo,
        useHostResources: Boolean
    )

}
