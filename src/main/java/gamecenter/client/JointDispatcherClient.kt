/*
 * Connects the host app to a dispatcher that is loaded from a plug-in. setApplication registers
 * activity and game-lifecycle callbacks, then installs the plug-in through runOnSingle. If the
 * install succeeds and the current process is the main process, initDispatcher builds the
 * dispatcher by reflection and sets dispatcherInitialized. Until that happens, login and init
 * report SDK_LOAD_FAILED, activity events are counted but not forwarded, and the latest
 * game-lifecycle event is recorded so it can be replayed later. Activity start and stop counts let
 * the code forward only the first start and the last stop, which are the foreground and background
 * transitions.
 */
package gamecenter.client

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import app.support.ThreadUtils

import com.hihonor.gamecenter.gcjointsdk.APICallback
import com.hihonor.gamecenter.gcjointsdk.IGCJointDispatcher
import com.hihonor.gamecenter.gcjointsdk.app.AppTraces
import com.hihonor.gamecenter.gcjointsdk.cons.ErrorCode
import com.hihonor.gamecenter.gcjointsdk.framework.PluginManager
import com.hihonor.gamecenter.gcjointsdk.listener.OnDispatcherListener
import com.hihonor.gamecenter.gcjointsdk.sdk.AppParams
import com.hihonor.gamecenter.gcjointsdk.sdk.callback.AntiAddictionCallback
import com.hihonor.gamecenter.gcjointsdk.utils.GCLog

import process.ProcessNameResolver

/**
 * 用于客户端调用GCJointDispatcher的方法
 *
 */
internal object JointDispatcherClient : OnDispatcherListener,
    Application.ActivityLifecycleCallbacks {

    private const val TAG = "GCJointDispatcherClient"

    /**
     * Only initDispatcher sets this field. Each use here is either guarded by
     * dispatcherInitialized or follows right after that flag is set, because reading it earlier
     * would throw.
     */
    lateinit var dispatcher: IGCJointDispatcher // 跟外围交互sdk的操作类
    /**
     * Holds the result of PluginManager.installPlugin, where 0 means failure. Any nonzero value
     * lets the activity callbacks load the plug-in resources.
     */
    private var installStatus = 0 // 插件安装状态
    private var antiAddictionCallback: AntiAddictionCallback? = null // 防沉迷回调
    /**
     * Makes a second setApplication call a no-op. doInit requires this flag to be true.
     */
    var applicationSet = false // 是否设置了Application

    private var activityCount = 0 // 当前已经打开的activity数量
    private var pausedCount = 0 // 已暂停的Activity次数
    private var startedCount = 0

    /**
     * Becomes true only after the dispatcher is constructed and has this object as its listener.
     * Nothing here resets it.
     */
    private var dispatcherInitialized = false // dispatcher是否初始化
    /**
     * Holds only the most recent event recorded before init, because each listener callback
     * overwrites it.
     */
    private var lifecycleEvent: String = "" // 生命周期事件
    private var pendingLifecycle = false // 是否挂起了一个生命周期

    val instance: JointDispatcherClient get() = this

    /**
     * Takes the application once: follows its activities (for the game's lifecycle and the
     * dispatcher) and installs the plug-in in the background, ahead of any init.
     */
    fun setApplication(application: Application) {
        // Returning early prevents the activity callbacks and the lifecycle listener from being
        // registered twice.
        if (applicationSet) return
        // This must run first, because installPlugin reads AppTraces.application.
        AppTraces.setApplicationContext(application)
        AppTraces.setLifecycleListener(lifecycleListener)
        application.registerActivityLifecycleCallbacks(this)
        applicationSet = true
        installPlugin()
    }

    /** The game-centre account login, through the plug-in's dispatcher (load failed without it). */
    fun login(activity: Activity, listener: APICallback) {
        // Both outcomes are posted back through runOnMainThread, so the listener is not called on
        // the background thread.
        ThreadUtils.runOnSingle {
            if (!dispatcherInitialized) {
                ThreadUtils.runOnMainThread { notifyLoadFailed(listener) }
            } else {
                ThreadUtils.runOnMainThread { dispatcher.login(activity, listener) }
            }
        }
    }

    fun init(appParams: AppParams, callback: APICallback) {
        GCLog.i(TAG, "init")
        // The outcome of doInit reaches the callback through runOnMainThread, and only then.
        ThreadUtils.runOnSingle {
            doInit(appParams, callback)
        }
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        // This loads plug-in resources before the activity's own onCreate, but only after a
        // nonzero install status.
        if (installStatus != 0) {
            PluginManager.loadResource(activity, "hihonor_gcjointsdk.img")
        }
    }

    /**
     * appParams CP的SDK参数配置
     */
    private fun doInit(appParams: AppParams, callback: APICallback) {
        // check throws IllegalStateException inside the runOnSingle task when setApplication was
        // never called.
        check(applicationSet) { "please call this method after setApplication" }
        GCLog.i(TAG, "init,isInitDispatcher = $dispatcherInitialized")

        // If the dispatcher is not ready yet, or never became ready, the CP gets SDK_LOAD_FAILED
        // and startInit is not called, so init has to be called again later.
        if (!dispatcherInitialized) {
            ThreadUtils.runOnMainThread {
                notifyLoadFailed(callback)
            }
            return
        }

        // Resources are loaded into the application and into the current foreground activity, if
        // there is one, before startInit.
        PluginManager.loadResource(AppTraces.application!!, "hihonor_gcjointsdk.img")
        AppTraces.foregroundActivity?.let {
            PluginManager.loadResource(it, "hihonor_gcjointsdk.img")
        }

        // 保存防沉迷回调参数
        antiAddictionCallback = appParams.antiAddictionCallback
        // These Bundle keys carry the AppParams values into dispatcher.startInit.
        val params = Bundle()
        params.putBoolean("enableLog", appParams.enableLog)
        params.putBoolean("selfCPUpdate", appParams.selfCPUpdate)
        params.putLong("retryPeriod", appParams.retryPeriod)
        params.putInt("retryNum", appParams.retryNum)
        params.putInt("dialogStyle", appParams.dialogStyle)
        params.putString("channel", appParams.channel)
        params.putBoolean("isShowLoading", appParams.isShowLoading)
        params.putBoolean("isCPUpdateSelf", appParams.isCPUpdateSelf)
        params.putString("appId", appParams.appId)
        params.putString("cpCloudUrl", appParams.cpCloudUrl)
        params.putString("countryCode", appParams.countryCode)
        params.putString("developerId",appParams.developerId)

        // Both results are re-posted to the main thread before they reach the CP callback.
        dispatcher.startInit(params, object : APICallback {
            override fun onFailure(resultCode: Int, resultMessage: String?) {
                GCLog.i(TAG, "startInit onFailure")
                ThreadUtils.runOnMainThread {
                    callback.onFailure(resultCode, resultMessage)
                }
            }

            override fun onSuccess(resultMessage: String?) {
                GCLog.i(TAG, "startInit onSuccess")
                ThreadUtils.runOnMainThread {
                    callback.onSuccess(resultMessage)
                }
            }
        })
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        GCLog.i(TAG, "app onActivityCreated")
        // activityCount is only logged. No decision here depends on it.
        activityCount++
        if (dispatcherInitialized) {
            dispatcher.onActivityCreated(activity, savedInstanceState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        GCLog.i(TAG, "app onActivityStarted started->$startedCount")
        // The start is forwarded only when it makes the first started activity, that is, when
        // the app comes to the foreground.
        if (startedCount == 1) {
            GCLog.d(TAG, "app foreground")
            if (dispatcherInitialized) {
                dispatcher.onActivityStarted(activity)
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (dispatcherInitialized) {
            dispatcher.onActivityResumed(activity)
        }
        // Once the plug-in is installed, every resume reloads its resources into both the activity
        // and the application.
        if (installStatus != 0) {
            PluginManager.loadResource(activity, "hihonor_gcjointsdk.img")
            PluginManager.loadResource(AppTraces.application, "hihonor_gcjointsdk.img")
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (dispatcherInitialized) {
            dispatcher.onActivityPaused(activity)
        }
        // pausedCount is only logged.
        pausedCount++
        GCLog.i(TAG, "app onActivityPaused paused->$pausedCount")
    }

    override fun onActivityStopped(activity: Activity) {
        // For example, with activities A and B started the count is 2. Stopping B leaves 1 and
        // forwards nothing. Stopping A leaves 0 and forwards A's stop, because the app has gone to
        // the background.
        startedCount--
        GCLog.i(TAG, "app onActivityStopped started->$startedCount")
        if (startedCount == 0 && dispatcherInitialized) {
            dispatcher.onActivityStopped(activity)
        }
    }

    /**
     * Nothing is forwarded for saved instance state.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}



    override fun onActivityDestroyed(activity: Activity) {
        if (dispatcherInitialized) {
            dispatcher.onActivityDestroyed(activity)
        }
        activityCount--
        GCLog.i(TAG, "app onActivityDestroyed mActivityCount->$activityCount")
    }

    /**
     * setApplication installs this listener on AppTraces. Each callback either forwards to the
     * dispatcher or records the event as pending for repeatLifecycle.
     */
    val lifecycleListener: AppTraces.GameLifecycleListener =
        object : AppTraces.GameLifecycleListener {
            override fun onGameStart() {} //不监听

            override fun onGameResume() {
                if (!dispatcherInitialized) {
                    // For example, a resume followed by a pause before init leaves
                    // LIFECYCLE_PAUSE, so only the pause is replayed.
                    lifecycleEvent = "LIFECYCLE_RESUME"
                    pendingLifecycle = true
                    GCLog.d(TAG, "onResume, but dispatcher has not been initialized.")
                    return
                }
                dispatcher.onGameResume()
                GCLog.d(TAG, "onGameResume")
            }

            override fun onGamePause() {
                if (!dispatcherInitialized) {
                    lifecycleEvent = "LIFECYCLE_PAUSE"
                    pendingLifecycle = true
                    GCLog.d(TAG, "onPause, but dispatcher has not been initialized.")
                    return
                }
                dispatcher.onGamePause()
                GCLog.d(TAG, "onGamePause")
            }

            override fun onGameStop() {
                if (!dispatcherInitialized) {
                    lifecycleEvent = "LIFECYCLE_STOP"
                    pendingLifecycle = true
                    GCLog.d(TAG, "onStop, but dispatcher has not been initialized.")
                    return
                }
                dispatcher.onGameStop()
                GCLog.d(TAG, "onGameStop")
            }

            override fun onGameDestroy() {
                if (!dispatcherInitialized) {
                    lifecycleEvent = "LIFECYCLE_DESTROY"
                    pendingLifecycle = true
                    GCLog.d(TAG, "onDestroy, but dispatcher has not been initialized.")
                    return
                }
                dispatcher.onGameDestroy()
                GCLog.d(TAG, "onGameDestroy")
            }
        }

    /**
     * 进行sdk插件加载
     */
    fun installPlugin() {
        GCLog.i(TAG, "installPlugin")
        // PluginManager receives the application before the background install reads it.
        PluginManager.setApplication(AppTraces.application) // 设置一下application
        ThreadUtils.runOnSingle {
            installPluginAndVerify()
        }
    }

    /**
     * 如果安装插件失败，回调到CP处
     *
     * @param callback CP传递过来的回调对象
     */
    private fun notifyLoadFailed(callback: APICallback) {
        callback.onFailure(ErrorCode.SDK_LOAD_FAILED.code, ErrorCode.SDK_LOAD_FAILED.message)
    }

    /**
     * 进行插件安装并进行查验，耗时操作，建议后台线程进行
     */
    private fun installPluginAndVerify() {
        try {
            // A status of 0 means failure. The check below turns it into an exception that the
            // catch swallows, so dispatcherInitialized stays false.
            installStatus = PluginManager.installPlugin(
                AppTraces.application,
                "hihonor_gcjointsdk.img",
                "hihonor_gcjointsdk_20000305.img",
                false
            )
            GCLog.i(TAG, "installPlugin, status = $installStatus")
            if (installStatus == 0) {
                throw RuntimeException("install plugin failed!")
            }
            // If the package name differs from the current process name, this is not the main
            // process and no dispatcher is created.
            if (AppTraces.application.applicationInfo.packageName != ProcessNameResolver.getProcessName(
                    AppTraces.application
                )
            ) {
                throw RuntimeException("must init in main process!")
            }
            // 安装完成后，即进行dispatcher初始化
            if (installStatus != 0) {
                initDispatcher()
            }
        } catch (e: Throwable) {
            // 安装或校验失败时静默忽略
        }
    }

    /**
     * 初始化Dispatcher
     */
    private fun initDispatcher() {
        GCLog.i(TAG, "initDispachter")
        try {
            // A null class loader or class leaves constructor null. The cast below then throws,
            // the error is logged, and the flag stays false.
            val constructor =
                PluginManager.getClassLoader(
                    AppTraces.application,
                    "hihonor_gcjointsdk.img"
                )?.loadClass("com.hihonor.gamecenter.core.GCJointDispatcher")
                    ?.getConstructor(Application::class.java)
            dispatcher = constructor?.newInstance(AppTraces.application) as IGCJointDispatcher
            // Registers this object so the dispatcher's onAntiAddiction calls reach the CP.
            dispatcher.setEventListener(this)
            // The flag is set only once the dispatcher and its listener exist, and only then is
            // the pending event replayed.
            dispatcherInitialized = true
            GCLog.i(TAG, "isInitDispatcher is $dispatcherInitialized")
            repeatLifecycle()
        } catch (e: Throwable) {
            Log.e(TAG, "init dispatcher error", e)
        }
    }

    /**
     * Replays a recorded resume, pause or stop once and clears pendingLifecycle for that event.
     */
    private fun repeatLifecycle() {
        if (pendingLifecycle) {
            if ("LIFECYCLE_RESUME" == lifecycleEvent) {
                dispatcher.onGameResume()
                pendingLifecycle = false
            } else if ("LIFECYCLE_PAUSE" == lifecycleEvent) {
                dispatcher.onGamePause()
                pendingLifecycle = false
            } else if ("LIFECYCLE_STOP" == lifecycleEvent) {
                dispatcher.onGameStop()
                pendingLifecycle = false
            }
            GCLog.d(TAG, "repeat lifecycle: $lifecycleEvent")
        }
    }

    /**
     * The dispatcher calls this method. It reaches the CP's onExit only when doInit has stored a
     * callback.
     */
    override fun onAntiAddiction() {
        if (antiAddictionCallback != null) {
            antiAddictionCallback!!.onExit()
        }
    }

}
