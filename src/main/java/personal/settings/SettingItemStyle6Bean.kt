/*
 * Switch row like style 3 with an optional subtitle. By default the switch and divider are off,
 * the title is 16dp in pixels, and expandData is empty.
 */
package personal.settings

import app.util.DensityUtils

data class SettingItemStyle6(
    // 标题
    val title: String,
    // 副标题
    val subTitle: String? = null,
    // 打开开关
    var switchOn: Boolean? = false,
    // 是否显示分割线
    val showLine: Boolean? = false,
    // 标题字体大小
    val titleSize: Float? = DensityUtils.dpToPx(16f),
    val expandData: Map<String, Any?>? = hashMapOf()
)
