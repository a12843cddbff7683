package com.dz.business.reader.utils

import settings.ReaderSettings

/** Run before the reader loads a new document: the last page's end-zone state does not carry over. */
object DocumentLoadHelper {
    fun onBeforeLoad() {
        ReaderSettings.instance().isBlockEnd = false
    }
}
