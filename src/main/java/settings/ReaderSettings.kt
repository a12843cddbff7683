/*
 * Holds process-wide reader state in a single object, so every page and callback reads and writes
 * the same fields. The store, get and instance accessors all return that object. The end-block
 * pair works in order: shouldShowVerticalGoodComment records where the block starts, and
 * canShowEndZone then tests pages against that point.
 */
package settings

import com.dz.business.reader.data.BookAdConfigInfo

/**
 * The reader's state for the book being read: the ad notice switch and the advert space of the
 * book's insert-ad config, the page-turn direction, which chapters showed their end block, and
 * the operation id that a menu change resets.
 */
object ReaderSettings {
    /**
     * Several names for the same object, all returning this.
     */
    fun store(): ReaderSettings = this
    fun get(): ReaderSettings = this
    fun instance(): ReaderSettings = this
    val instance: ReaderSettings get() = this

    private var adNoticeEnabled = false
    private var adSpaceId = ""
    var operateId: String? = null
        private set
    var isForwardState = true
    var isBlockEnd = false
    var bookId: String? = null
    /**
     * Per-chapter record keyed by fid. An entry stays until it is overwritten; nothing here clears
     * it when the book changes.
     */
    private val shownBlocks = HashMap<String, Boolean>()

    fun setAdNoticeEnabled(enabled: Boolean) {
        adNoticeEnabled = enabled
    }

    fun isAdNoticeEnabled() = adNoticeEnabled

    fun getAdSpaceId(): String = adSpaceId

    /** Takes the insert-ad config of the chapter just opened; its id names the advert space. */
    fun updateAdvert(config: BookAdConfigInfo?) {
        // A null config or null id leaves an empty space id.
        adSpaceId = config?.id.orEmpty()
        // Also hands the same config to ReaderAdManager, so both places see the chapter's config.
        com.dz.business.reader.utils.ReaderAdManager.instance.adConfig = config
    }

    fun setOperateId(id: String) {
        operateId = id
    }

    fun setBlockShown(fid: String, shown: Boolean) {
        shownBlocks[fid] = shown
    }

    /**
     * Null for a chapter never set, which differs from a stored false.
     */
    fun isBlockShown(fid: String): Boolean? = shownBlocks[fid]

    /** The page number (from 1) where a chapter's end block begins, once the engine asked for it. */
    private var endZonePage = Int.MAX_VALUE

    /** The chapter-end block goes after a chapter's last content page (ReaderCallback.getExtBlock). */
    fun shouldShowVerticalGoodComment(contentPageIndex: Int, contentPageCount: Int): Boolean {
        // With 10 content pages (indexes 0 to 9), index 9 is the last one and endZonePage becomes
        // 11. canShowEndZone(11) is then true and canShowEndZone(10) false.
        val last = contentPageIndex == contentPageCount - 1
        // Until some last page has been asked about, endZonePage stays at MAX_VALUE, so
        // canShowEndZone is false for every page.
        if (last) endZonePage = contentPageCount + 1
        return last
    }

    /** Whether the page (from 1) lies past the content, in the end block. */
    fun canShowEndZone(pageNumber: Int) = pageNumber >= endZonePage
}
