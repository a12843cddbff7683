/*
 * Formats a Double as price text with at most two decimals, cutting extra digits and dropping
 * trailing zeros.
 */
package com.dz.business.recharge.utils

import java.math.RoundingMode
import java.text.DecimalFormat

object PriceFormatter {
    /**
     * 将数字格式化为字符串。
     * 最多保留两位小数，超出部分向下舍去，末尾的零不显示。
     *
     * @param number 要格式化的数字。
     * @return 格式化后的字符串。
     */
    fun format(number: Double): String {
        val format = DecimalFormat("0.##") // 使用0.##格式，它会保留最多两位小数

        // FLOOR rounds toward negative infinity, so 9.999 becomes "9.99" but -1.234 becomes
        // "-1.24".
        format.roundingMode = RoundingMode.FLOOR
        format.apply {
            // 使用格式化器来格式化数字
            return format.format(number)
        }
    }
}
