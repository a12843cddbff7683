/*
 * Mutable data holder with a title, nullable switch, line and size fields, plus an optional
 * string-keyed map.
 */
package app.settings

data class SettingItemStyle3Bean(var title: String, var switchOn: Boolean?, var showLine: Boolean?, var titleSize: Float?, var expandData: Map<String, Any>?)
