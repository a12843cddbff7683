/*
 * Drives the reader's catalogue page against a Backend started for each test, with privacy consent
 * and the test user's token set so requests go out signed in. A router interceptor at priority 100
 * records each routed intent and passes it on, so tests can see where a tap leads without opening
 * the next page. open() routes to the catalogue as the reader does and builds the started
 * activity; waitFor() polls a condition for up to ten seconds while advancing the main looper, and
 * cached() reads stored chapter ids from the database. close() removes the interceptor, finishes
 * activities, clears consent and token and stops the backend.
 */
package com.dz.business.reader

import android.content.Intent
import android.os.Looper
import android.view.View
import app.click.ThrottledClickListener
import app.prefs.AppPrefs
import app.router.intent.RouteInterceptor
import app.router.intent.Router
import app.splash.SplashKV
import app.reader.load.ChapterLoadCallback
import app.reader.load.ChapterLoadResult
import app.sync.DaoProvider
import app.sync.freshDatabase
import app.util.ActivityStackManager
import backend.Backend
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.reader.load.ContentLoader
import com.dz.business.reader.ui.component.CatalogItemComp
import com.dz.business.reader.ui.page.ReaderCatalogActivity
import com.dz.foundation.router.RouteIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import reader2.LoadOneChapterParam

/** The reader's catalogue (route reader_catalog) on the backend stand-in: 1304, a chapter's jump, batch download (1305). */
@RunWith(RobolectricTestRunner::class)
class ReaderCatalogTest {

    private lateinit var backend: Backend
    private val routed = mutableListOf<RouteIntent>()
    private val recorder = object : RouteInterceptor {
        override fun intercept(routeIntent: RouteIntent, callback: RouteInterceptor.Callback) {
            routed += routeIntent
            // proceed lets the route go ahead, so recording does not stop the navigation.
            callback.proceed(routeIntent)
        }

        override fun getPriority() = 100
    }

    @Before
    fun signIn() {
        // Activities left open by an earlier test are finished before this one starts.
        ActivityStackManager.finishAll()
        freshDatabase() // no chapter or shelf row of an earlier test
        // Started here for every test and stopped at the end of close().
        backend = Backend.start()
        SplashKV.agreePrivacyPolicy = true
        AppPrefs.token = backend.data.testUser.token
        // Added last in setup so it sees only this test's routes; close() removes it first.
        Router.getInstance().addInterceptor(recorder)
    }

    @After
    fun close() {
        Router.getInstance().removeInterceptor(recorder)
        ActivityStackManager.finishAll()
        SplashKV.agreePrivacyPolicy = false
        AppPrefs.token = ""
        backend.stop()
    }

    /** Opened as the reader's menu opens it, at the chapter being read. */
    private fun open(bookId: String, chapterId: String): ReaderCatalogActivity {
        ReaderMR.router.readerCatalog().apply {
            this.bookId = bookId
            this.chapterId = chapterId
            referrer = ReaderMR.READER
        }.start()
        // Runs the queued route start so the catalogue intent reaches the shadow application.
        idle()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Idles again after setup so work the page posted during create and resume runs before the
        // test looks at it.
        return Robolectric.buildActivity(ReaderCatalogActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * A RecyclerView's children are only the rows it has laid out, so this lists visible rows
     * rather than every chapter.
     */
    private fun rows(page: ReaderCatalogActivity) = page.mViewBinding.rv.let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.filterIsInstance<CatalogItemComp>()
    }

    @Test
    fun theCatalogueListsTheChaptersAndATapOpensTheReaderThere() {
        val page = open("1001", "1001001")
        // The rows appear only after the catalogue response arrives, so the test polls instead of
        // asserting at once.
        waitFor { rows(page).size == 5 }
        assertEquals("5", page.mViewBinding.tvTotalChapter.text.toString())
        // The test user bought chapters 2 and 3; 4 and 5 are locked.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE), rows(page).map { it.mViewBinding.ivLock.visibility })
        // Index 2 is the third chapter, 1001003, the last row without a lock.
        tap(rows(page)[2])
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the panel slides out first
        // The interceptor's last entry is the route taken by the tap, read as a ReaderIntent.
        val reader = routed.last() as ReaderIntent
        assertEquals(ReaderMR.READER, reader.action)
        assertEquals("1001" to "1001003", reader.bookId to reader.chapterId)
    }

    @Test
    fun theDownloadButtonStoresTheReadableChaptersAndShelvesTheBook() {
        val page = open("1001", "1001001")
        waitFor { page.mViewBinding.llBatchLoad.visibility == View.VISIBLE }
        tap(page.mViewBinding.llBatchLoad)
        // Three chapters get stored: the first plus the two the user bought, while the locked 4
        // and 5 are left out.
        waitFor { cached("1001").size == 3 }
        assertEquals(listOf("1001001", "1001002", "1001003"), cached("1001"))
        assertTrue("1001" in backend.data.testUser.shelf)
        // 1102 is the request the app sends to add the book to its own shelf; it is polled
        // separately because it can arrive after the chapters are stored.
        waitFor { "1102" in backend.received } // and the app's shelf (checkAutoAddShelf)
        waitFor { page.mViewBinding.tvBatchLoad.visibility == View.VISIBLE }
    }

    @Test
    fun aChapterAlreadyCachedIsCountedOnceByTheDownload() {
        // Caches the first chapter before the catalogue opens; the callbacks are empty because
        // only the stored row matters here.
        ContentLoader().loadChapterContent(LoadOneChapterParam(bookId = "1001", chapterId = "1001001"), object : ChapterLoadCallback {
            override fun onLoadStart() {}
            override fun onLoadFinish() {}
            override fun onLoadResult(loadResult: ChapterLoadResult) {}
        })
        waitFor { cached("1001") == listOf("1001001") }
        val page = open("1001", "1001001")
        waitFor { page.mViewBinding.llBatchLoad.visibility == View.VISIBLE }
        tap(page.mViewBinding.llBatchLoad)
        // The download must end with three stored chapters and a progress count of 3, not 4, so
        // the chapter cached beforehand is counted once.
        waitFor { cached("1001").size == 3 && page.mViewModel.progressLiveData.value?.downLoadSize == 3 }
        idle()
        // Checked again after a final idle so a late progress update cannot have raised the count
        // past 3.
        assertEquals(3, page.mViewModel.progressLiveData.value?.downLoadSize)
    }

    @Test
    fun aFailedCatalogueShowsTheErrorStatus() {
        // The catalogue request for book 9999 fails, so the status component's content is shown
        // and no chapter rows are laid out.
        val page = open("9999", "9999001")
        val status = page.mViewBinding.statusCom.mViewBinding
        waitFor { status.clContent.visibility == View.VISIBLE }
        assertEquals(0, rows(page).size)
    }

    /**
     * Blocks the test thread while the query runs on the IO dispatcher; getToken() of each row is
     * compared as its chapter id.
     */
    private fun cached(bookId: String) = runBlocking(Dispatchers.IO) {
        DaoProvider.getChapterDao().getChapters(bookId, 0, 10)
    }.map { it.getToken() }

    private fun tap(view: View) {
        // Lets a second of main-looper time pass so sliding panels and delayed posts settle, then
        // clears the throttle so the click is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ThrottledClickListener.lastGlobalClickTime = 0L
        view.performClick()
        idle()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Each pass advances the looper clock by 100 ms and sleeps 20 ms of real time so network
        // and database threads can make progress.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // On timeout the failure message lists the request ids the backend received, which shows
        // the call that never came.
        assertTrue("received: ${backend.received}", done())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
