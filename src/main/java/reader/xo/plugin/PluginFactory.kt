/*
 * Picks a parser per file: encryption wins over extension, .txt and .kf match case-insensitively
 * (BOOK.TXT gives TxtPlugin), and anything else returns null.
 */
package reader.xo.plugin

import java.util.Locale
import reader.xo.base.XoFile

object PluginFactory {
    fun createPlugin(xoFile: XoFile): BasePlugin? {
        return if (xoFile.isEncrypted) {
            EncryptedPlugin()
        } else if (xoFile.path?.lowercase(Locale.ROOT)?.let {
                it.endsWith(".txt") || it.endsWith(".kf")
            } == true) {
            TxtPlugin()
        } else {
            null
        }
    }
}
