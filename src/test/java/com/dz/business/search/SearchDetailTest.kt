/*
 * Drives the search and book-detail pages end to end under Robolectric against the test Backend,
 * whose received list records every request code the app sends. signIn gives each test a signed-in
 * user with the privacy and teen-mode prompts already passed and an empty search history. It also
 * registers recorder, so every route the app starts lands in routed and still proceeds. Tests
 * start a route or tap a view, take the captured activity intent with nextStarted, bring that
 * activity up with build, and use waitFor to poll the main looper until network answers arrive.
 * close undoes each global setting so the next test starts signed out.
 */
package com.dz.business.search

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.click.ThrottledClickListener
import app.prefs.AppPrefs
import app.router.intent.RouteInterceptor
import app.router.intent.Router
import app.search.data.SearchKVData
import app.splash.SplashKV
import app.state.AppState
import app.sync.DaoProvider
import app.util.ActivityStackManager
import app.util.Logger2
import backend.Backend
import com.dz.business.base.BBaseMR
import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.base.bookdetail.intent.BookDetailIntent
import com.dz.business.base.demo.DemoMR
import com.dz.business.base.main.MainMR
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.ReaderCatalogIntent
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.search.SearchMR
import com.dz.business.base.search.intent.AuthorPageIntent
import com.dz.business.bookdetail.ui.BookDetailActivity
import com.dz.business.main.ui.MainActivity
import com.dz.business.search.ui.AuthorPageActivity
import com.dz.business.search.ui.SearchActivity
import com.dz.business.search.ui.component.SearchAuthorListItem
import com.dz.business.search.ui.component.SearchAuthorPageItem
import com.dz.business.search.ui.component.SearchResultListItem
import com.dz.business.shelf.data.ShelfBookInfo
import com.dz.business.shelf.ui.page.ShelfFragment
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.PBaseDialogActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Search (SearchModule's pages) and book detail (BookDetailModule's), on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchDetailTest {

    private lateinit var backend: Backend
    /**
     * Every RouteIntent the router handled during the test, oldest first. Tests read routed.last()
     * right after a tap, so the tap's own route must be the last one recorded.
     */
    private val routed = mutableListOf<RouteIntent>()
    /**
     * Records each route and then proceeds with it, so navigation still starts the target activity
     * that nextStarted later picks up.
     */
    private val recorder = object : RouteInterceptor {
        override fun intercept(routeIntent: RouteIntent, callback: RouteInterceptor.Callback) {
            routed += routeIntent
            callback.proceed(routeIntent)
        }

        override fun getPriority() = 100
    }

    @Before
    fun signIn() {
        ActivityStackManager.finishAll() // pages an earlier test left open take no routes
        backend = Backend.start()
        SplashKV.agreePrivacyPolicy = true
        AppPrefs.token = backend.data.testUser.token
        AppPrefs.lastYongModelTime = System.currentTimeMillis() // teen-mode prompt already shown today
        AppPrefs.lastPrivacyProtocolTime = System.currentTimeMillis()
        // The history is emptied so the assertions on its exact contents ("River", "Lin") see only
        // what the test typed.
        SearchKVData.keySearchHistory = ""
        Router.getInstance().addInterceptor(recorder)
    }

    @After
    fun close() {
        // The recorder is removed before the pages are finished, so nothing routed during teardown
        // lands in the list. Logger2 is switched off because theQaActionListIsOnlyForADebugBuild
        // turns it on.
        Router.getInstance().removeInterceptor(recorder)
        ActivityStackManager.finishAll()
        Logger2.setEnabled(false)
        SplashKV.agreePrivacyPolicy = false
        AppPrefs.token = ""
        AppPrefs.lastYongModelTime = 0L
        AppPrefs.lastPrivacyProtocolTime = 0L
        backend.stop()
    }

    @Test
    fun aBookFoundBySearchOpensItsDetailJoinsTheShelfAndIsThereAfterARestart() {
        // The shelf tab's search entry opens the search page, whose home asks 1201.
        val shelf = openShelf()
        shelf.mViewBinding.rlSearch.performClick()
        val search = build(SearchActivity::class.java, nextStarted { true })
        waitFor { "1201" in backend.received }

        type(search, "River") // suggestions as the user types (1202)
        waitFor { search.mViewBinding.compAssociate.visibility == View.VISIBLE }
        tap(search.mViewBinding.tvSearch)
        val results = search.mViewBinding.compResult.mViewBinding.rvSearchResult
        waitFor { items<SearchResultListItem>(results).isNotEmpty() }
        assertEquals("River", SearchKVData.keySearchHistory)
        // The search for "River" must return exactly one book row; single() fails the test if more
        // or fewer rows appear.
        tap(items<SearchResultListItem>(results).single().mViewBinding.clRoot)

        val routedDetail = routed.last() as BookDetailIntent
        assertEquals("1001", routedDetail.bookId)
        val detail = build(BookDetailActivity::class.java, nextStarted { true })
        val read = detail.mViewBinding.readLayout.mViewBinding
        // The read button's label is set only after the detail answer arrives, so waiting on it
        // also means the title checked next has been filled in.
        waitFor { read.tvRead.text == "开始阅读" }
        assertEquals("The River Gate", detail.mViewBinding.bookInfo.mViewBinding.tvBookName.text.toString())
        tap(read.clAddShelf)
        waitFor { read.tvAddShelf.text == "已在书架" }
        // Adding to the shelf is checked in two places: the test user's server-side shelf and the
        // local Room book row.
        assertTrue("1001" in backend.data.testUser.shelf)
        assertNotNull(runBlocking { DaoProvider.getBookDao().getBookById("1001") })

        // The read button and the catalogue hand the book on to the reader's routes.
        tap(read.clRead)
        assertEquals("1001", (routed.last() as ReaderIntent).bookId)
        assertEquals(ReaderMR.READER, routed.last().action)
        tap(detail.mViewBinding.bookCatalogue)
        assertEquals("1001", (routed.last() as ReaderCatalogIntent).bookId)

        ActivityStackManager.finishAll() // the app is closed and started again
        idle()
        // The shelf comes from a freshly built MainActivity, so the book found there comes from
        // the shelf load, not from the detail page's state.
        val again = openShelf().mViewBinding.drv
        waitFor { again.allCells.any { (it.data as? ShelfBookInfo)?.bookId == "1001" } }
    }

    @Test
    fun anEmptyKeywordIsRefusedAndTheHistoryIsClearedOnRequest() {
        val search = openSearch()
        tap(search.mViewBinding.tvSearch)
        // An empty keyword only shows the toast; the search request is never made, so no 1203
        // reaches the backend.
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast())
        assertFalse("1203" in backend.received)

        type(search, "Lin")
        tap(search.mViewBinding.tvSearch)
        waitFor { SearchKVData.keySearchHistory == "Lin" }
        type(search, "") // back to the home page, its history shows the keyword
        idle()
        // ll_delete is looked up on the whole activity because it sits inside the home component's
        // history block; tapping it routes a confirm dialog.
        val history = search.findViewById<View>(R.id.ll_delete)
        tap(history)
        // Only the intent whose parsed action is the common alert dialog is taken; any started
        // intents ahead of it are drained and dropped.
        val confirm = nextStarted { Router.getInstance().parseIntent(it)?.action == BBaseMR.COMMON_ALERT_DIALOG }
        val dialog = Robolectric.buildActivity(PBaseDialogActivity::class.java, confirm).setup().get()
        idle()
        // Pressing the dialog's confirm button clears the stored history to an empty string.
        dialog.findViewById<TextView>(com.dz.business.base.R.id.tv_determine).performClick()
        idle()
        assertEquals("", SearchKVData.keySearchHistory)
    }

    @Test
    fun resultsComeAPageAtATime() {
        val search = openSearch()
        type(search, "a") // five titles and one author hold an "a"
        tap(search.mViewBinding.tvSearch)
        val results = search.mViewBinding.compResult.mViewBinding.rvSearchResult
        // allCells counts adapter cells, not attached views, so rows below the visible area still
        // count. The first answer gives 4 book cells and the second page adds 2 for 6, which takes
        // exactly two 1203 requests.
        waitFor { results.allCells.count { it.data is com.dz.business.search.data.SearchBookInfo } == 4 }
        settleScroll(results) // the user's scroll ends at the bottom of the list: the next page
        waitFor { results.allCells.count { it.data is com.dz.business.search.data.SearchBookInfo } == 6 }
        assertEquals(2, backend.received.count { it == "1203" })
    }

    @Test
    fun anAuthorSuggestionOpensTheAuthorsPage() {
        val search = openSearch()
        type(search, "Lin")
        val suggestions = search.mViewBinding.compAssociate.mViewBinding.rlAssociate
        waitFor { items<SearchAuthorListItem>(suggestions).isNotEmpty() }
        tap(items<SearchAuthorListItem>(suggestions).single().mViewBinding.llItem)
        // The author suggestion routes an AuthorPageIntent carrying the author's name rather than
        // a book id.
        assertEquals("Lin Qiao", (routed.last() as AuthorPageIntent).author)

        val page = build(AuthorPageActivity::class.java, nextStarted { true })
        waitFor { items<SearchAuthorPageItem>(page.mViewBinding.rlBook).size == 2 }
        // The author page lists that author's books in the order the server returns them, here
        // 1001 then 1004.
        assertEquals(listOf("1001", "1004"), items<SearchAuthorPageItem>(page.mViewBinding.rlBook).map { it.mData?.bookId })
    }

    @Test
    fun theScoreDialogShowsHowTheRatingsAreSpread() {
        BookDetailMR.get().bookDetail().apply { bookId = "1001" }.start()
        val detail = build(BookDetailActivity::class.java, nextStarted { true })
        val grade = detail.mViewBinding.bookGrade
        // The grade block stays hidden until the detail answer arrives, so waiting for VISIBLE
        // also waits for the score data.
        waitFor { grade.visibility == View.VISIBLE }
        tap(grade.mViewBinding.ivPrompting)
        val dialog = build(PBaseDialogActivity::class.java, nextStarted { Router.getInstance().parseIntent(it)?.action == BookDetailMR.BOOK_DETAIL_GRADE })
        assertEquals("9.1", dialog.findViewById<TextView>(com.dz.business.bookdetail.R.id.tv_grade).text.toString())
        // people_item_1 is the first row of the spread. Its bar's max is the total number of
        // ratings and its progress the count for that row.
        val five = dialog.findViewById<View>(com.dz.business.bookdetail.R.id.people_item_1)
            .findViewById<android.widget.ProgressBar>(com.dz.business.bookdetail.R.id.pb)
        assertEquals(20, five.max) // 20 ratings whose mean is half the score: 11 of five stars, 9 of four
        assertEquals(11, five.progress)
    }

    @Test
    fun aDetailWithoutABookOrForAnUnknownOneShowsItsStatusInsteadOfABook() {
        BookDetailMR.get().bookDetail().start() // no book id: no request, the empty status
        val empty = build(BookDetailActivity::class.java, nextStarted { true })
        // texts walks only visible views, so the status text is found only once the status overlay
        // is actually shown.
        waitFor { "出错啦~" in texts(empty.window.decorView) }
        assertFalse("1111" in backend.received)

        BookDetailMR.get().bookDetail().apply { bookId = "9999" }.start() // the server refuses it
        val unknown = build(BookDetailActivity::class.java, nextStarted { true })
        // Both conditions are polled together: the request must have been sent and the error
        // status shown. The title field stays empty because no book was bound.
        waitFor { "1111" in backend.received && "当前网络欠佳，点击重新尝试" in texts(unknown.window.decorView) }
        assertEquals("", unknown.mViewBinding.bookInfo.mViewBinding.tvBookName.text.toString())
    }

    /**
     * Collects the text of visible TextViews depth-first. A hidden view hides its whole subtree,
     * and views that are neither text nor group add nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theQaActionListIsOnlyForADebugBuild() {
        val search = openSearch()
        type(search, "dztest123")
        idle()
        // With Logger2 disabled, the long click on the search button is not consumed and routes
        // nothing. Enabling it at runtime is enough for the same view to consume the next long
        // click and route the action list.
        assertFalse(search.mViewBinding.tvSearch.performLongClick())
        assertFalse(routed.any { it.action == DemoMR.ACTION_LIST })
        Logger2.setEnabled(true)
        assertTrue(search.mViewBinding.tvSearch.performLongClick())
        assertTrue(routed.any { it.action == DemoMR.ACTION_LIST })
    }

    /** A drag of the list that comes to rest (the state change the list's scroll listeners take). */
    private fun settleScroll(list: DzRecyclerView) {
        // setScrollState is private in RecyclerView, so it is reached by reflection. Calling it
        // notifies the list's scroll listeners just as a real drag does.
        val state = androidx.recyclerview.widget.RecyclerView::class.java.getDeclaredMethod("setScrollState", Int::class.java)
        state.isAccessible = true
        // The drag comes first because setScrollState ignores a call with the current state, so
        // going straight to IDLE from IDLE would notify nothing.
        state.invoke(list, androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING)
        state.invoke(list, androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE)
        idle()
    }

    private fun openSearch(): SearchActivity {
        SearchMR.get().search().start()
        val search = build(SearchActivity::class.java, nextStarted { true })
        waitFor { "1201" in backend.received }
        return search
    }

    /** Opens the main page with its shelf tab, as the launcher's start does after the splash. */
    private fun openShelf(): ShelfFragment {
        // AppState.started is cleared before the main route starts, so every call opens the page
        // from the same not-yet-started state.
        AppState.started = false
        MainMR.get().main().start()
        idle()
        // nextStartedActivity hands back the oldest captured start that has not been taken, which
        // here is the main route's intent.
        val page = build(MainActivity::class.java, shadowOf(app).nextStartedActivity)
        return page.supportFragmentManager.fragments.filterIsInstance<ShelfFragment>().single()
    }

    /**
     * setup() runs create, start and resume and makes the window visible. Idling afterwards lets
     * work posted by those callbacks run before the caller touches views.
     */
    private fun <A : Activity> build(type: Class<A>, intent: Intent): A = Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /**
     * Reads only the views attached to the list, that is the rows laid out on screen, unlike
     * allCells, which covers the adapter's data.
     */
    private inline fun <reified V> items(list: DzRecyclerView): List<V> =
        (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<V>()

    /** Types into the search box, as a user does once the page has settled. */
    private fun type(search: SearchActivity, text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        search.mViewBinding.editSearch.setText(text)
        idle()
    }

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a user's taps are apart
        // The global click time is reset as well as time advanced, so the throttle never drops
        // this click whatever the last click time was.
        ThrottledClickListener.lastGlobalClickTime = 0L
        view.performClick()
        idle()
    }

    /**
     * Polls for up to ten seconds of wall time. Each round advances the main looper 100 ms of
     * virtual time, so posted and delayed callbacks run, then sleeps 20 ms so network threads
     * outside the looper can answer. On timeout the assertion message lists backend.received,
     * showing which requests went out.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue("received: ${backend.received}", done())
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Drains Robolectric's started-activity queue until an intent passes match. generateSequence
     * stops at the first null, an empty queue, and intents that do not match are consumed and
     * lost. Once found is set, later polls take no more intents.
     */
    private fun nextStarted(match: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        waitFor { found = found ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull(match); found != null }
        return found!!
    }
}
