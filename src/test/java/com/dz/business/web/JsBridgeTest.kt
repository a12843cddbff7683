/*
 * Drives the page's JavaScript bridge directly: each test opens WebActivity through the web route
 * against a fresh backend with the test user's token, then finds the page's WebView. invoke passes
 * a JSON call to the interface registered as "callAndroid" and gives it a numbered callback.
 * answer then polls the WebView shadow's last evaluated script for a call to that number and
 * parses its quoted JSON argument. Because invoke and answer share the calls counter, answer
 * accepts only the reply to the latest call. The tests cover the Network, Common, Log, dialog and
 * Recharge handlers.
 */
package com.dz.business.web

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.prefs.AppPrefs
import app.router.intent.Router
import app.util.ActivityStackManager
import backend.Backend
import com.dz.business.base.ui.web.OnlineWebClient
import com.dz.business.base.web.WebMR
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.business.web.ui.page.WebActivity
import com.dz.business.bcommon.ui.OperationDialog
import com.dz.business.base.ui.component.WebViewComp
import com.dz.platform.common.base.ui.PBaseDialogActivity
import com.dz.foundation.base.module.AppModule
import hive.HiveLogger
import org.json.JSONObject
import android.content.Context
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import pay.PayResultCallback
import recharge.RechargeService
import registry.ModuleServiceRegistry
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * A web page's calls of `callAndroid.doInvoke(json)`, as the page's WebView hands them on, reach
 * the handlers that WebModule registers (Common, Log, Network), and their answers reach the page's
 * callback function.
 */
@RunWith(RobolectricTestRunner::class)
class JsBridgeTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend
    private lateinit var page: WebActivity
    private lateinit var web: WebView

    @Before
    fun open() {
        // Started before the token is set, because the token comes from the backend's test user;
        // the route is opened with that token already in place.
        backend = Backend.start()
        AppPrefs.token = backend.data.testUser.token
        // The routeSource given here is what the getSource check in the Common test expects back.
        WebMR.get().webViewPage().apply { url = "${backend.url}/h5/help"; routeSource = "{\"origin\":\"grzx\"}" }.start()
        // Idling runs the route's posted start, so the shadow application has the intent recorded
        // for the next line.
        shadowOf(Looper.getMainLooper()).idle()
        // Built from the route's own intent, so the activity sees the route's url and source;
        // setup() takes it through create, start and resume.
        page = Robolectric.buildActivity(WebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        web = findWebView(page.window.decorView)!!
    }

    @After
    fun close() {
        // The token lives in process-wide prefs and would leak into the next test, so it is
        // cleared along with the open activities.
        ActivityStackManager.finishAll()
        AppPrefs.token = ""
        backend.stop()
    }

    private fun findWebView(view: View): WebView? = findView(view, WebView::class.java)

    /**
     * Starts at zero in every test, because JUnit makes a new instance of this class for each
     * test.
     */
    private var calls = 0

    /** Each call names its own callback (`cb1`, `cb2`, ...), as a page's calls do. */
    private fun invoke(web: WebView, module: String, action: String, params: String = "{}") {
        // Incremented before the JSON is built, so the callback name used here and the prefix
        // answer() looks for are the same number.
        calls++
        (shadowOf(web).getJavascriptInterface("callAndroid") as OnlineWebClient)
            .doInvoke("""{"module":"$module","action":"$action","callback":"cb$calls","params":$params}""")
        // Idles so that handler work posted to the main looper runs before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Calls the bridge as the page does and waits for the answer to its callback. */
    private fun call(module: String, action: String, params: String): JSONObject? {
        invoke(web, module, action, params)
        return answer()
    }

    /**
     * Polls for up to 10 s. Each round advances the main looper 50 ms, then checks whether the
     * last evaluated script calls this call's callback. If it does, it strips the wrapper, turns
     * escaped quotes and backslashes back into plain ones, and parses the argument as JSON. Only
     * the latest script is seen, so a later evaluation can hide an earlier one. It returns null on
     * timeout, and the callers' !! turns that into a failure.
     */
    private fun answer(): JSONObject? {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val js = shadowOf(web).lastEvaluatedJavascript
            if (js != null && js.startsWith("javascript:cb$calls('")) {
                return JSONObject(js.removePrefix("javascript:cb$calls('").removeSuffix("')").replace("\\'", "'").replace("\\\\", "\\"))
            }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun theNetworkHandlerProxiesABackendCallWithTheUsersToken() {
        // callNo is the backend method code that is proxied; the body is passed through as given.
        val answer = call("Network", "request", """{"callNo":"1012","method":"post","body":"{}"}""")!!
        // The outer code is the bridge's own result; the server's reply sits under data with its
        // own code and data.
        assertEquals(0, answer.getInt("code"))
        val reply = answer.getJSONObject("data")
        assertEquals(0, reply.getInt("code"))
        assertEquals(backend.data.testUser.amount, reply.getJSONObject("data").getInt("amount"))
        // received records each method code the backend served, so exactly one 1012 shows the
        // bridge sent the call once.
        assertEquals(listOf("1012"), backend.received.filter { it == "1012" })
    }

    @Test
    fun aCallWithoutAMethodCodeGetsTheServersRefusalAndAFailedCallIsAnsweredFailed() {
        val refused = call("Network", "request", """{"method":"post","body":"{}"}""")!!.getJSONObject("data")
        assertEquals(404, refused.getInt("code"))
        // With the backend stopped the request cannot connect, and the bridge answers the page
        // with code -1.
        backend.stop()
        val answer = call("Network", "request", """{"callNo":"1012","method":"post","body":"{}"}""")!!
        assertEquals(-1, answer.getInt("code"))
    }

    @Test
    fun theCommonHandlerAnswersTheLoginAndSourceAndOpensDeepLinks() {
        // Logged in because open() set the test user's token before the page started.
        assertEquals(true, call("Common", "isLogin", "{}")!!.getJSONObject("data").getBoolean("isLogin"))
        assertEquals("{\"origin\":\"grzx\"}", call("Common", "getSource", "{}")!!.getJSONObject("data").getString("source"))

        // The param is URL-encoded JSON naming the page the link should open.
        val link = "dz://android?action=web&param=" + java.net.URLEncoder.encode("""{"url":"${backend.url}/h5/rule"}""", "utf-8")
        assertEquals(0, call("Common", "deepLink", JSONObject().put("uri", link).toString())!!.getInt("code"))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, next.component?.className)
        // The router turns the started intent back into a WebViewIntent, so the url can be
        // compared.
        assertEquals("${backend.url}/h5/rule", (Router.getInstance().parseIntent(next) as WebViewIntent).url)

        assertEquals(0, call("Common", "showToast", """{"msg":"已加入书架"}""")!!.getInt("code"))
        assertEquals("已加入书架", ShadowToast.getTextOfLatestToast())
        // An unknown action still gets an answer, with code -1.
        assertEquals(-1, call("Common", "noSuchAction", "{}")!!.getInt("code"))
        call("Common", "closePage", "{}")
        assertTrue(page.isFinishing)
    }

    @Test
    fun theLogHandlerHandsThePagesViewToHive() {
        // Hive records nothing before consent, so consent comes first.
        AppModule.onAgreeProtocol(true) // tracking starts with the user's consent
        assertEquals(0, call("Log", "trackHivePv", """{"pType":"h5_help","extParam":{"from":"banner"}}""")!!.getInt("code"))
        val end = System.currentTimeMillis() + 5_000
        // The Hive record may appear after the answer, so this polls for up to 5 s; the assertion
        // below fails if it never appears.
        while (HiveLogger.getInstance().records.none { JSONObject(it.json).optString("ptype") == "h5_help" } && System.currentTimeMillis() < end) {
            Thread.sleep(20)
        }
        assertTrue(HiveLogger.getInstance().records.any { JSONObject(it.json).optString("ptype") == "h5_help" })
    }

    @Test
    fun aWebDialogThePageOpensShowsWhenItsPageIsReadyAndClosesOnItsOwnCall() {
        // Uses invoke rather than call because no answer is checked; action is the address the
        // dialog's own page loads.
        invoke(web, "Common", "showMarketingDialog", """{"id":"m1","activityId":"a1","action":"${backend.url}/h5/help"}""")
        // The route starts a dialog host activity, and that host is built from its recorded
        // intent.
        val host = Robolectric.buildActivity(PBaseDialogActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = findView(host.window.decorView, OperationDialog::class.java)!!
        // The dialog's own page (not shown until it is ready): its callAndroid comes from JsRegistry.
        val dialogWeb = (OperationDialog::class.java.getDeclaredField("webComp").apply { isAccessible = true }.get(dialog) as WebViewComp).webView
        assertEquals(View.INVISIBLE, dialog.visibility)
        // readyToShow comes from the dialog's WebView, not the page's, and only then does the
        // dialog become visible.
        invoke(dialogWeb, "Common", "readyToShow")
        assertEquals(View.VISIBLE, dialog.visibility)
        invoke(dialogWeb, "Common", "closeDialog")
        assertTrue(host.isFinishing)
    }

    /**
     * Depth-first search that returns the first view of the type, the root view included, or null
     * when there is none.
     */
    private fun <T : View> findView(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(view.getChildAt(it), type) }
        else -> null
    }

    /** The pay service the test stands in for: it keeps the payment it is handed. */
    object Payments : RechargeService {
        var payment: Pair<RechargePayInfo, PayResultCallback>? = null
        override fun createPayment(context: Context, data: RechargeDataBean?) = throw UnsupportedOperationException()
        override fun pay(context: Context, info: RechargePayInfo, callback: PayResultCallback) {
            payment = info to callback
        }
        override fun getRechargeText(): String? = null
    }

    @Test
    fun theRechargeHandlerPaysThroughTheRechargeServiceAndAnswersItsResult() {
        // Registered before the call, so the Recharge handler finds this service.
        ModuleServiceRegistry.register(RechargeService::class.java, Payments::class.java)
        invoke(web, "Recharge", "doPay", """{"id":"gear-6","descId":"wx"}""")
        // invoke idles the looper, so pay has already run; the !! fails the test if it was never
        // called.
        val (info, callback) = Payments.payment!!
        assertEquals("gear-6" to "wx", info.id to info.descId)
        // Completing the payment is what makes the handler answer, so answer() reads the reply to
        // this call only after that.
        callback.onResult(RechargePayResultBean(2, "充值取消"))
        val result = answer()!!.getJSONObject("data")
        assertEquals(2, result.getInt("status"))
        assertEquals("充值取消", result.getString("msg"))
    }
}
