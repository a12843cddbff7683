/*
 * Gets the file text from the callback's decryptFile, using an empty string when the callback or
 * the result is null, and turns each newline-split piece into a paragraph.
 */
package reader.document.plugin

import reader.document.core.XoDoc
import reader.xo.base.ReaderCallback

class EncryptedPlugin : BasePlugin() {

    override fun parse(xoDoc: XoDoc, callback: ReaderCallback?) {
        val content = callback?.decryptFile(xoDoc.file) ?: ""
        splitText(content).forEachIndexed { index, str ->
            val offset = titleOffset(xoDoc.file, index)
            splitParagraph(xoDoc, str, offset, callback)
        }
    }
}
