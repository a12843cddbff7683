/*
 * Follows the app's activities as Application.ActivityLifecycleCallbacks once
 * setApplicationContext stores the Application and its Resources and registers this object. Each
 * lifecycle callback first ignores activities whose class name contains GCBackActivity. It then
 * updates counters, remembers the last resumed activity, and forwards start, resume, pause, stop
 * and destroy to the one GameLifecycleListener if it is set. All of this state lives in the
 * singleton and is shared by every caller.
 */
package com.hihonor.gamecenter.gcjointsdk.app

import android.app.Activity
import android.app.Application
import android.content.res.Resources
import android.os.Bundle
import androidx.annotation.Keep
import com.hihonor.gamecenter.gcjointsdk.utils.GCLog

@Keep
object AppTraces : Application.ActivityLifecycleCallbacks {
    private const val TAG: String = "ActivityStack"

    /**
     * Set by setApplicationContext; reading it or resources before then throws
     * UninitializedPropertyAccessException.
     */
    @Keep
    lateinit var application: Application

    @Keep
    lateinit var resources: Resources

    @Keep
    var foregroundActivity: Activity? = null
    /**
     * Incremented on create and decremented on destroy, not counting skipped activities; it
     * decides when onGameDestroy fires.
     */
    var activityCount: Int = 0
    /**
     * These counters only grow; started reaching 1 marks the first start and is logged as
     * foreground.
     */
    var started: Int = 0
    var resumed: Int = 0
    var paused: Int = 0
    var stopped: Int = 0
    var isPaused: Boolean = false

    private var mGameLifecycleListener: GameLifecycleListener? = null
    fun setApplicationContext(application: Application) {
        this.application = application
        resources = application.resources
        register(application)
    }

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setLifecycleListener(listener: GameLifecycleListener) {
        mGameLifecycleListener = listener
    }

    interface GameLifecycleListener {
        fun onGameDestroy()
        fun onGameStop()
        fun onGamePause()
        fun onGameResume()
        fun onGameStart()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity.javaClass.name.contains(GCBACKACTIVITY_NAME)) {
            return
        }
        GCLog.d(TAG, "app onActivityCreated")
        activityCount++
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity.javaClass.getName().contains(GCBACKACTIVITY_NAME)) {
            return
        }
        GCLog.d(TAG, "app onActivityStarted $activity")
        started++
        if (started == 1) {
            GCLog.d(TAG, "app foreground")
        }
        if (mGameLifecycleListener != null) {
            mGameLifecycleListener!!.onGameStart()
        }
    }


    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity.javaClass.getName().contains(GCBACKACTIVITY_NAME)) {
            return
        }
        GCLog.d(TAG, "app onActivityPreCreated")
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity.javaClass.getName().contains(GCBACKACTIVITY_NAME)) {
            return
        }
        resumed++
        foregroundActivity = activity
        GCLog.d(TAG, "app onActivityResumed $activity")
        this.isPaused = false
        if (mGameLifecycleListener != null) {
            mGameLifecycleListener!!.onGameResume()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity.javaClass.getName().contains(GCBACKACTIVITY_NAME)) {
            return
        }
        paused++
        if (foregroundActivity != activity) {
            return
        }
        GCLog.d(
            TAG,
            "app Paused,mActivityCount=" + activityCount + " " + activity.javaClass.name
        )
        this.isPaused = true
        if (mGameLifecycleListener != null) {
            mGameLifecycleListener!!.onGamePause()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity.javaClass.getName().contains(GCBACKACTIVITY_NAME)) {
            return
        }
        stopped++
        if (mGameLifecycleListener != null) {
            mGameLifecycleListener!!.onGameStop()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity.javaClass.getName().contains(GCBACKACTIVITY_NAME)) {
            return
        }
        GCLog.d(TAG, "Activity Destroyed $activity")
        activityCount--
        if (activityCount <= 0 || isPaused) {
            GCLog.d(TAG, "Game Destroyed")
            if (mGameLifecycleListener != null) {
                mGameLifecycleListener!!.onGameDestroy()
            }
        }
    }

    private const val GCBACKACTIVITY_NAME = "GCBackActivity"
}
