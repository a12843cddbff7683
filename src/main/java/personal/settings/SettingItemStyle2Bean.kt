/*
 * Title-and-details settings row; details and arrow default to shown, divider set per row.
 */
package personal.settings

data class SettingItemStyle2(
    //标题
    val title: String,
    //详情
    val details: String,
    // 是否需要分割线
    val showLine: Boolean,
    // 是否需要显示details
    val showDetails: Boolean = true,
    val showArrow:Boolean = true
)
