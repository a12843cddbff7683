/*
 * Plugin returned for .txt and .kf paths; its parse adds nothing.
 */
package reader.document.plugin

import reader.document.core.XoDoc
import reader.xo.base.ReaderCallback

class TxtPlugin : BasePlugin() {

    override fun parse(xoDoc: XoDoc, callback: ReaderCallback?) {

    }
}
