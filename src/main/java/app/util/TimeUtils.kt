package app.util

import android.os.SystemClock

/**
 * 获取经过根据本地时间和服务器时间校准后的时间
 *
 */
class TimeUtils {
    /**
     * baseTime of 0 means syncTo has not been called yet.
     */
    companion object TimeCompanion {
        /**
         * 服务器时间， 毫秒
         */
        private var baseTime = 0L;

        /**
         * 同步时刻，设备开机经过的时间， 毫秒
         */
        private var syncElapsed = 0L;

        /**
         * Return the current time (which is based on the system time calibrated and
         * corrected by the server time sync).
         *
         * @return the current server real time, millisecond
         * @see .syncTo
         */
        fun getCurrentTime(): Long {
            // Before any sync, the device wall clock is used.
            if (baseTime == 0L) {
                return System.currentTimeMillis();
            }
            // elapsedRealtime is monotonic and unaffected by clock changes. Example: synced to
            // 1000000 at elapsed 5000, elapsed 8000 returns 1003000.
            val elapsed = SystemClock.elapsedRealtime() - syncElapsed;
            return baseTime + elapsed;
        }

        /**
         * Call this with a time value retrieved from an external server, to
         * calculate and get rid of clock offset compared to the server.
         *
         * @param serverTime the server real time, millisecond
         * @see .getCurrentTime
         */
        fun syncTo(serverTime: Long) {
            // syncTo(0) returns the object to the unsynced state.
            baseTime = serverTime;
            syncElapsed = SystemClock.elapsedRealtime();
        }
    }
}
