/*
 * Records a paragraph's style key and its char range, startIndex until startIndex + charCount,
 * which buildLines walks.
 */
package reader.xo.core

/**
 * 文档段落
 */
class TextParagraph(val pType: Int, val isEmpty: Boolean, key: String? = null) {

    var styleKey: String = "p_style_text"

    // 段落起始字符
    var startIndex: Int = 0

    // 段落字符数量
    var charCount: Int = 0

    // 段前
    var spaceBefore: Int = 0

    companion object TextParagraphCompanion {
    }
}
