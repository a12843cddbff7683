/*
 * Paragraph record: charCount characters from charStart, styled through styleKey, skipped in
 * layout when isEmpty.
 */
package reader.document.core

/**
 * 泛指一段文字
 */
data class XoParagraph(
    val pType: Int,
    val isEmpty: Boolean,
    val key: String? = null
) {
    companion object {
        const val TypeTitle = 1
    }

    var styleKey: String = "p_style_text"
    var charCount = 0
    var indent = 0
    var charStart = 0
}
