package com.dz.business.bridge

import android.app.Activity
import android.os.Looper
import app.network.ApiDefinition
import app.network.NetworkManager
import app.network.onFinish
import app.network2.DeviceBindRequest
import app.prefs.AppPrefs
import app.router.intent.Router
import app.router.intent.navigate
import app.splash.SplashKV
import app.util.ActivityStackManager
import backend.Backend
import com.dz.business.base.api.IAgreePrivacyPolicy
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.personal.intent.LoginIntent
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.network.annotation.POST
import login.LoginCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import registry.ModuleServiceRegistry
import tracker.SourceNodeTracker

/**
 * BridgeModule, loaded from the manifest's meta-data, puts its interceptors on every backend reply
 * (HttpResponseInterceptor) and every route (RechargeRouteInterceptor).
 */
@RunWith(RobolectricTestRunner::class)
class BridgeModuleTest {

    interface DeviceApi : ApiDefinition {
        @POST("1006")
        fun deviceBindRequest(): DeviceBindRequest
    }

    /** The privacy consent service that SplashModule registers (not in the build yet). */
    class Consent : IAgreePrivacyPolicy {
        override fun isAgreed() = SplashKV.agreePrivacyPolicy
    }

    class RechargePage : Activity()
    class LoginPage : Activity()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The user's consent on the privacy dialog. SplashModule registers the consent service at start
     * but is not in the build yet, and IAgreePrivacyPolicy keeps its first lookup for the sandbox's
     * life: a lookup already made unregistered (by an earlier test's reply) is given the service too.
     */
    private fun agreePrivacy() {
        SplashKV.agreePrivacyPolicy = true
        ModuleServiceRegistry.register(IAgreePrivacyPolicy::class.java, Consent::class.java)
        if (IAgreePrivacyPolicy.getInstance() == null) {
            val lookup = IAgreePrivacyPolicy.Companion::class.java.getDeclaredField("instance\$delegate")
                .apply { isAccessible = true }.get(null)
            lookup.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lookup, Consent())
        }
    }

    @Before
    @After
    fun closePages() = ActivityStackManager.finishAll()

    private fun reply() {
        var done = false
        NetworkManager.createApi(DeviceApi::class.java).deviceBindRequest().withDevice("cid-1", "honor")
            .onFinish { done = true }.executeAsync()
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun repliesChangeTheChannelAndClearAnExpiredToken() {
        agreePrivacy()
        val backend = Backend.start()
        try {
            val user = backend.data.testUser
            user.channel = "ch-server"
            AppPrefs.channelCode = "ch-app"
            AppPrefs.token = user.token
            reply()
            assertEquals("ch-server", AppPrefs.channelCode)
            assertEquals(user.token, AppPrefs.token)

            backend.data.renewToken(user)
            reply()
            assertEquals("", AppPrefs.token)
            assertEquals("登录已过期请重新登录", ShadowToast.getTextOfLatestToast())
        } finally {
            backend.stop()
            SplashKV.agreePrivacyPolicy = false
        }
    }

    private fun startedPage(): Activity? {
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(started.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(cls, started).setup().get()
    }

    @Test
    fun aRechargeRouteWaitsForLoginWhenLoginIsNeeded() {
        Router.getInstance().createIntent("recharge") navigate RechargePage::class.java
        PersonalMR.get().login() navigate LoginPage::class.java
        // The server's config asks for login (1001 forceLogin, stored by ConfigManager.saveConfig).
        AppPrefs.forceLogin = true

        AppPrefs.token = ""
        Router.getInstance().createIntent("recharge").start()
        val login = startedPage() as LoginPage
        assertNull(shadowOf(app).nextStartedActivity)
        val route = Router.getInstance().parseIntent(login.intent) as LoginIntent
        // The login page signs the user in, then tells the route's caller.
        AppPrefs.token = "test-user-token"
        (route.routeCallback as LoginCallback).onLoginSuccess()
        assertEquals(RechargePage::class.java, startedPage()?.javaClass)

        // Logged in: the route goes on, carrying the source node its click recorded.
        SourceNodeTracker.record(SourceNode().apply { contentType = "recharge"; channelName = "Store" })
        Router.getInstance().createIntent("recharge").start()
        val page = startedPage() as RechargePage
        assertTrue(Router.getInstance().parseIntent(page.intent)!!.routeSource!!.contains("\"channelName\":\"Store\""))
        assertNull(shadowOf(app).nextStartedActivity)
        AppPrefs.forceLogin = false
    }
}
