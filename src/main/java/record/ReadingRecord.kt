/*
 * Writes one value to both the live timer and its cache, so either source gives the same count;
 * for example, setReadCount(0) restarts the day's count from zero in both.
 */
package record

import app.teen.cache.TimerCache
import app.teen.timer.TeenagerTimer

/**
 * The reading time counted against the teen-mode daily limit. Setting the count (0 after the
 * password lifted the limit) replaces what TeenagerTimer counted today, in memory and in its cache,
 * so that a restarted timer goes on from it.
 */
object ReadingRecord {

    fun setReadCount(seconds: Int) {
        TeenagerTimer.usedSeconds = seconds
        TimerCache.cachedUsedSeconds = seconds
    }
}
