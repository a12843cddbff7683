/*
 * Lays out in-memory text: parse is a no-op, so callers use parseText, which splits the string
 * into pieces and appends each without any callback conversion.
 */
package reader.xo.plugin

import reader.xo.base.ReaderCallback
import reader.xo.core.XoDoc

class StringPlugin : BasePlugin() {
    override fun parse(xoDoc: XoDoc, callback: ReaderCallback?) {}

    fun parseText(xoDoc: XoDoc, content: String) {
        splitWords(content).apply {
            val length = this.size
            for (i in 0 until length) {
                val indentChars = titleOffset(xoDoc.file, i)
                val line = this[i]
                layoutParagraph(xoDoc, line, indentChars, null)
            }
        }
    }
}
