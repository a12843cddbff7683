/*
 * Call init before a new reader page shows; otherwise the shared block tags still hold the
 * previous page's values.
 */
package app.reader.setup

import com.dz.business.reader.ui.component.block.ReaderAppendBlockView
import com.dz.business.reader.utils.ReaderAdManager

/**
 * Readies the block state that the reader's block views share across instances for a new reader
 * page: no ad page block and no chapter-end block counts as shown yet.
 */
object ReaderSetup {
    fun init() {
        ReaderAdManager.instance.pageBlockTag = ""
        ReaderAppendBlockView.lastTag = null
        ReaderAppendBlockView.lastFid = null
    }
}
