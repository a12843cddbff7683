package personal.settings

/**
 * 问题类型标签
 *
 */
data class ProblemTypeItemBean(
    var text: String,
    var isSelected: Boolean
)
