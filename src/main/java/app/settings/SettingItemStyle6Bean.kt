/*
 * Data holder with a switch flag whose defaults run on each construction, so every instance gets
 * its own empty HashMap and a title size from DensityUtils.dpToPx(16f).
 */
package app.settings

import app.util.DensityUtils

data class SettingItemStyle6Bean(var title: String, var subTitle: String? = null, var switchOn: Boolean? = false, var showLine: Boolean? = false,
    var titleSize: Float? = DensityUtils.dpToPx(16f), var expandData: Map<String, Any>? = HashMap())
