/*
 * Exercises login, phone binding, log-out and account deletion against the backend. It reads
 * request codes from backend.received and saved state from AppPrefs. Each test starts a route and
 * builds the activity the app started (next), then drives it with tap. tap first advances the
 * looper a second to clear the click throttle. await polls a reader until it returns non-null,
 * because replies come off the main thread. @Before starts a backend and sets consent. @After
 * clears the saved token, user id and phone and stops the backend, so no test inherits another's
 * login.
 */
package com.dz.business.personal

import android.content.Intent
import android.os.Looper
import android.view.View
import app.click.ThrottledClickListener
import app.prefs.AppPrefs
import app.splash.SplashKV
import app.util.ActivityStackManager
import backend.Backend
import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.ui.page.LoginBindUidActivity
import com.dz.business.personal.ui.page.LoginEntranceActivity
import com.dz.business.personal.ui.page.LoginMainActivity
import com.dz.business.personal.ui.page.LogoutNoticeActivity
import com.dz.business.personal.ui.page.LogoutSuccessActivity
import com.dz.business.personal.ui.page.LoginPhoneCodeActivity
import com.dz.business.personal.ui.widget.VerificationCodeEditText
import com.dz.platform.common.base.ui.PBaseDialogActivity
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

/**
 * Phone login (PER-2) and log-out (PER-10) against the backend stand-in: a code is sent (1007),
 * a wrong code is refused and a right one signs the user in (1002, token and user saved), the
 * policy box must be ticked first, and logging out (1018) hands the device its guest back.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend.start()
        SplashKV.agreePrivacyPolicy = true
        ThrottledClickListener.lastGlobalClickTime = 0L // the throttle's clock of an earlier test's sandbox
    }

    @After
    fun stop() {
        ActivityStackManager.finishAll()
        SplashKV.agreePrivacyPolicy = false
        AppPrefs.token = ""
        AppPrefs.userId = ""
        AppPrefs.phone = ""
        backend.stop()
    }

    @Test
    fun theLoginEntranceFetchesTheLoginWaysAndOpensThePhoneLogin() {
        // A fresh guest's token, so the entrance asks for the login ways as this guest.
        AppPrefs.token = backend.data.newGuest("device-4").token
        PersonalMR.get().login().start()
        val entrance = Robolectric.buildActivity(LoginEntranceActivity::class.java, next()).setup()
        // The entrance starts the main login page only after the login-ways reply, so this polls
        // for that start.
        val main = await { shadowOf(app).nextStartedActivity }
        assertTrue("1005" in backend.received)
        assertEquals(LoginMainActivity::class.java.name, main?.component?.className)
        // Coming back to the entrance after it has started the main page finishes it.
        entrance.pause().resume()
        assertTrue(entrance.get().isFinishing)
        entrance.pause().stop().destroy()
        // 50 rounds of 100 ms of looper time make five virtual seconds; the count of 1005 staying
        // at 1 shows there was no second request.
        repeat(50) { idle(100); Thread.sleep(20) } // five seconds on: the login ways are not asked for again
        assertEquals(1, backend.received.count { it == "1005" })
        // The login platform offers WeChat and the Honor account: WeChat, the first, is the main way; Honor and the phone are the others.
        val page = Robolectric.buildActivity(LoginMainActivity::class.java, main).setup().get()
        // The login modes are checked by number, in the order the page keeps them.
        assertEquals(1, page.viewModel.selectedLoginMode?.loginMode)
        assertEquals(listOf(7, 5), page.viewModel.otherLoginModes.map { it.loginMode })
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.layout_other_login).visibility)
    }

    @Test
    fun withoutTheLoginWaysTheEntranceStillOpensTheLoginPage() {
        // With the backend stopped first, the login-ways request fails, yet the entrance must
        // still start the main page.
        backend.stop()
        PersonalMR.get().login().start()
        Robolectric.buildActivity(LoginEntranceActivity::class.java, next()).setup()
        assertEquals(LoginMainActivity::class.java.name, await { shadowOf(app).nextStartedActivity }?.component?.className)
    }

    @Test
    fun aCodeIsSentToThePhoneAndOnlyTheRightCodeSignsTheUserIn() {
        val guest = backend.data.newGuest("device-1")
        AppPrefs.token = guest.token
        // The route asks for mode 5; the page then takes the phone number entered below.
        PersonalMR.get().loginMain().apply { mainLoginMode = 5 }.start()
        val main = Robolectric.buildActivity(LoginMainActivity::class.java, next()).setup().get()
        main.findViewById<android.widget.EditText>(R.id.et_phone_num).setText("13800138000")

        // The policy box is not ticked: no code is asked for, the tip shows (1005 may ask for the policy popup instead).
        personal.settings.PersonalKV.privacyPop = 0
        main.findViewById<View>(R.id.layout_get_code).let(::tap)
        idle(300)
        assertFalse("1007" in backend.received)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layout_privacy_tip).visibility)

        // Ticks the policy box, so the next tap on get-code sends the request.
        main.findViewById<View>(R.id.tv_protocol).let(::tap)
        main.findViewById<View>(R.id.layout_get_code).let(::tap)
        // The code page opens once the 1007 reply has arrived.
        val codePage = await { shadowOf(app).nextStartedActivity }!!
        // smsCodes maps a phone to a pair of the code and the time it was sent; first is the code.
        val code = backend.data.smsCodes.getValue("13800138000").first
        val page = Robolectric.buildActivity(LoginPhoneCodeActivity::class.java, codePage).setup().get()
        val input = page.findViewById<VerificationCodeEditText>(R.id.layout_code_input)

        // A code that always differs from the real one: 111111 if the real one is 000000, else
        // 000000.
        input.setText(if (code == "000000") "111111" else "000000")
        // takeIf skips any other toast, so this waits for exactly the wrong-code message.
        assertEquals("验证码错误", await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "验证码错误" } })
        val guestToken = guest.token
        // A refused code leaves the guest's token stored.
        assertEquals(guestToken, AppPrefs.token)
        assertFalse(page.isFinishing)

        input.setText(code)
        await { page.takeIf { it.isFinishing } }
        assertTrue(page.isFinishing)
        // The guest took the phone: the same account, with a new token.
        assertTrue(AppPrefs.token != guestToken && AppPrefs.token == guest.token)
        assertEquals(guest.id, AppPrefs.userId)
        assertEquals("13800138000", AppPrefs.phone)
        // 1002 appears twice, once for the wrong code and once for the right one, both after 1007.
        assertEquals(listOf("1007", "1002", "1002"), backend.received.filter { it == "1007" || it == "1002" })
    }

    @Test
    fun loggingOutClearsTheTokenAndSavesTheDevicesGuest() {
        val user = backend.data.testUser
        AppPrefs.token = user.token
        AppPrefs.userId = user.id
        // The device id under which the backend keeps a guest; after log-out, the saved user must
        // be that guest.
        AppPrefs.utdid = "device-2"
        PersonalMR.get().exitAccount().start()
        val host = Robolectric.buildActivity(PBaseDialogActivity::class.java, next()).setup().get()
        idle(100)
        host.findViewById<View>(R.id.btn_ok).let(::tap)

        // Polls until the saved user id differs from the signed-in user's.
        val guestId = await { AppPrefs.userId.takeIf { it != user.id } }
        assertTrue("1018" in backend.received)
        assertEquals("", AppPrefs.token)
        assertEquals(backend.data.userByDevice("device-2")?.id, guestId)
        AppPrefs.utdid = ""
    }

    @Test
    fun whenTheServerAsksForThePolicyPopupItsOkTicksTheBoxAndSendsTheCode() {
        AppPrefs.token = backend.data.newGuest("device-5").token
        // With privacyPop at 1, tapping get-code shows the policy dialog before any code is
        // requested.
        personal.settings.PersonalKV.privacyPop = 1
        PersonalMR.get().loginMain().apply { mainLoginMode = 5 }.start()
        val main = Robolectric.buildActivity(LoginMainActivity::class.java, next()).setup().get()
        main.findViewById<android.widget.EditText>(R.id.et_phone_num).setText("13700137000")
        main.findViewById<View>(R.id.layout_get_code).let(::tap)

        val tips = Robolectric.buildActivity(PBaseDialogActivity::class.java, next()).setup().get()
        // No code request yet: the dialog is waiting for the user.
        assertFalse("1007" in backend.received)
        // The dialog's OK button id comes from the bcommon module's resources.
        tips.findViewById<View>(com.dz.business.bcommon.R.id.btn_ok).let(::tap)
        assertEquals(LoginPhoneCodeActivity::class.java.name, await { shadowOf(app).nextStartedActivity }?.component?.className)
        assertTrue(main.viewModel.privacyChecked.value == true && "1007" in backend.received)
        // @After does not reset privacyPop, so the test puts it back to 0 itself.
        personal.settings.PersonalKV.privacyPop = 0
    }

    @Test
    fun bindingAPhoneAnotherAccountHasLetsTheUserKeepItAndItsCoins() {
        val user = backend.data.testUser
        // Another account that already holds the phone and 70 coins.
        val other = backend.data.newGuest("device-3").apply { phone = "13900139000"; amount = 70 }
        AppPrefs.token = user.token
        // Seeds the code with the current time, as 1007 would store it, so no code has to be sent.
        backend.data.smsCodes["13900139000"] = "123456" to System.currentTimeMillis() // the code 1007 sent
        // type = 1 with the phone number starts the code page in the flow that leads to the bind
        // choice below.
        PersonalMR.get().loginVerifyCode().apply { type = 1; phoneNum = "13900139000" }.start()
        val page = Robolectric.buildActivity(LoginPhoneCodeActivity::class.java, next()).setup().get()
        page.findViewById<VerificationCodeEditText>(R.id.layout_code_input).setText("123456")

        // A code for a phone that another account holds leads to the choice page.
        val choice = Robolectric.buildActivity(LoginBindUidActivity::class.java, await { shadowOf(app).nextStartedActivity }).setup().get()
        choice.findViewById<View>(R.id.btn_ok).let(::tap) // the first choice: bind to the current account
        await { choice.takeIf { it.isFinishing } }
        assertEquals(listOf("1002", "1003"), backend.received.filter { it == "1002" || it == "1003" })
        assertEquals(user.token, AppPrefs.token)
        assertEquals("13900139000", AppPrefs.phone)
        // 570 is the test user's 500 plus the other account's 70.
        assertEquals(570, user.amount)
        // The phone moves off the other account.
        assertEquals(null, other.phone)
    }

    @Test
    fun anAccountIsDeletedOnlyAfterTheNoticeWasReadAndAgreedTo() {
        val user = backend.data.testUser
        AppPrefs.token = user.token
        PersonalMR.get().logoutNotice().start()
        val page = Robolectric.buildActivity(LogoutNoticeActivity::class.java, next()).setup().get()
        // Polls until the notice text has loaded.
        await { page.findViewById<android.widget.TextView>(R.id.tv_notice).text.takeIf { it.isNotEmpty() } }
        val button = page.findViewById<View>(R.id.btn_logout)
        page.findViewById<View>(R.id.tv_protocol).let(::tap)
        assertFalse(button.isEnabled) // the 30 s reading time is not over

        // 31 s of virtual time passes the 30 s reading wait, which enables the button.
        idle(31_000)
        assertTrue(button.isEnabled)
        tap(button)
        // The user still has coins: a second confirmation names them.
        val host = Robolectric.buildActivity(PBaseDialogActivity::class.java, next()).setup().get()
        // 500 is the test user's coin balance.
        assertTrue(host.findViewById<android.widget.TextView>(R.id.tv_assets).text.contains("500"))
        host.findViewById<View>(R.id.btn_ok).let(::tap)

        val done = await { shadowOf(app).nextStartedActivity }
        assertEquals(LogoutSuccessActivity::class.java.name, done?.component?.className)
        assertTrue("1008" in backend.received)
        // The deleted user is gone from the backend's users.
        assertFalse(user in backend.data.users)
    }

    /**
     * Idles so the pending startActivity runs, then takes its intent; fails the test if none was
     * started.
     */
    private fun next(): Intent {
        shadowOf(Looper.getMainLooper()).idle()
        val intent: Intent? = shadowOf(app).nextStartedActivity
        assertNotNull(intent)
        return intent!!
    }

    /** A tap, as a user's: the app's click throttle drops taps closer than 600 ms to the last. */
    private fun tap(view: View) {
        // 1000 ms is more than the throttle's 600 ms window.
        idle(1000)
        view.performClick()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Each round idles 100 ms and then reads, for up to 10 s of wall-clock time. It returns null
     * on timeout without failing, so callers assert on what it gives.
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
