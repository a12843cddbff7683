/*
 * Row style holding only a color Int; equality compares that color.
 */
package personal.settings

data class SettingItemStyle5(
    val color: Int
)
