/*
 * Formats dates as a 17-digit timestamp string and checks whether the current time of day falls
 * inside an hour range.
 */
package app.util

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateTimeUtils {

    companion object DateTimeHelper {
        /**
         * 获取格式化后的当前时间
         */
        fun formatNow(): String {
            return formatDate(Date())
        }

        /**
         * 将给定的 Date 对象格式化为字符串
         */
        fun formatDate(date: Date): String {
            return getChDateFormat().format(date)
        }

        /**
         * 获取指定的日期格式对象
         */
        fun getChDateFormat(): DateFormat {
            // Builds a new SimpleDateFormat on each call, so no formatter instance is shared
            // between threads; a time of 09:05:03.007 ends the string with 090503007.
            return SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA)
        }

        /**
         * 检查当前时间是否在指定时间范围内
         */
        fun isWithinHours(startHour: Int, endHour: Int): Boolean {
            // Both bounds are inclusive: for 9 and 18, 18:00:00 is inside and 18:00:01 is not. A
            // range that crosses midnight, with startHour above endHour, always yields false.
            val calendar = Calendar.getInstance()
            val currentMinutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60 +
                    calendar.get(Calendar.MINUTE) * 60 +
                    calendar.get(Calendar.SECOND) // 当天已过的秒数

            return startHour * 60 * 60 <= currentMinutes && currentMinutes <= endHour * 60 * 60
        }
    }
}
