/*
 * Hosts a service class loaded from a plugin APK and relays the Android service lifecycle to it.
 * The first of onBind, onStart or onStartCommand calls startPlugin, which captures the plugin
 * name, service class, APK path and options from the intent. initPlugin then loads and initialises
 * the plugin service, and pluginOnCreate runs on it. After that, lifecycle calls go straight to
 * mPluginService, and startPluginSuccess records that a call has reached it. The first successful
 * start fixes the plugin identity; later intents naming another plugin or class are refused, not
 * switched to.
 */
package plugin.proxy.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.text.TextUtils
import com.hihonor.gamecenter.gcjointsdk.framework.PluginManager
import com.hihonor.gamecenter.gcjointsdk.framework.PluginStatic
import com.hihonor.gamecenter.gcjointsdk.framework.service.IPluginService
import com.hihonor.gamecenter.gcjointsdk.utils.GCLog
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.io.File
import java.io.IOException

abstract class PluginProxyService : Service() {
    private val TAG = "PluginProxyService"

    /**
     * Set only by initPlugin; while null, startPlugin records the next intent's parameters, and
     * once set every lifecycle method forwards to it.
     */
    private var mPluginService: IPluginService? = null
    private var mPluginName: String? = null
    private var mApkFilePath: String? = null
    private var mPluginServiceName: String? = null
    // 记录是否已经初始化和启动
    private var startPluginSuccess = false
    /**
     * Read from USE_HOST_RESOURCES; only the value 1 reaches the plugin as true, so 2 behaves like
     * 0.
     */
    private var mUseHostResources = 0
    private var mCommActName: String? = null

    /**
     * Supplied by each concrete subclass and added to intents for plugin-internal activities in
     * startActivity.
     */
    abstract val pluginName: String

    override fun onBind(intent: Intent?): IBinder? {
        var ret: IBinder? = null
        if (startPluginSuccess) {
            // 在启动完毕后
            if (mPluginService != null) {
                ret = mPluginService!!.pluginOnBind(intent)
            }
        } else {
            // 准备在内部启动一个插件服务
            if (startPlugin(intent)) {
                if (mPluginService != null) {
                    ret = mPluginService!!.pluginOnBind(intent)
                    startPluginSuccess = true
                }
            }
        }
        return ret
    }

    override fun onDestroy() {
        if (mPluginService != null) {
            mPluginService!!.pluginOnDestroy()
        }
    }

    override fun onStart(intent: Intent?, startId: Int) {
        PushAutoTrackHelper.onServiceStart(this, intent, startId)
        // 准备在内部启动一个插件服务
        if (startPlugin(intent)) {
            if (mPluginService != null) {
                mPluginService!!.pluginOnStart(intent, startId)
                startPluginSuccess = true
            }
        }
    }

    @SuppressLint("NewApi")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
        // The default from Service stays the result when the plugin could not be started.
        var ret = super.onStartCommand(intent, flags, startId)
        GCLog.d(TAG, "onStartCommand::startPluginSuccess = $startPluginSuccess")
        // This branch dereferences mPluginService directly, relying on startPluginSuccess being
        // set only after it became non-null.
        if (startPluginSuccess) {
            // 在启动完毕后
            ret = mPluginService!!.pluginOnStartCommand(intent, flags, startId)
        } else {
            // 准备在内部启动一个插件服务
            if (startPlugin(intent)) {
                if (mPluginService != null) {
                    ret = mPluginService!!.pluginOnStartCommand(intent, flags, startId)
                    startPluginSuccess = true
                }
            }
        }
        return ret
    }

    override fun onUnbind(intent: Intent?): Boolean {
        var ret = false
        if (mPluginService != null) {
            ret = mPluginService!!.pluginOnUnbind(intent)
        }
        return ret
    }

    override fun startActivity(intent: Intent) {
        // Only intents with this flag get PLUGIN_NAME added, and only if they already carry an
        // extras bundle; others start unchanged.
        val internal = intent.getBooleanExtra(
            "PARAM_START_PLUGIN_INTERNAL_ACTIVITIE", false
        )
        GCLog.d(TAG, "startActivity::internal = $internal")
        if (internal) {
            // 插件内部Activity启动,增加插件名称参数
            val b = intent.extras
            if (null != b) {
                GCLog.d(TAG, "getPluginName() = $pluginName")
                b.putString("PLUGIN_NAME", pluginName)
                intent.putExtras(b)
            }
        }
        super.startActivity(intent)
    }

    /**
     * Returns false for a null intent, or on a repeat call naming another plugin or class; after a
     * first attempt it returns true even when errInfo was set, so callers check mPluginService.
     */
    fun startPlugin(start_param: Intent?): Boolean {
        if (start_param == null) {
            GCLog.d(TAG, "startPlugin::intent is empty")
            return false
        }
        val start_intent: Intent = start_param
        val isLogEnable = start_intent.getBooleanExtra(
            "LOG_ENABLE", true
        )
        GCLog.d(TAG, "PluginProxyService.startPlugin intent = $start_param")
        val pluginName = start_intent.getStringExtra("PLUGIN_NAME")
        val pluginServiceName = start_intent.getStringExtra("LAUNCH_COMPONENT")
        var apkFilePath: String? = null
        try {
            if (pluginName != null) apkFilePath = PluginManager.getPluginInstallPath(this, pluginName)
        } catch (e: IOException) {
            GCLog.e(TAG, GCLog.getThrowableMessage(e))
        }
        // Parameters are captured only while no plugin service exists, so after a failed attempt
        // the next intent overwrites them.
        if (mPluginService == null) {
            mApkFilePath = apkFilePath
            mPluginName = pluginName
            mPluginServiceName = pluginServiceName
            mUseHostResources = start_intent.getIntExtra(
                "USE_HOST_RESOURCES", 0
            )
            mCommActName = start_intent.getStringExtra(
                "PARAM_COMM_ACT_NAME"
            )
        } else {
            // 重复启动同一个插件服务
            return (mPluginName == pluginName
                    && mPluginServiceName == pluginServiceName)
        }
        // Makes later reads of this intent's extras unparcel with PluginStatic.sClassloader
        // instead of the default loader.
        if (PluginStatic.sClassloader != null) {
            start_intent.setExtrasClassLoader(PluginStatic.sClassloader)
        }

        // 实际的启动流程
        var errInfo: String? = null
        if (TextUtils.isEmpty(mPluginName) || TextUtils.isEmpty(mApkFilePath)) {
            errInfo = "Param missing!"
        } else {
            if (!File(mApkFilePath!!).exists()) {
                errInfo = "plugin file not exsist!"
            } else {
                try {
                    // pluginOnCreate runs only after init succeeded, ahead of the start or bind
                    // call that triggered this.
                    errInfo = initPlugin()
                    if (errInfo == null) {
                        // start successfully!
                        if (mPluginService != null) {
                            mPluginService!!.pluginOnCreate()
                        }
                    }
                } catch (ex: Exception) {
                    errInfo = GCLog.getThrowableMessage(ex)
                }
            }
        }
        if (errInfo == null) {
            GCLog.d(TAG, "PluginProxyService start successfully!")
        } else {
            GCLog.d(TAG, "PluginProxyService.startPlugin errInfo = $errInfo")
            GCLog.d(TAG, "attach info : pluginName = " + pluginName
                    + ", launchService = " + pluginServiceName
                    + ", pluginApkFilePath = " + apkFilePath)
        }
        return true
    }

    /**
     * Loads mPluginServiceName through PluginManager's per-path class loader, creates it with its
     * no-argument constructor and hands it host, loader, package info and options; failures arrive
     * as exceptions caught by startPlugin, and the returned value is always null.
     */
    private fun initPlugin(): String? {
        GCLog.d(TAG, "initPlugin")
        var errInfo: String? = null
        val pkgInfo = PluginManager.getOrCreatePkgInfo(this, mApkFilePath)
        val classLoader = PluginManager.getOrCreateClassLoaderByPath(
            this, pkgInfo, mApkFilePath
        )
        var serviceCls: Class<*>? = null
        var service: Any? = null
        if (null != classLoader) {
            serviceCls = classLoader.loadClass(mPluginServiceName)
        }
        if (null != classLoader && null != serviceCls) {
            service = serviceCls.newInstance()
        }
        mPluginService = service as IPluginService
        mPluginService!!.init(
            mPluginName,
            mApkFilePath,
            this,
            classLoader,
            pkgInfo,
            mUseHostResources == 1,
            mCommActName
        )
        return errInfo
    }
}
