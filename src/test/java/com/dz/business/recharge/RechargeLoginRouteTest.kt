/*
 * Checks that the recharge route, started by a guest while login is forced, is held while the
 * login pages run and released once the phone code is entered. A spy interceptor with priority 0
 * is added to the Router and records every action it is passed. An absent "recharge" entry shows
 * the route is held, and its later arrival shows it went on. Each login page is built by hand from
 * the intent the previous one started, and the SMS code is read from the backend's data.
 */
package com.dz.business.recharge

import android.content.Intent
import android.os.Looper
import android.view.View
import app.click.ThrottledClickListener
import app.prefs.AppPrefs
import app.splash.SplashKV
import app.util.ActivityStackManager
import backend.Backend
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.personal.R
import com.dz.business.personal.ui.page.LoginEntranceActivity
import com.dz.business.personal.ui.page.LoginMainActivity
import com.dz.business.personal.ui.page.LoginPhoneCodeActivity
import com.dz.business.personal.ui.widget.VerificationCodeEditText
import com.dz.foundation.router.RouteIntent
import app.router.intent.RouteInterceptor
import app.router.intent.Router
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The recharge route needs a signed-in user (RechargeRouteInterceptor): a guest is sent to the
 * login, and once the phone login succeeds the held route goes on.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeLoginRouteTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend.start()
        SplashKV.agreePrivacyPolicy = true
        ThrottledClickListener.lastGlobalClickTime = 0L
    }

    @After
    fun stop() {
        // Clears the guest session and the forced-login flag so the next test starts signed out
        // without them.
        ActivityStackManager.finishAll()
        SplashKV.agreePrivacyPolicy = false
        AppPrefs.token = ""
        AppPrefs.userId = ""
        AppPrefs.forceLogin = false
        backend.stop()
    }

    @Test
    fun aGuestsRechargeRouteWaitsForThePhoneLoginThenGoesOn() {
        // A guest: no token kept, and the server's config asks for a login.
        AppPrefs.token = ""
        // A guest id with no token kept, so the app sees no signed-in user.
        AppPrefs.userId = backend.data.newGuest("device-r1").id
        AppPrefs.forceLogin = true
        // Stands after RechargeRouteInterceptor (priority 1): sees what that one lets through.
        val passed = mutableListOf<String>()
        val after = object : RouteInterceptor {
            override fun intercept(routeIntent: RouteIntent, callback: RouteInterceptor.Callback) {
                passed += routeIntent.action
                // Passes every route on, so the spy never stops the chain itself.
                callback.proceed(routeIntent)
            }

            override fun getPriority() = 0
        }
        Router.getInstance().addInterceptor(after)
        RechargeMR.get().recharge().start()
        // No "recharge" action has reached the spy yet. Other routes, such as the login's, may
        // have.
        assertEquals(emptyList<String>(), passed.filter { it == "recharge" })
        // The route is held: the login entrance opens in its place.
        val entranceIntent = next()
        assertEquals(LoginEntranceActivity::class.java.name, entranceIntent.component?.className)
        Robolectric.buildActivity(LoginEntranceActivity::class.java, entranceIntent).setup()
        // The entrance page starts the main login page by itself once it is set up.
        val mainIntent = await { shadowOf(app).nextStartedActivity }!!
        // The login platform's WeChat is the main way; the phone is the last of the other ways.
        val ways = Robolectric.buildActivity(LoginMainActivity::class.java, mainIntent).setup().get()
            .findViewById<android.view.ViewGroup>(R.id.layout_panel)
        // Tapping the last way starts another LoginMainActivity, which is built below.
        tap(ways.getChildAt(ways.childCount - 1))
        val main = Robolectric.buildActivity(LoginMainActivity::class.java, await { shadowOf(app).nextStartedActivity }!!).setup().get()
        main.findViewById<android.widget.EditText>(R.id.et_phone_num).setText("13800138001")
        personal.settings.PersonalKV.privacyPop = 0
        tap(main.findViewById(R.id.tv_protocol))
        tap(main.findViewById(R.id.layout_get_code))
        val codePage = await { shadowOf(app).nextStartedActivity }!!
        val page = Robolectric.buildActivity(LoginPhoneCodeActivity::class.java, codePage).setup().get()
        // smsCodes maps the phone to a pair whose first element is the sent code. No submit tap
        // follows, so filling the input is what starts the login.
        page.findViewById<VerificationCodeEditText>(R.id.layout_code_input)
            .setText(backend.data.smsCodes.getValue("13800138001").first)

        // Signed in: the held route goes on to its page.
        assertNotNull("the recharge route did not go on", await { passed.takeIf { "recharge" in it } })
        // Removed so the spy does not stay on the Router for other tests.
        Router.getInstance().removeInterceptor(after)
    }

    private fun next(): Intent {
        // Runs due main-looper tasks first so the route's start is recorded. The !! fails if
        // nothing started.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity!!
    }

    private fun tap(view: View) {
        // A second of looper time before each tap, so taps are spaced apart.
        idle(1000)
        view.performClick()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Returns the first non-null read, or null after ten real seconds.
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
