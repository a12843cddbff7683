/*
 * Meters daily app use in teenager mode with a one-second Timer and drives the tab bar's state
 * from the count. checkLimit is the entry point. In the hour ranges 22–24 and 0–6 it shows the
 * bottom bar and returns. Otherwise it hides the bar, refreshes the limit, resets the count on a
 * new day, and then either shows the red dot or starts the timer. startTimer registers a listener
 * so that creating an activity rechecks the limit and pausing one stops the timer. usedSeconds is
 * read and changed both by callers and by the Timer thread.
 */
package app.teen.timer

import android.app.Activity
import app.navigation.TabBarContract
import app.prefs.AppPrefs
import app.teen.cache.TimerCache
import app.util.ActivityListenerManager
import app.util.DateTimeUtils
import app.util.Logger2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

object TeenagerTimer {

    private var timer: Timer? = null
    /**
     * startTimer reloads this from TimerCache and stopTimer writes it back, so the field and the
     * cache agree only right after those calls.
     */
    var usedSeconds = TimerCache.cachedUsedSeconds
    /**
     * The default is 2400 s (40 min). checkLimit replaces it with AppPrefs.teenagerOverTime minutes
     * when that is positive, e.g. 30 becomes 1800.
     */
    var maxSeconds = 2400
        private set

    private val listener = object : ActivityListenerManager.ActivityListener {
        override fun onCreate(activity: Activity) {
            checkLimit()
        }

        override fun onPause(activity: Activity) {
            stopTimer()
        }

        override fun onResume(activeActivity: Activity) {}
    }

    /**
     * immediate=true zeroes the count before it is cached, and isAddListener=true also unregisters
     * the activity listener. A null argument acts like false.
     */
    fun stopTimer(immediate: Boolean? = false, isAddListener: Boolean? = false) {
        if (immediate == true)
            usedSeconds = 0
        TimerCache.cachedUsedSeconds = usedSeconds

        if (isAddListener == true)
            ActivityListenerManager.removeListener(listener)

        timer?.cancel()
        timer = null

        Logger2.helper.debug("TEENAGER_TIMER", "缓存时间：${TimerCache.cachedUsedSeconds}")
    }

    fun checkLimit() {
        if (DateTimeUtils.isWithinHours(22, 24) ||
            DateTimeUtils.isWithinHours(0, 6)
        ) {
            TabBarContract.instance.isBottomBarVisible.setLatestValue(true)
            return
        }

        TabBarContract.instance.isBottomBarVisible.setLatestValue(false)

        if (AppPrefs.teenagerOverTime > 0)
            maxSeconds = AppPrefs.teenagerOverTime * 60

        resetIfNewDay()
        if (usedSeconds >= maxSeconds) {
            TabBarContract.instance.isRedDotVisible.setLatestValue(true)
        } else {
            startTimer()
        }
    }

    fun resetIfNewDay() {
        val today = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())
        // Any cached date other than today's zeroes both the cache and the field, so yesterday's
        // usage never counts toward today's limit.
        if (TimerCache.cachedDate != today) {
            TimerCache.cachedDate = today
            TimerCache.cachedUsedSeconds = 0
            usedSeconds = 0
        }
    }

    fun startTimer() {
        // A running timer is kept as is, so repeated checkLimit calls from activity creation do
        // not start extra timers.
        if (timer != null) return
        timer = Timer()
        usedSeconds = TimerCache.cachedUsedSeconds
        Logger2.helper.debug("TEENAGER_TIMER", "开始时间：${usedSeconds}")
        timer?.schedule(TimerTick(), 1000, 1000)
        ActivityListenerManager.removeListener(listener)
        ActivityListenerManager.addListener("app", listener)
    }

    class TimerTick : TimerTask() {
        override fun run() {
            if (DateTimeUtils.isWithinHours(22, 24) ||
                DateTimeUtils.isWithinHours(0, 6)
            ) {
                // In night hours a tick zeroes the count and stops the timer, but it leaves the
                // activity listener registered.
                TeenagerTimer.stopTimer(true)
                TabBarContract.instance.isBottomBarVisible.setLatestValue(true)
                return
            }

            // For example, with maxSeconds 1800, the tick that sees usedSeconds at 1800 shows the
            // red dot and stops instead of counting further.
            if (TeenagerTimer.usedSeconds >= TeenagerTimer.maxSeconds) {
                TabBarContract.instance.isRedDotVisible.setLatestValue(true)
                TeenagerTimer.stopTimer()
            } else {
                Logger2.helper.debug("TEENAGER_TIMER", "${TeenagerTimer.usedSeconds}")
                TeenagerTimer.usedSeconds++
            }
        }
    }
}
