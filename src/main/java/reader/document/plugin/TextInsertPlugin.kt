/*
 * Turns given text into paragraphs of xoDoc through the BasePlugin pipeline with no callback, so
 * no text conversion applies; parse adds nothing.
 */
package reader.document.plugin

import reader.document.core.XoDoc
import reader.xo.base.ReaderCallback

class TextInsertPlugin : BasePlugin() {
    override fun parse(xoDoc: XoDoc, callback: ReaderCallback?) {
    }

    fun insertText(xoDoc: XoDoc, text: String) {
        splitText(text).forEachIndexed { index, str ->
            val offset = titleOffset(xoDoc.file, index)
            splitParagraph(xoDoc, str, offset, null)
        }
    }
}
