/*
 * Forwards each broadcast to a receiver class loaded from a plugin APK. onReceive calls
 * startPlugin, which reads the plugin name and receiver class name from the intent extras,
 * resolves the plugin's install path through PluginManager, and reuses or builds the package info
 * and class loader for that APK. It then instantiates the class and initialises it with this proxy
 * as host. A fresh plugin receiver is created for every broadcast and nothing is kept between
 * calls. Any failure is logged and yields null, and the broadcast then goes no further.
 */
package plugin.proxy.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.hihonor.gamecenter.gcjointsdk.framework.PluginManager
import com.hihonor.gamecenter.gcjointsdk.framework.receiver.IPluginBroadcastReceiver
import com.hihonor.gamecenter.gcjointsdk.utils.GCLog
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.io.File

abstract class PluginProxyReceiver: BroadcastReceiver() {

    private val TAG = "PluginProxyBroadcastReceiver"

    /**
     * Returns null when the name or path is empty, the APK file is absent, or loading or
     * instantiating the class throws; errInfo records which case happened and only decides what
     * gets logged.
     */
    private fun startPlugin(context: Context, intent: Intent): IPluginBroadcastReceiver? {
        val pluginName = intent.getStringExtra("PLUGIN_NAME")
        val launchReceiverName = intent.getStringExtra("LAUNCH_COMPONENT")

        var receiver: IPluginBroadcastReceiver? = null
        var errInfo: String? = null
        // A failed path lookup is logged and turned into null, so the empty-path check below
        // reports it as a parameter error.
        val pluginApkFilePath: String? = try {
            PluginManager.getPluginInstallPath(context, pluginName!!)
        } catch (ex: Exception) {
            GCLog.e(TAG, GCLog.getThrowableMessage(ex))
            null
        }
        if (TextUtils.isEmpty(pluginName) || TextUtils.isEmpty(pluginApkFilePath)) {
            errInfo = "Param error!"
        } else {
            if (!File(pluginApkFilePath!!).exists()) {
                errInfo = "plugin file not exsist!"
            } else {
                val apkInfo = PluginManager.getOrCreatePkgInfo(context, pluginApkFilePath)
                try {
                    val classloader = PluginManager.getOrCreateClassLoaderByPath(
                        context, apkInfo, pluginApkFilePath
                    )
                    val receiverCls = classloader!!.loadClass(launchReceiverName)
                    receiver = receiverCls.newInstance() as IPluginBroadcastReceiver
                    // a receiver whose init fails is still handed back to the caller
                    receiver.init(pluginName, pluginApkFilePath, this, classloader, false)
                } catch (ex: Exception) {
                    errInfo = GCLog.getThrowableMessage(ex)
                }
            }
        }
        if (errInfo == null) {
            GCLog.d(TAG, "PluginProxyBroadcastReceiver start successfully!")
        } else {
            GCLog.d(TAG, "PluginProxyBroadcastReceiver.startPlugin errInfo = $errInfo")
            GCLog.d(TAG, "attach info : pluginApk = " + pluginName
                    + ", launchReceiver = " + launchReceiverName + ", pluginApkFilePath = "
                    + pluginApkFilePath)
        }
        return receiver
    }

    override fun onReceive(context: Context, intent: Intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        GCLog.d(TAG, "PluginProxyBroadcastReceiver.onReceive intent = $intent")
        val mPluginReceiver = startPlugin(context, intent)
        GCLog.d(TAG, "PluginProxyBroadcastReceiver.onReceive receiver = $mPluginReceiver")

        // With a null result the proxy consumes the broadcast without passing it on.
        mPluginReceiver?.pluginOnReceive(context, intent)
    }

}
