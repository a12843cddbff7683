/*
 * Opens each demo page the way a user would. home routes the demo deep link, with URL-encoded JSON
 * params, through SchemeRouter and builds DemoActivity from the recorded start. Each test taps one
 * of its buttons, then checks toasts, texts, KV values, list cells or the next started page. Every
 * test starts its own Backend. The web route is bound to the empty WebPage, so webUrl reads the
 * address from the parsed WebViewIntent. waitFor polls up to 10 seconds for network and database
 * results.
 */
package com.dz.business.demo

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.click.ThrottledClickListener
import app.demo.data.DemoKVData
import app.prefs.AppPrefs
import app.router.intent.Router
import app.router.intent.navigate
import app.util.ActivityStackManager
import backend.Backend
import com.dz.business.base.web.WebMR
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.business.demo.ui.page.DemoActivity
import com.dz.business.demo.ui.page.DemoEventActivity
import com.dz.business.demo.ui.page.DemoWebActivity
import com.dz.business.demo.ui.page.ListViewActivity
import com.dz.business.demo.ui.page.RefreshLoadMoreActivity
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.FragmentContainerActivity
import com.dz.platform.common.base.ui.PBaseDialogActivity
import com.dz.platform.common.base.ui.PageComponentActivity
import com.dz.platform.common.router.SchemeRouter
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.URLEncoder
import java.time.Duration

/**
 * The demo pages (routes that DemoModule, loaded from the manifest, binds), reached from the demo
 * home's deep link as a user opens it: each example page opens from its button and does what it
 * shows, on the backend stand-in, with the fixed outside addresses pointed at it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class DemoPagesTest {

    /**
     * Empty activity the web route starts, so a test can check the class and read the address
     * without showing a page.
     */
    class WebPage : Activity()

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend.start()
        // Bound before every test, so any web route in it starts WebPage.
        WebMR.get().webViewPage() navigate WebPage::class.java
        ThrottledClickListener.lastGlobalClickTime = 0L
    }

    @After
    fun stop() {
        runCatching { ActivityStackManager.finishAll() }
        AppPrefs.token = ""
        backend.stop()
    }

    @Test
    fun theHomeOpensFromItsDeepLinkWithItsParams() {
        val home = home()
        tap(home.findViewById(R.id.tv_action_intent))
        // The toast joins the deep link's parsed params: name jack, sex 1, title hello.
        assertEquals(" jack  1  hello", ShadowToast.getTextOfLatestToast())
        tap(home.findViewById(R.id.tv_toast))
        assertEquals("hello world!", ShadowToast.getTextOfLatestToast())
        tap(home.findViewById(R.id.tv_action_service))
        assertEquals("splashService = Reader", ShadowToast.getTextOfLatestToast())
        tap(home.findViewById(R.id.tv_show_alert))
        val alert = open(PBaseDialogActivity::class.java)
        assertTrue("您还没有登录，为防止看点丢失，请您进行登录" in texts(alert))
    }

    @Test
    fun theKvPageWritesTheDemoValues() {
        // Starts key1 at 5, so the page's increment shows up as 6.
        DemoKVData.key1 = 5
        tap(home().findViewById(R.id.tv_action_kv))
        val page = open(FragmentContainerActivity::class.java)
        assertTrue("demo_kvData" in texts(page))
        tap(page.findViewById(R.id.tv_action))
        assertEquals(6, DemoKVData.key1)
        assertEquals("hello word!", DemoKVData.key3)
    }

    @Test
    fun theEventPageShowsThePostedTime() {
        tap(home().findViewById(R.id.tv_action_event))
        val page = open(DemoEventActivity::class.java)
        assertTrue("用户名：jack age:19" in texts(page))
        // Read before the tap, so the posted time the page shows can be no earlier.
        val before = System.currentTimeMillis()
        tap(page.findViewById(R.id.tv_action))
        // toLong throws if the title is not a plain number, which also fails the test.
        val shown = page.findViewById<TextView>(R.id.tv_title).text.toString().toLong()
        assertTrue(shown >= before)
    }

    @Test
    fun theNetworkPageAsksTheStandInThroughTheTestHost() {
        tap(home().findViewById(R.id.tv_action_network))
        val page = open(PageComponentActivity::class.java)
        val info = { page.findViewById<TextView>(R.id.tv_info).text.toString() }
        assertEquals("demo_network", info())

        tap(page.findViewById(R.id.tv_action_query_ip))
        waitFor { "文档示例地址" in info() }
        assertTrue("203.0.113.20" in info())
        val steps = page.findViewById<TextView>(R.id.tv_request_step).text.toString()
        // The steps text is passed as the message, so a failure shows which callbacks ran.
        assertTrue(steps, listOf("onStart", "onResponse", "onEnd").all { it in steps })

        tap(page.findViewById(R.id.tv_action_get))
        // The page shows the method and path the backend echoed; the POST carries its two params
        // in the query string.
        waitFor { info() == "GET /" }
        tap(page.findViewById(R.id.tv_action))
        waitFor { info() == "POST /?param1=value1&param2=value2" }
        // The demo asks for a book the server does not have: its refusal is shown.
        tap(page.findViewById(R.id.tv_action_book_info))
        waitFor { info() == "no such book" }
        // 1301 is the request code the book-info call sent, as backend.received records it.
        assertTrue("1301" in backend.received)
    }

    @Test
    fun aFailedRequestShowsTheNetworkErrorAndItsSteps() {
        tap(home().findViewById(R.id.tv_action_network))
        val page = open(PageComponentActivity::class.java)
        // Stopped before the tap, so the request fails to connect.
        backend.stop() // the server cannot be reached
        tap(page.findViewById(R.id.tv_action_query_ip))
        waitFor { page.findViewById<TextView>(R.id.tv_info).text.toString() == "网络异常，请稍后重试" }
        val steps = page.findViewById<TextView>(R.id.tv_request_step).text.toString()
        // On failure, onError and onEnd run but onResponse never does.
        assertTrue(steps, "onError" in steps && "onEnd" in steps && "onResponse" !in steps)
    }

    @Test
    fun theDbPageWritesAndReadsTheBooksTable() {
        tap(home().findViewById(R.id.tv_action_db))
        val page = open(PageComponentActivity::class.java)
        val title = { page.findViewById<TextView>(R.id.tv_title).text.toString() }
        // The first delete empties the table, so its count is unknown and only its prefix is
        // checked; after one insert the query finds 100 rows and the second delete removes 100.
        tap(page.findViewById(R.id.tv_action_delete_all))
        waitFor { title().startsWith("删除成功") }
        tap(page.findViewById(R.id.tv_action_insert))
        waitFor { title() == "插入成功" }
        tap(page.findViewById(R.id.tv_action_query))
        waitFor { title() == "查询成功100" }
        tap(page.findViewById(R.id.tv_action_delete_all))
        waitFor { title() == "删除成功100" }
    }

    @Test
    fun theListPagesShowTheirAlternatingCells() {
        tap(home().findViewById(R.id.tv_action_list))
        val list = open(ListViewActivity::class.java).findViewById<DzRecyclerView>(R.id.rv)
        // 50 cells alternate between ListItemBean and InfoBean: index 0 is ListItemBean 0 and
        // index 1 is InfoBean wangwu1.
        assertEquals(50, list.allCells.size)
        assertEquals("ListItemBean 0", (list.allCells[0].viewData as app.demo.data.ListItemBean).title)
        assertEquals("wangwu1", (list.allCells[1].viewData as app.demo.data.InfoBean).userName)

        // Routes the refresh demo directly by its scheme link, not from a home button.
        SchemeRouter.route("dz://com.dz.reader?action=demo_refresh")
        val refresh = open(RefreshLoadMoreActivity::class.java).findViewById<DzRecyclerView>(R.id.rv)
        assertEquals(15, refresh.allCells.size)
    }

    @Test
    fun theDialogPageShowsItsTitleAndTellsItsClosing() {
        tap(home().findViewById(R.id.tv_action_dialog))
        val dialog = open(PBaseDialogActivity::class.java)
        assertTrue("hello" in texts(dialog))
        tap(dialog.findViewById(R.id.tv_close))
        // Closing the dialog fires its dismiss callback, which shows "onDismiss".
        assertEquals("onDismiss", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theWebExamplesHandTheTestHostsPagesToTheWebRoute() {
        val home = home()
        tap(home.findViewById(R.id.tv_webview))
        // The web example opens the backend's root page.
        assertEquals(backend.url + "/", webUrl())

        tap(home.findViewById(R.id.tv_action_debug_h5))
        val debug = open(DemoWebActivity::class.java)
        tap(debug.findViewById(R.id.tv_action_debug_h5))
        assertEquals(backend.url + "/huodong/client/sigile_recharge/index.html", webUrl())
    }

    /**
     * Idles, checks that the started page is WebPage, and converts the intent back to a
     * WebViewIntent through Router to read its url.
     */
    private fun webUrl(): String? {
        idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(WebPage::class.java.name, started?.component?.className)
        return (Router.getInstance().parseIntent(started) as WebViewIntent).url
    }

    private fun home(): DemoActivity {
        // The JSON is URL-encoded because it is carried in the param query value; assertTrue
        // checks that SchemeRouter accepted the link.
        val param = URLEncoder.encode("""{"name":"jack","sex":1,"title":"hello"}""", "UTF-8")
        assertTrue(SchemeRouter.route("dz://com.dz.reader?action=demo&param=$param"))
        return open(DemoActivity::class.java)
    }

    /**
     * Lets pending starts run, asserts that the recorded start is for page, then builds it and
     * idles so its first posted work runs.
     */
    private fun <T : Activity> open(page: Class<T>): T {
        idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(page.name, started?.component?.className)
        val activity = Robolectric.buildActivity(page, started).setup().get()
        idle()
        return activity
    }

    private fun texts(page: Activity) = all(page.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Flattens the view tree in pre-order, the root first.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** A tap as a user makes it: not within the app's click window after the last one. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        view.performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Polls the condition for up to 10 seconds, each round idling 100 ms and sleeping 20 ms, then
     * asserts it, failing with "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        idle()
        assertTrue("timed out", condition())
    }
}
