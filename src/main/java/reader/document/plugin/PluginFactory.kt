/*
 * Picks a plugin: encrypted files always get EncryptedPlugin, otherwise .txt or .kf paths in any
 * letter case get TxtPlugin, and any other path or a null path gives null.
 */
package reader.document.plugin

import reader.xo.base.XoFile

object PluginFactory {
    fun createPlugin(xoFile: XoFile): BasePlugin? {
        if (xoFile.isEncrypted) {
            return EncryptedPlugin()
        }
        xoFile.path?.lowercase()?.run {
            if (endsWith(".txt") || endsWith(".kf")) {
                return TxtPlugin()
            }
        }
        return null
    }
}
