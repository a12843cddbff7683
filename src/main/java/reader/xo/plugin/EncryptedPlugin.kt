/*
 * Lays out decrypted file text: the callback's decryptFile supplies the content, and each
 * newline-split piece becomes a paragraph; a null callback or result produces no paragraphs.
 */
package reader.xo.plugin

import reader.xo.base.ReaderCallback
import reader.xo.core.XoDoc

class EncryptedPlugin : BasePlugin() {
    override fun parse(xoDoc: XoDoc, callback: ReaderCallback?) {
        val content = callback?.decryptFile(xoDoc.file) ?: ""
        splitWords(content).apply {
            val length = this.size
            for (i in 0 until length) {
                val indentChars = titleOffset(xoDoc.file, i)
                val line = this[i]
                layoutParagraph(xoDoc, line, indentChars, callback)
            }
        }
    }
}
