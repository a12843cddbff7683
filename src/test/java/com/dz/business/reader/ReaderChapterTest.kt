/*
 * Checks, without any UI, how a chapter and the catalogue come back from endpoints 1303 and 1304,
 * how DBHelper stores a loaded chapter, how ReaderConfigs survive being rebuilt, and how the
 * XoReader engine paginates. Every network call goes through reply(), which fires the request and
 * pumps the main looper until onSuccess has set the data. A test can therefore chain requests and
 * database reads as plain sequential code. The config test depends on ReaderConfigUtils.configure
 * building ReaderConfigs anew from the stored preferences each time it runs.
 */
package com.dz.business.reader

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.network.onError
import app.network.onSuccess
import app.prefs.AppPrefs
import app.sync.DaoProvider
import backend.Backend
import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.load.DBHelper
import com.dz.business.reader.network.ReaderNetwork
import com.dz.foundation.network.requester.RequestException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reader.xo.base.ReaderCallback
import reader.xo.base.XoFile
import reader.xo.block.Block
import reader.xo.config.ReaderConfigs
import reader.xo.widgets.XoReader
import reader2.LoadOneChapterParamBean

/**
 * A chapter as the reader loads it: 1303 from the backend stand-in, kept in chapter_cache with its
 * expiry by DBHelper; a paid chapter not bought comes as its order page with no text. The engine
 * (XoReader) lays a chapter out from the text its callback's decryptFile gives and turns pages.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderChapterTest {

    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.start()
        AppPrefs.token = backend.data.testUser.token
    }

    @After
    fun stopBackend() = backend.stop()

    /**
     * Blocks the test thread on the request. Success stores the response's data, which may be
     * null. An error rethrows the RequestException instead of leaving done false. After 10 seconds
     * without success, assertTrue(done) fails.
     */
    private fun <T> BaseRequest<HttpResponseModel<T>>.reply(): T? {
        var data: T? = null
        var done = false
        onSuccess { data = it.data; done = true }.onError { e: RequestException -> throw e }.doRequest()
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done)
        return data
    }

    /**
     * A null chapter id asks for the book's first chapter; with a chapter id, offset 1 asks for
     * the chapter after it, as the calls below show (1003001 with offset 1 gives 1003002).
     */
    private fun load(bookId: String, chapterId: String?, offset: Int = 0) =
        ReaderNetwork.get().requestEndpoint1303().withParam(LoadOneChapterParamBean(bookId, chapterId, offset)).reply()!!

    @Test
    fun aChapterIsCachedWithItsExpiryAndAPaidOneStaysLocked() {
        // With no chapter id the reply is the first chapter, 1003001, as the cache lookup below
        // confirms.
        val first = load("1003", null)
        assertTrue(first.loadContentSuccess())
        // The insert and the read-back run in one IO block, so the read sees the row just written.
        val cached = runBlocking(Dispatchers.IO) {
            DBHelper.insertOrUpdateChapter(first.chapterInfo!!)
            DaoProvider.getChapterDao().getChapter("1003", "1003001")
        }!!
        assertTrue(cached.content!!.startsWith("Chapter 1\nThe Quiet Ledger, chapter 1."))
        assertEquals("1003002", cached.nextCid)
        // etime is an absolute time in milliseconds and must lie ahead of now for a freshly loaded
        // chapter.
        assertTrue(cached.etime > System.currentTimeMillis())

        // The next chapter is paid and the test user has not bought it: the order page, no text.
        val next = load("1003", "1003001", 1)
        assertTrue(next.needShowOrder())
        // The order page prices chapter 2 at 30; ReaderOrderTest takes the same 30 coins off the
        // balance when it is bought.
        assertEquals("30", next.orderPageVo!!.bookAmount)
        assertNull(next.chapterInfo!!.content)
        val locked = runBlocking(Dispatchers.IO) {
            // A chapter with no text is still stored, but hasContent() reports it as unreadable.
            DBHelper.insertOrUpdateChapter(next.chapterInfo!!)
            DaoProvider.getChapterDao().getChapter("1003", "1003002")
        }!!
        assertFalse(locked.hasContent())
        // A chapter the user bought reads; past the last chapter is the book end.
        assertTrue(load("1001", "1001002").loadContentSuccess())
        // 1001005 is the last chapter of book 1001, so offset 1 past it returns the book-end reply
        // rather than a chapter.
        assertTrue(load("1001", "1001005", 1).bookEnd())
    }

    @Test
    fun theCatalogueListsTheChaptersWithTheirLocks() {
        // Only the book id is given; the four nulls leave the remaining catalogue parameters
        // unset.
        val catalog = ReaderNetwork.get().requestEndpoint1304().withCatalogParams("1003", null, null, null, null).reply()!!
        assertEquals("1003", catalog.bookInfo!!.bookId)
        val chapters = catalog.chapterList!!
        // The list is complete, holding one entry per chapter of the book.
        assertEquals(catalog.bookInfo!!.totalChapterNum, chapters.size)
        // hasLock is an Int: 0 for the free first chapter and 1 for the paid second one.
        assertEquals(listOf(0, 1), chapters.take(2).map { it.hasLock })
        assertEquals("1003002", chapters[1].chapterId)
    }

    @Test
    fun displaySettingsAreKeptInReaderConfigOverARestart() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // A fresh configuration starts with SLIDE as its page animation.
        com.dz.business.reader.utils.ReaderConfigUtils.configure(app)
        assertEquals(reader.xo.config.AnimType.SLIDE, ReaderConfigs.animType)
        ReaderConfigs.fontSize = 30
        ReaderConfigs.colorStyleIndex = 2
        ReaderConfigs.nightEnable = true
        ReaderConfigs.animType = reader.xo.config.AnimType.SCROLL
        // Started again: the config is built anew and reads the stored choices back.
        com.dz.business.reader.utils.ReaderConfigUtils.configure(app)
        assertEquals(30, ReaderConfigs.fontSize)
        assertEquals(reader.xo.config.AnimType.SCROLL, ReaderConfigs.animType)
        assertTrue(com.dz.business.reader.utils.ReaderConfigUtils.isNightMode())
        // Night mode overrides the chosen style, so the background is the night colour until night
        // is switched off, which then gives style 2's colour.
        assertEquals(app.getColor(com.dz.business.reader.R.color.reader_config_color_style_bg_night), ReaderConfigs.colorStyle.bgColor)
        ReaderConfigs.nightEnable = false
        assertEquals(app.getColor(com.dz.business.reader.R.color.reader_config_color_style_bg_2), ReaderConfigs.colorStyle.bgColor)
        // The font size is stored under key font_size in the preferences file reader_config.
        assertEquals(30, app.getSharedPreferences("reader_config", 0).getInt("font_size", 0))
    }

    @Test
    fun theEngineLaysOutTheDecryptedTextAndTurnsPages() {
        // ReaderConfigs is built before the engine is created, so the engine has a configuration
        // to lay pages out with.
        ReaderConfigs.Builder().build(org.robolectric.RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val reader = XoReader(activity)
        val opened = mutableListOf<Int>()
        reader.callback = object : ReaderCallback {
            // With no neighbouring files, only c1 is ever loaded.
            override fun getNextFile(file: XoFile, fromUser: Boolean): XoFile? = null
            override fun getPreFile(file: XoFile, fromUser: Boolean): XoFile? = null
            // The file is marked encrypted, so the engine asks decryptFile for its text. Three
            // hundred repeats of the sentence make the text run well past one 1080×1920 page.
            override fun decryptFile(file: XoFile) = "Chapter 1\n" + "A line of the chapter that fills the page. ".repeat(300)
            override fun convertText(str: String) = str
            override fun onLoadStart(file: XoFile) {}
            override fun onLoadEnd(file: XoFile) {}
            // Both callbacks record a page index, and the first one recorded ends the wait below.
            override fun onPageChange(pageIndex: Int, fromUser: Boolean) { opened.add(pageIndex) }
            override fun onBookOpen(file: XoFile, pageIndex: Int, pageCount: Int, block: Block?, forward: Boolean?) { opened.add(pageIndex) }
            override fun onNoMorePage(file: XoFile, forward: Boolean) {}
            override fun onError(errorCode: Int) {}
            override fun onMenuAreaClick() {}
            override fun getExtBlock(file: XoFile, contentPageIndex: Int, contentPageCount: Int, maxHeight: Float): Block? = null
        }
        activity.setContentView(reader)
        // The view is measured and laid out at a fixed size, so pagination has a page area to
        // fill.
        reader.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        reader.layout(0, 0, 1080, 1920)
        reader.loadDocument(XoFile("c1", bookName = "Book", chapterName = "Chapter 1", isEncrypted = true))
        val end = System.currentTimeMillis() + 5000
        while (opened.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val info = reader.getCurrentDocInfo()
        assertEquals("c1", info.fid)
        // More than one page proves the text was split into pages, and the first shown page is
        // index 0.
        assertTrue(info.pageCount > 1)
        assertEquals(0, info.pageIndex)
        // After one turn and one idle, the current page index must read 1.
        reader.turnNextPage(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, reader.getCurrentDocInfo().pageIndex)
    }
}
