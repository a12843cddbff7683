package personal.settings

/**
 * Every field is required here; none has a default or accepts null.
 */
data class SettingItemStyle4(
    //标题
    val title: String,
    //子标题
    val subTitle : String,
    //详情
    val details: String,
    // 是否需要分割线
    val showLine: Boolean,
)
