/*
 * Mutable data holder for a title, subtitle, details text and a line flag, all required.
 */
package app.settings

data class SettingItemStyle4Bean(var title: String, var subTitle: String, var details: String, var showLine: Boolean)
