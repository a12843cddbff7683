/*
 * Supplies the reader's block views by type: empty-page blocks for the book end or a chapter
 * preview, an append block after a chapter, an ad container as the extension view, and a top
 * status bar. No bottom bar is supplied. Every call builds new instances, each hosted by the given
 * ReaderActivity. ReaderSetup.init runs when the provider is constructed, before any view can be
 * requested.
 */
package app.reader.view

import app.reader.setup.ReaderSetup
import app.util.Logger2
import com.dz.business.reader.ui.component.ad.AdReaderPageComp
import com.dz.business.reader.ui.component.ad.AdReaderPageContainerComp
import com.dz.business.reader.ui.component.block.BookEndComp
import com.dz.business.reader.ui.component.block.ChapterEndComp
import com.dz.business.reader.ui.component.block.ReaderAppendBlockView
import com.dz.business.reader.ui.component.block.ReaderPageBlockView
import com.dz.business.reader.ui.component.block.ReaderStatusBlockView
import com.dz.business.reader.ui.component.block.ReaderTopStatusComp
import com.dz.business.reader.ui.component.order.ChapterPreviewOrderComp
import com.dz.business.reader.ui.page.ReaderActivity
import reader.xo.block.AppendBlockView
import reader.xo.block.BlockViewProvider
import reader.xo.block.EmptyBlockView
import reader.xo.block.ExtBlockView
import reader.xo.block.StatusBlockView

class ReaderBlockProvider(private val readerActivity: ReaderActivity) : BlockViewProvider {
    /**
     * Holds the container from the latest getExtView call; each call replaces it.
     */
    private var adContainer: AdReaderPageContainerComp? = null

    init {
        ReaderSetup.init()
    }

    override fun getEmptyView(type: Int): EmptyBlockView? {
        Logger2.info("ReaderBlockProvider", "getEmptyView type=0")
        // Type 1 gives the book-end component and type 2 the chapter preview; any other type gives
        // null.
        val comp =
            when (type) {
                1 -> {
                    createBookEndView()
                }
                2 -> {
                    createChapterPreviewView()
                }
                else -> null
            }
        // A null component means no empty block for that type; otherwise the component is attached
        // to a new ReaderPageBlockView that keeps the type.
        return comp?.let {
            ReaderPageBlockView(readerActivity, type).attachBlockComp(it)
        }
    }

    override fun getAppendView(type: Int): AppendBlockView? {
        Logger2.info("ReaderBlockProvider", "getEmptyView type=0")
        // Only type 1 maps to the chapter-end component; any other type returns null.
        val comp = when (type) {
            1 -> {
                createChapterEndView()
            }

            else -> null
        }
        return comp?.let {
            ReaderAppendBlockView(readerActivity, type).attachBlockComp(it)
        }
    }

    override fun getExtView(type: Int): ExtBlockView? {
        // Ignores type: each call creates a new container and its own AdReaderPageComp.
        adContainer= AdReaderPageContainerComp(readerActivity).apply {
            val adView= AdReaderPageComp(readerActivity)
            setAdPageComp(adView)
        }
        return adContainer
    }

    override fun getTopStatusView(): StatusBlockView? {
        // Wraps a new ReaderTopStatusComp in a fresh status block view.
        val view = ReaderStatusBlockView(readerActivity)
        view.setTopStatusComp(ReaderTopStatusComp(readerActivity))
        return view
    }

    override fun getBottomStatusView(): StatusBlockView? {
        return null
    }

    /**
     * The book-end and preview builders return ReaderComponent so both branches of getEmptyView
     * share one type.
     */
    fun createBookEndView(): ReaderComponent {
        return BookEndComp(readerActivity)
    }

    fun createChapterEndView(): ChapterEndComp {
        return ChapterEndComp(readerActivity)

    }

    fun createChapterPreviewView(): ReaderComponent {
        return ChapterPreviewOrderComp(readerActivity)
    }

}
