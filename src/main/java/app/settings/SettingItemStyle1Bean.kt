/*
 * Mutable data holder for a titled row; title size and image flag may be null.
 */
package app.settings

data class SettingItemStyle1Bean(var title: String, var showLine: Boolean, var titleSize: Float?, var showImg: Boolean?)
