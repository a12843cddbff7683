/*
 * Drives the login flow from the personal module's login route to LoginMainActivity, then taps the
 * third-party buttons and checks the toast and the server calls that follow. Setup starts the
 * backend, agrees to privacy, gives the device a guest token, starts the login route, lets the
 * entrance page forward to the main page, ticks the privacy box and initialises the login module.
 * close() undoes these. Every tap first runs the clock on by 1 s, which keeps taps apart for
 * ThrottledClickListener.
 */
package com.dz.platform.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.click.ThrottledClickListener
import app.prefs.AppPrefs
import app.splash.SplashKV
import app.util.ActivityStackManager
import backend.Backend
import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.R
import com.dz.business.personal.ui.page.LoginEntranceActivity
import com.dz.business.personal.ui.page.LoginMainActivity
import honorauth.AccountAuthManager
import login.LoginModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The login page's third-party buttons go through the app's login platform (LoginCoreModule's
 * core, LoginManager's client): WeChat through the WeChat OpenSDK (no WeChat app here), the Honor
 * account through its sign-in page, whose answer comes back as the page's activity result.
 */
@RunWith(RobolectricTestRunner::class)
class LoginPlatformTest {

    /**
     * A getter, so each use returns the application Robolectric created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend
    private lateinit var page: LoginMainActivity

    @Before
    fun openTheLoginPage() {
        backend = Backend.start()
        SplashKV.agreePrivacyPolicy = true
        // Cleared so that a click from an earlier test cannot make the first tap here count as too
        // soon.
        ThrottledClickListener.lastGlobalClickTime = 0L
        // The page opens for a guest: the backend creates a guest for this device id, and its
        // token becomes the app's.
        AppPrefs.token = backend.data.newGuest("device-9").token
        PersonalMR.get().login().start()
        // The entrance page is built from the intent that the route start queued. next() runs the
        // looper first so that this intent is there.
        Robolectric.buildActivity(LoginEntranceActivity::class.java, next()).setup()
        // Polled rather than read once, because the entrance page may start the main page only
        // after its posted work runs.
        page = Robolectric.buildActivity(LoginMainActivity::class.java, await { shadowOf(app).nextStartedActivity }).setup().get()
        page.viewModel.privacyChecked.value = true
        // As the splash does once init (1001) succeeded: the login platform is set up.
        LoginModule.getInstance()!!.initSdk()
    }

    @After
    fun close() {
        ActivityStackManager.finishAll()
        SplashKV.agreePrivacyPolicy = false
        AppPrefs.token = ""
        backend.stop()
    }

    @Test
    fun withoutWeChatTheWeChatButtonSaysSo() {
        assertEquals(1, page.viewModel.selectedLoginMode?.loginMode) // WeChat is the main way
        // Tapping the page's root view is how this test triggers the selected main login mode.
        tap(page.findViewById(R.id.cl_login_root))
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())
        // 1002 must not reach the backend: with no client installed, the login stops inside the
        // app.
        assertFalse("1002" in backend.received)
    }

    @Test
    fun theHonorButtonOpensTheHonorSignInAndItsEmptyAnswerIsAFailedLogin() {
        tap(buttonLabelled("荣耀登录"))
        // The button starts the sign-in page for a result. The request code is what brings its
        // answer back to this page.
        val started = shadowOf(page).nextStartedActivityForResult
        assertEquals(AccountAuthManager.ACTION_SIGN_IN, started.intent.action)
        assertEquals(302001, started.requestCode)

        // RESULT_CANCELED with no data is the empty answer. The looper then runs for 100 ms so
        // that the toast is shown.
        shadowOf(page).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        idle(100)
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast())
        assertFalse("1002" in backend.received)
    }

    /**
     * Picks the panel's direct child whose subtree shows [text], so the tap lands on the whole
     * item rather than on its label. first throws NoSuchElementException when no child matches.
     */
    private fun buttonLabelled(text: String): View {
        val panel = page.findViewById<ViewGroup>(R.id.layout_panel)
        return (0 until panel.childCount).map { panel.getChildAt(it) }
            .first { item -> item.findTexts().contains(text) }
    }

    /**
     * Collects texts depth-first, hidden views included. Views that are neither TextView nor
     * ViewGroup add nothing.
     */
    private fun View.findTexts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findTexts() }
        else -> emptyList()
    }

    /**
     * Runs the queued looper tasks, then takes the next started intent. The !! throws if nothing
     * was started.
     */
    private fun next(): Intent {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity!!
    }

    private fun tap(view: View) {
        idle(1000)
        view.performClick()
        idle(100)
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Each round is 100 ms of looper time plus a 20 ms real sleep for other threads, repeated
     * until [read] gives non-null or 10 s of real time pass. Returns null on timeout.
     */
    private fun <T> await(read: () -> T?): T? {
        val end = System.currentTimeMillis() + 10_000
        var value: T? = null
        while (value == null && System.currentTimeMillis() < end) {
            idle(100)
            value = read()
            Thread.sleep(20)
        }
        return value
    }
}
