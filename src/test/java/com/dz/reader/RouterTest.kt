package com.dz.reader

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.router.intent.RouteInterceptor
import app.router.intent.Router
import app.router.intent.navigate
import app.util.ActivityStackManager
import com.dz.business.base.web.WebMR
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.router.SchemeRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

/**
 * Routes through the router as the app sets it up when it starts: CommonModule (loaded from the
 * manifest's meta-data) installs RouteNavigator, which opens the page bound to an action.
 */
@RunWith(RobolectricTestRunner::class)
class RouterTest {

    /** The page the web action is bound to here: it reads its route as a real page does. */
    class WebPage : Activity() {
        /**
         * Read from the page's own intent on each access, so it is null when that intent carries
         * no route.
         */
        val routeIntent: RouteIntent? get() = Router.getInstance().parseIntent(intent)
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun bindWebPage() {
        // Binds the web route to WebPage, so every web route in these tests opens it.
        WebMR.get().webViewPage() navigate WebPage::class.java
    }

    /** Pages of other tests stay out of this one: routes start from the page on top. */
    @Before
    @After
    fun closePages() {
        ActivityStackManager.finishAll()
    }

    /**
     * Returns null when nothing was started, and fails the test when a page other than WebPage was
     * started.
     */
    private fun openedPage(): WebPage? {
        shadowOf(Looper.getMainLooper()).idle()
        val started: Intent = shadowOf(app).nextStartedActivity ?: return null
        assertEquals(WebPage::class.java.name, started.component?.className)
        return Robolectric.buildActivity(WebPage::class.java, started).setup().get()
    }

    @Test
    fun actionOpensItsPageWithTheIntentData() {
        // The url set on the route must come back in the page's route intent, which shows the
        // parameters travel in the intent.
        WebMR.get().webViewPage().apply { url = "https://example.org/help" }.start()

        val route = openedPage()!!.routeIntent as WebViewIntent
        assertEquals("web", route.action)
        assertEquals("https://example.org/help", route.url)
    }

    @Test
    fun deepLinkOpensTheActionFilledFromParam() {
        // param is URL-encoded JSON. The router decodes it and fills the action's fields, so url
        // comes back as the rules page.
        val param = URLEncoder.encode("""{"url":"https://example.org/rules"}""", "utf-8")
        // launchFrom is passed along too, but only action and param are checked here.
        val link = "dz://${app.packageName}?action=web&param=$param&launchFrom=push"
        assertEquals("web", SchemeRouter.getActionFromDeepLink(link))

        assertTrue(SchemeRouter.route(link))

        val route = openedPage()!!.routeIntent as WebViewIntent
        assertEquals("https://example.org/rules", route.url)
    }

    @Test
    fun splashLinksAndOtherSchemesAreNotRouted() {
        // route returns false both for the splash action and for a scheme other than dz, and no
        // page opens.
        assertFalse(SchemeRouter.route("dz://android?action=splash"))
        assertFalse(SchemeRouter.route("https://example.org/?action=web"))
        assertNull(SchemeRouter.getActionFromDeepLink("https://example.org/?action=web"))
        assertNull(openedPage())
    }

    @Test
    fun anInterceptorThatDoesNotProceedStopsTheRoute() {
        val seen = mutableListOf<String>()
        val holdWeb = object : RouteInterceptor {
            // Proceeds for every action except web, so the web route is silently held here.
            override fun intercept(routeIntent: RouteIntent, callback: RouteInterceptor.Callback) {
                seen += routeIntent.action
                if (routeIntent.action != "web") callback.proceed(routeIntent)
            }

            override fun getPriority() = 1
        }
        Router.getInstance().addInterceptor(holdWeb)
        // finally removes the interceptor even when an assert fails, because Router is one shared
        // instance.
        try {
            WebMR.get().webViewPage().start()
            assertEquals(listOf("web"), seen)
            assertNull(openedPage())
        } finally {
            Router.getInstance().removeInterceptor(holdWeb)
        }
        // After removal the same route goes through, so the earlier stop came from the interceptor
        // alone.
        WebMR.get().webViewPage().start()
        assertTrue(openedPage() != null)
    }

    @Test
    fun aPageIntentWithoutRouteIdHasNoRoute() {
        // An intent built directly for WebPage carries no route, so parseIntent returns null.
        assertNull(Router.getInstance().parseIntent(Intent(app, WebPage::class.java)))
        // createIntent returns the action's own class, WebViewIntent, and withJsonParams keeps
        // that class.
        val created = Router.getInstance().createIntent("web").withJsonParams("""{"url":"u"}""")
        assertSame(WebViewIntent::class.java, created.javaClass)
        assertEquals("web", created.action)
    }
}
