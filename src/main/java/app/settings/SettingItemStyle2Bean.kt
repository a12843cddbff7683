/*
 * Mutable data holder for a title and details row; the details and arrow flags default to true.
 */
package app.settings

data class SettingItemStyle2Bean(
    var title: String, var details: String, var showLine: Boolean,
    var showDetails: Boolean = true, var showArrow: Boolean = true
)
