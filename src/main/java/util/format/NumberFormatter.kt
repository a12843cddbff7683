/*
 * Formats a double to at most two decimals, rounding toward negative infinity and dropping
 * trailing zeros: 3.149 gives 3.14, 2.50 gives 2.5, -1.234 gives -1.24.
 */
package util.format

import java.math.RoundingMode
import java.text.DecimalFormat

object NumberFormatter {
    /**
     * 使用 DecimalFormat 进行数字格式化
     * 去掉所有多余的零和小数点
     */
    fun formatFloor(number: Double): String {
        val format = DecimalFormat("0.##")
        format.roundingMode = RoundingMode.FLOOR
        return format.format(number)
    }
}
