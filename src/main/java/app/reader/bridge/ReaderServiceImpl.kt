/*
 * Implements ReaderService by forwarding each call to the reader module. Cache clearing goes to
 * ReaderConfigs, audio state and control go to the TtsController singleton, and night mode goes to
 * ReaderConfigUtils. The chapter lookup checks where the reader activity sits on the activity
 * stack.
 */
package app.reader.bridge

import app.service.ReaderService
import app.util.ActivityStackManager
import com.dz.business.reader.audio.TtsController
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfigUtils
import reader.xo.config.ReaderConfigs

class ReaderServiceImpl : ReaderService {

    override fun clearReaderCache() {
        ReaderConfigs.clearCache()
    }

    override fun getCurrentChapterTitle(): String? {
        val mActivityManager = ActivityStackManager
        val readerActivity = mActivityManager.findByClassName(ReaderActivity::class.java.name)
        if (readerActivity is ReaderActivity) {
            // The reader counts only when it is second from the top of the stack; with a stack
            // size of 5, it must be at index 3.
            val isCurrentActivity =
                mActivityManager.getActivityIndex(readerActivity) == mActivityManager.getStackSize() - 2
            if (isCurrentActivity) {
                return readerActivity.getBookId()
            }
        }
        // Reached when no reader activity is on the stack or when it sits at any other position.
        return null
    }

    override fun isPaused(): Boolean {
        return TtsController.getInstance().getState() == 4
    }

    override fun playAudio() {
        TtsController.getInstance().stopPlayback()
    }

    override fun isNightMode(): Boolean = ReaderConfigUtils.isNightMode()

    /** The reader keeps no state that the main page's return makes stale. */
    override fun refresh() {}
}
