/*
 * register must be called with the application before any activity is created, since only the
 * lifecycle callbacks fill the stack. Every read copies the list under its lock, so callers walk a
 * snapshot while activities come and go. The same callbacks turn start and stop counts into
 * foreground and background events for ActivityListenerManager.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dz.foundation.base.utils.UiElement

/**
 * The app's activity stack: every activity is pushed when created and dropped when destroyed
 * (or when it asks to be removed), so the last one is the top of the stack.
 */
object ActivityStackManager {

    /**
     * Guarded by its own lock everywhere and never handed out; callers only ever get copies.
     */
    private val activities = mutableListOf<Activity>()

    val manager: ActivityStackManager
        get() = this

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            private var started = 0 // activities started and not stopped: the app is in the foreground

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                synchronized(activities) { activities.add(activity) }
            }

            override fun onActivityDestroyed(activity: Activity) = removeActivity(activity)
            // ActivityListenerManager's listeners (OCPCManager's 从后台进入前台, the teen timer, DeviceInfo2's
            // session) take onCreate as the app coming to the foreground and onPause as it leaving it.
            override fun onActivityStarted(activity: Activity) {
                // Only the first start after all were stopped counts: with A already started,
                // starting B raises the count from 1 to 2 and sends nothing.
                if (started++ == 0) ActivityListenerManager.dispatchCreated(activity)
            }
            override fun onActivityResumed(activity: Activity) = ActivityListenerManager.dispatchResumed(activity)
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                // Fires only when the last started activity stops; going from B back to A starts A
                // before B stops, so the count never reaches 0 and nothing is sent.
                if (--started == 0) ActivityListenerManager.dispatchPaused(activity)
            }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    fun removeActivity(activity: Activity) {
        // Also called directly, before destruction, by pages that leave the stack early; removing
        // an activity that is not on the stack does nothing.
        synchronized(activities) { activities.remove(activity) }
    }

    private fun snapshot(): List<Activity> = synchronized(activities) { activities.toList() }

    fun getTopActivity(): Activity? = snapshot().lastOrNull()

    fun currentActivity(): Activity? = getTopActivity()

    fun getStackSize(): Int = snapshot().size

    /** The position of [activity] from the bottom of the stack, or null when it is not on it. */
    fun getActivityIndex(activity: Activity): Int? = snapshot().indexOf(activity).takeIf { it >= 0 }

    /** The topmost activity of the class named [className]. */
    fun findByClassName(className: String): Activity? =
        snapshot().lastOrNull { it.javaClass.name == className }

    fun findActivity(className: String): Activity? = findByClassName(className)

    operator fun get(className: String): Activity? = findByClassName(className)

    /**
     * An activity that is not a UiElement gets an id from UiElement.identityString, so every
     * activity has one.
     */
    fun getUiIdOf(activity: Activity): String =
        (activity as? UiElement)?.uiId ?: UiElement.identityString(activity)

    /**
     * Searches from the top, so the newest activity with that id is returned.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> findByUiId(uiId: String?): T? =
        snapshot().lastOrNull { getUiIdOf(it) == uiId } as? T

    /** The activities with this tag (their class name), bottom first. */
    fun findByUiTag(uiTag: String): List<Activity> = snapshot().filter {
        ((it as? UiElement)?.uiTag ?: UiElement.className(it)) == uiTag
    }

    /**
     * Finishes from a copy, so activities removed by their own destruction do not disturb the
     * loop.
     */
    fun finishAll() {
        snapshot().forEach { it.finish() }
    }
}
