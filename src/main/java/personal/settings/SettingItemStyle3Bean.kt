/*
 * Switch settings row; switchOn is a var, so its state changes in place.
 */
package personal.settings

data class SettingItemStyle3(
    //标题
    val title: String,
    // 打开开关
    var switchOn: Boolean?,
    //是否需要分割线
    val showLine: Boolean?,
    //标题字体大小
    val titleSize: Float?,
    val expandData: Map<String, Any?>?
)
