/*
 * Formats dates as compact digit strings and checks whether the local clock falls inside an hour
 * window.
 */
package com.dz.foundation.base.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateUtils {
    companion object {
        fun getCurrentTimestamp(): String = formatDate(Date())

        fun formatDate(date: Date): String = createDateFormat().format(date)

        /**
         * Makes a new formatter on each call. Its output is a 17-digit string running from year
         * down to milliseconds.
         */
        fun createDateFormat(): DateFormat =
            SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA)

        fun isInTimeRange(
            startHour/*0~24*/: Int,
            endHour/*0~24*/: Int
        ): Boolean {
            val currentCalendar = Calendar.getInstance()
            // Counts seconds since local midnight. For example, 13:05:30 gives (13*60+5)*60+30 =
            // 47130.
            val currentTimeInSeconds =
                (currentCalendar[Calendar.HOUR_OF_DAY] * 60 + currentCalendar[Calendar.MINUTE]) * 60 +
                        currentCalendar[Calendar.SECOND]
            val startTimeInSeconds = startHour * 60 * 60
            val endTimeInSeconds = endHour * 60 * 60
            // Both ends are inclusive and the window does not wrap past midnight. Start 22 with
            // end 6 is always false, and endHour 24 reaches 23:59:59.
            return startTimeInSeconds <= currentTimeInSeconds
                    && currentTimeInSeconds <= endTimeInSeconds
        }
    }
}
