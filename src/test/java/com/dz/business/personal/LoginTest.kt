package com.dz.business.personal

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import app.click.ThrottledClickListener
import app.prefs.AppPrefs
import app.route.bindRoute
import app.splash.SplashKV
import app.util.ActivityStackManager
import backend.Backend
import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.ui.component.ExitAccountDialogComp
import com.dz.business.personal.ui.dialog.LogoutConfirmDialog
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
        personalBindings()
        // PersonalModule (which binds the personal routes) joins with the other personal pages.
        PersonalMR.get().loginMain().bindRoute(LoginMainActivity::class.java)
        PersonalMR.get().loginVerifyCode().bindRoute(LoginPhoneCodeActivity::class.java)
        PersonalMR.get().exitAccount().bindRoute(ExitAccountDialogComp::class.java)
        PersonalMR.get().logoutNotice().bindRoute(LogoutNoticeActivity::class.java)
        PersonalMR.get().logoutConfirm().bindRoute(LogoutConfirmDialog::class.java)
        PersonalMR.get().logoutSuccess().bindRoute(LogoutSuccessActivity::class.java)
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
    fun aCodeIsSentToThePhoneAndOnlyTheRightCodeSignsTheUserIn() {
        val guest = backend.data.newGuest("device-1")
        AppPrefs.token = guest.token
        PersonalMR.get().loginMain().start()
        val main = Robolectric.buildActivity(LoginMainActivity::class.java, next()).setup().get()
        main.findViewById<android.widget.EditText>(R.id.et_phone_num).setText("13800138000")

        // The policy box is not ticked: no code is asked for, the tip shows.
        main.findViewById<View>(R.id.layout_get_code).let(::tap)
        idle(300)
        assertFalse("1007" in backend.received)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layout_privacy_tip).visibility)

        main.findViewById<View>(R.id.tv_protocol).let(::tap)
        main.findViewById<View>(R.id.layout_get_code).let(::tap)
        val codePage = await { shadowOf(app).nextStartedActivity }!!
        val code = backend.data.smsCodes.getValue("13800138000").first
        val page = Robolectric.buildActivity(LoginPhoneCodeActivity::class.java, codePage).setup().get()
        val input = page.findViewById<VerificationCodeEditText>(R.id.layout_code_input)

        input.setText(if (code == "000000") "111111" else "000000")
        assertEquals("验证码错误", await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "验证码错误" } })
        val guestToken = guest.token
        assertEquals(guestToken, AppPrefs.token)
        assertFalse(page.isFinishing)

        input.setText(code)
        await { page.takeIf { it.isFinishing } }
        assertTrue(page.isFinishing)
        // The guest took the phone: the same account, with a new token.
        assertTrue(AppPrefs.token != guestToken && AppPrefs.token == guest.token)
        assertEquals(guest.id, AppPrefs.userId)
        assertEquals("13800138000", AppPrefs.phone)
        assertEquals(listOf("1007", "1002", "1002"), backend.received.filter { it == "1007" || it == "1002" })
    }

    @Test
    fun loggingOutClearsTheTokenAndSavesTheDevicesGuest() {
        val user = backend.data.testUser
        AppPrefs.token = user.token
        AppPrefs.userId = user.id
        AppPrefs.utdid = "device-2"
        PersonalMR.get().exitAccount().start()
        val host = Robolectric.buildActivity(PBaseDialogActivity::class.java, next()).setup().get()
        idle(100)
        host.findViewById<View>(R.id.btn_ok).let(::tap)

        val guestId = await { AppPrefs.userId.takeIf { it != user.id } }
        assertTrue("1018" in backend.received)
        assertEquals("", AppPrefs.token)
        assertEquals(backend.data.userByDevice("device-2")?.id, guestId)
        AppPrefs.utdid = ""
    }

    @Test
    fun anAccountIsDeletedOnlyAfterTheNoticeWasReadAndAgreedTo() {
        val user = backend.data.testUser
        AppPrefs.token = user.token
        PersonalMR.get().logoutNotice().start()
        val page = Robolectric.buildActivity(LogoutNoticeActivity::class.java, next()).setup().get()
        await { page.findViewById<android.widget.TextView>(R.id.tv_notice).text.takeIf { it.isNotEmpty() } }
        val button = page.findViewById<View>(R.id.btn_logout)
        page.findViewById<View>(R.id.tv_protocol).let(::tap)
        assertFalse(button.isEnabled) // the 30 s reading time is not over

        idle(31_000)
        assertTrue(button.isEnabled)
        tap(button)
        // The user still has coins: a second confirmation names them.
        val host = Robolectric.buildActivity(PBaseDialogActivity::class.java, next()).setup().get()
        assertTrue(host.findViewById<android.widget.TextView>(R.id.tv_assets).text.contains("500"))
        host.findViewById<View>(R.id.btn_ok).let(::tap)

        val done = await { shadowOf(app).nextStartedActivity }
        assertEquals(LogoutSuccessActivity::class.java.name, done?.component?.className)
        assertTrue("1008" in backend.received)
        assertFalse(user in backend.data.users)
    }

    private fun next(): Intent {
        shadowOf(Looper.getMainLooper()).idle()
        val intent: Intent? = shadowOf(app).nextStartedActivity
        assertNotNull(intent)
        return intent!!
    }

    /** A tap, as a user's: the app's click throttle drops taps closer than 600 ms to the last. */
    private fun tap(view: View) {
        idle(1000)
        view.performClick()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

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

    /**
     * The personal module's DataBinderMapperImpl joins with the other personal pages; until then
     * this maps the personal layouts to their bindings by name, as it does.
     */
    private fun personalBindings() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(object : DataBinderMapper() {
            override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
                val name = view.resources.getResourceEntryName(layoutId)
                if (!name.startsWith("personal_") || view.tag != "layout/${name}_0") return null
                val cls = "com.dz.business.personal.databinding." + name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
                return Class.forName(cls).getConstructor(DataBindingComponent::class.java, View::class.java)
                    .newInstance(component, view) as ViewDataBinding
            }

            override fun getDataBinder(component: DataBindingComponent?, view: Array<out View>?, layoutId: Int): ViewDataBinding? = null

            override fun getLayoutId(tag: String?): Int = 0

            override fun convertBrIdToString(id: Int): String? = null
        })
    }
}
