/*
 * Chosen by PluginFactory for .txt and .kf paths; its parse leaves the document unchanged.
 */
package reader.xo.plugin

import reader.xo.base.ReaderCallback
import reader.xo.core.XoDoc

class TxtPlugin : BasePlugin() {
    override fun parse(xoDoc: XoDoc, callback: ReaderCallback?) {
    }
}
