/*
 * Mutable label text and color. The color literal exceeds Int range, so it is a Long converted
 * with toInt.
 */
package store

data class LabelBean(
    var text: String = "",
    var color: Int = 0x99000000.toInt()
)
