package com.dz.business.web

import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import app.prefs.AppPrefs
import app.router.intent.Router
import app.util.ActivityStackManager
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.view.DzTitleBar
import com.dz.business.base.web.WebMR
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.business.web.ui.page.WebActivity
import com.dz.platform.common.base.ui.PBaseDialogActivity
import config.UrlConfig
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import store.AppStore

/**
 * The web page (route `web`, WebActivity): it loads the route's address with the app's params, its
 * title bar shows the route's title or else the page's own, and it reloads when the user changes;
 * the policy-tips dialog's links open it.
 */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        ActivityStackManager.finishAll()
        AppPrefs.token = ""
    }

    /**
     * Idles first, because the route posts its start; the shadow records the intent only after
     * that runs.
     */
    private fun next() = shadowOf(Looper.getMainLooper()).idle().let { shadowOf(app).nextStartedActivity }

    /**
     * Idles after setup so the page's posted work, such as loading its url, is done before the
     * checks run.
     */
    private fun open(): WebActivity =
        Robolectric.buildActivity(WebActivity::class.java, next()).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    private val WebActivity.webView get() = findWebView(window.decorView)

    /**
     * Depth-first search for the first WebView in the tree; null when there is none.
     */
    private fun findWebView(view: android.view.View): android.webkit.WebView? = when (view) {
        is android.webkit.WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theRouteOpensTheUrlWithTheAppsParamsShowsItsTitleAndReloadsForANewUser() {
        // Set before the route starts, so the page's json parameter reports the user as logged in
        // (isLogin 1).
        AppPrefs.token = "a-token"
        WebMR.get().webViewPage().apply { url = "http://127.0.0.1:1/h5/help?from=shelf"; title = "帮助" }.start()
        val page = open()
        // lastLoadedUrl is what the page passed to its WebView, so the appended parameters can be
        // read back from it.
        val url = Uri.parse(shadowOf(page.webView).lastLoadedUrl)
        assertEquals("/h5/help", url.path)
        assertEquals("shelf", url.getQueryParameter("from"))
        val json = JSONObject(url.getQueryParameter("json")!!)
        assertEquals(1, json.getInt("isLogin"))
        assertEquals(app.packageName, json.getString("pname"))
        assertEquals(30, json.getInt("p"))
        assertEquals("帮助", page.findViewById<DzTitleBar>(R.id.title_bar).getTitleText())

        // No reload before the user changes, and exactly one after a new UserInfo is published and
        // the main looper has idled.
        assertEquals(0, shadowOf(page.webView).reloadInvocations)
        AppStore.get().userInfoEvent().setLatestValue(UserInfo())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shadowOf(page.webView).reloadInvocations)
    }

    @Test
    fun withoutATitleThePagesOwnShortTitleShows() {
        WebMR.get().webViewPage().apply { url = "http://127.0.0.1:1/h5/help" }.start()
        val page = open()
        val web = page.webView!!
        // Two titles arrive in turn through the chrome client, and the title bar must end up
        // showing the second.
        shadowOf(web).webChromeClient.onReceivedTitle(web, "404 Not Found")
        shadowOf(web).webChromeClient.onReceivedTitle(web, "常见问题")
        assertEquals("常见问题", page.findViewById<DzTitleBar>(R.id.title_bar).getTitleText())
    }

    @Test
    fun thePolicyTipsLinksOpenTheAgreementsInTheWebPage() {
        BCommonMR.instance.policyTips().apply { policyType = 3 }.start()
        val host = Robolectric.buildActivity(PBaseDialogActivity::class.java, next()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val content = host.findViewById<TextView>(com.dz.business.bcommon.R.id.tv_content)
        val text = content.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        // Gathers every clickable span and maps each one to the text it covers; the dialog must
        // have exactly one link.
        assertEquals(listOf("《充值协议》"), links.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
        links[0].onClick(content)
        val web = next()
        assertEquals(WebActivity::class.java.name, web.component?.className)
        // The started intent is parsed back into a WebViewIntent, whose url must be the one
        // UrlConfig gives.
        assertEquals(UrlConfig.urlForAction1(), (Router.getInstance().parseIntent(web) as WebViewIntent).url)
    }
}
