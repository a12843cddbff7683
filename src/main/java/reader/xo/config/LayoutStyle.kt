package reader.xo.config

/**
 *
 *
 * @param lineSpacingRate 行间距
 * @param titleLineSpacingRate 标题行间距
 * @param paragraphSpacingRate 段落间距
 * @param firstLineIndent 首行缩进
 * @param charSpacingRate 字符间距
 * @param titleTextRate 标题字体大小比率
 *
 */
data class LayoutStyle(
    var lineSpacingRate: Float,
    var titleLineSpacingRate: Float,
    var paragraphSpacingRate: Float,
    var firstLineIndent: Float = 0f,
    var charSpacingRate: Float = 0f,
    var titleTextRate: Float = 1.2f
)
