/*
 * Opens the main activity signed in against a Backend, switches to the store tab by tapping its
 * label and checks what the channel, web channel and column list pages show, along with how wide
 * the banner's page marks grow. Routes are recorded by an interceptor that passes each one on;
 * tests add it only where a route is checked, and close() removes it, finishes activities, resets
 * the prefs and stops the backend. find() walks the view tree depth first, tap() clicks the
 * nearest clickable ancestor of a label, and waitFor() polls a getter until it returns non-null or
 * ten seconds pass.
 */
package com.dz.business.store

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dz.business.base.ui.component.status.StatusComponent
import adapter.BannerAdapter
import app.click.ThrottledClickListener
import app.prefs.AppPrefs
import app.router.intent.Router
import app.router.intent.RouteInterceptor
import app.splash.SplashKV
import app.state.AppState
import app.util.ActivityStackManager
import backend.Backend
import com.dz.business.base.main.MainMR
import com.dz.business.base.store.StoreMR
import com.dz.business.main.ui.MainActivity
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.ui.component.BookStyleSingle1Comp
import com.dz.business.store.ui.page.CommonListActivity
import com.dz.business.store.ui.page.StoreChannelFragment
import com.dz.business.store.ui.page.StoreChannelWebFragment
import com.dz.business.store.ui.page.StoreFragment
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.banner.DzBanner
import com.dz.foundation.ui.view.banner.indicator.RectangleIndicator
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The store tab of the main page and the pages its columns open, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StoreTabTest {

    /**
     * JUnit creates a new instance for each test, so every test gets its own Backend, stopped in
     * close().
     */
    private val backend = Backend.start()
    private val routed = mutableListOf<RouteIntent>()
    private val recorder = object : RouteInterceptor {
        override fun intercept(intent: RouteIntent, callback: RouteInterceptor.Callback) {
            routed.add(intent)
            callback.proceed(intent)
        }

        override fun getPriority() = 100
    }

    @After
    fun close() {
        Router.getInstance().removeInterceptor(recorder)
        ActivityStackManager.finishAll()
        SplashKV.agreePrivacyPolicy = false
        AppPrefs.token = ""
        // Reset along with the other prefs that openMain() sets.
        AppPrefs.lastYongModelTime = 0L
        backend.stop()
    }

    @Test
    fun theStoreTabShowsTheChannelsColumnsAndABookOpensTheReader() {
        // Puts 1001 on the user's shelf so the test can check that the guess-you-like column
        // leaves it out.
        backend.data.testUser.shelf.add("1001")
        val main = openMain()
        tap(main.window.decorView, "书城")
        // waitFor returns the fragment once it exists and fails with "timed out" after ten
        // seconds.
        val channel = waitFor { main.supportFragmentManager.fragments.filterIsInstance<StoreChannelFragment>().firstOrNull() }
        val rv = channel.mViewBinding.rv
        waitFor { books(rv).takeIf { it.isNotEmpty() } }
        assertTrue("1103" in backend.received)
        // The guess-you-like column leaves out the book on the user's shelf.
        assertEquals(listOf("1003", "1002", "1004", "1005", "1006", "11010119437"), books(rv).map { it.id })
        assertTrue(find(main.window.decorView) { it is TextView && it.text.toString() == "男生" } != null)
        // The channels and books are on screen, with no status overlay left over them.
        assertTrue(find(main.window.decorView) { it is StatusComponent && it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) } == null)

        // Added only now, so the list holds the book tap's route and none of the routes taken
        // while the main page opened.
        Router.getInstance().addInterceptor(recorder)
        // Lays the list out 20000 px tall so rows far below the screen are also created as child
        // views that find() can reach.
        layout(rv)
        ThrottledClickListener.lastGlobalClickTime = 0L
        find(rv) { (it as? BookStyleSingle1Comp)?.mData?.id == "1003" }!!.performClick()
        // The click's route is checked by its action, without opening the reader.
        assertEquals("reader", routed.last().action)
    }

    @Test
    fun theH5ChannelLoadsTheBackendsPageInAWebView() {
        val main = openMain()
        tap(main.window.decorView, "书城")
        val store = waitFor { main.supportFragmentManager.fragments.filterIsInstance<StoreFragment>().firstOrNull() }
        waitFor { find(store.requireView()) { it is TextView && it.text.toString() == "福利" } }
        tap(store.requireView(), "福利")
        // takeIf turns a fragment that is not yet resumed into null, so the wait continues until
        // it is resumed.
        val web = waitFor { main.supportFragmentManager.fragments.filterIsInstance<StoreChannelWebFragment>().firstOrNull()?.takeIf { it.isResumed } }
        val url = "${backend.url}/h5/welfare_rule"
        assertEquals(url, web.mViewModel.url)
        val view = find(web.requireView()) { it is android.webkit.WebView } as android.webkit.WebView
        // lastLoadedUrl stays null until the WebView is asked to load, so it is polled.
        assertEquals(url, waitFor { shadowOf(view).lastLoadedUrl })
    }

    @Test
    fun theStoreTabShowsTheNetErrorStatusWhenTheBackendIsDown() {
        val main = openMain()
        // The backend stops after the main page is open but before the store tab asks for its
        // data.
        backend.stop()
        tap(main.window.decorView, "书城")
        val store = waitFor { main.supportFragmentManager.fragments.filterIsInstance<StoreFragment>().firstOrNull() }
        // The wait ends only once a text view showing this exact error text is visible.
        waitFor { find(store.requireView()) { it is TextView && it.isShown && it.text.toString() == "当前网络欠佳，点击重新尝试" } }
        // No channel fragment has been added after the store request failed.
        assertTrue(main.supportFragmentManager.fragments.none { it is StoreChannelFragment })
    }

    @Test
    fun aColumnsMoreOpensItsWholeBookList() {
        // Added before start, so the commonList route is recorded too.
        Router.getInstance().addInterceptor(recorder)
        StoreMR.get().commonList().apply { title = "Fantasy"; columnId = "col-Fantasy" }.start()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(CommonListActivity::class.java, intent).setup().get()
        val rv = page.findViewById<DzRecyclerView>(R.id.rv)
        // The cells arrive after the column request, so the test polls until at least one book is
        // listed.
        waitFor { rv.allCells.mapNotNull { it.data as? com.dz.business.store.data.CommonItemBook }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("The River Gate", "Salt and Iron"), rv.allCells.mapNotNull { (it.data as? com.dz.business.store.data.CommonItemBook)?.bookName })
    }

    @Test
    fun theBannersPageMarksWidenWhenItGetsMorePages() {
        val app = RuntimeEnvironment.getApplication()
        val banner = DzBanner(app).apply { setIndicator(RectangleIndicator(app)) }
        // Builds n ColumnItems from JSON that sets only an id, wrapped in a BannerAdapter.
        val pages = { n: Int -> BannerAdapter(List(n) { com.google.gson.Gson().fromJson("{\"id\":\"$it\"}", ColumnItem::class.java) }) }
        val measure = {
            banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            banner.layout(0, 0, 1080, 400)
            banner.getChildAt(1).width
        }
        banner.setAdapter(pages(2))
        val two = measure()
        banner.setAdapter(pages(5))
        val density = app.resources.displayMetrics.density
        // The indicator measures (count * 8 + 8) dp, so going from 2 to 5 pages adds 3 * 8 dp; at
        // density 1 that is 24 + 24 = 48 px.
        assertEquals(two + (3 * 8 * density).toInt(), measure())
    }

    /**
     * Keeps only guess-you-like cells, so items from other columns are ignored.
     */
    private fun books(rv: DzRecyclerView) = rv.allCells.mapNotNull { it.data as? ColumnItem }.filter { it.type == "guessLike" }

    private fun layout(rv: View) {
        // Exact measure specs force this size whatever the content asks for.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
    }

    private fun openMain(): MainActivity {
        SplashKV.agreePrivacyPolicy = true
        ThrottledClickListener.lastGlobalClickTime = 0L
        AppPrefs.token = backend.data.testUser.token
        AppPrefs.lastYongModelTime = System.currentTimeMillis()
        AppState.started = false
        MainMR.get().main().start()
        idle()
        // The started intent of the main route is built into the activity and taken through
        // setup().
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
    }

    private fun tap(root: View, text: String) {
        ThrottledClickListener.lastGlobalClickTime = 0L
        var view: View? = find(root) { it is TextView && it.text.toString() == text }
        // Climbs from the matched text to its first clickable ancestor, because the label itself
        // may not hold the click listener; view!! fails the test if no text matched or no ancestor
        // is clickable.
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    private fun find(v: View, match: (View) -> Boolean): View? {
        if (match(v)) return v
        // Children are searched in order, so the first match in depth-first order is returned.
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T> waitFor(get: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        var value = get()
        // Each pass advances the looper by 100 ms of virtual time and sleeps 20 ms so network
        // threads can answer.
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            value = get()
        }
        // A value still null at the deadline becomes an AssertionError that fails the test.
        return value ?: throw AssertionError("timed out")
    }
}
