/*
 * Data for one settings row with title, divider, optional size and image.
 */
package personal.settings

data class SettingItemStyle1(
    // 标题
    val title: String,
    // 是否显示分割线
    val showLine: Boolean,
    // 标题字体大小
    val titleSize: Float?,
    // title前是否展示图片选择
    val showImg: Boolean?
)
