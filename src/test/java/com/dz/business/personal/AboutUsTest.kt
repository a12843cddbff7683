/*
 * Opens the about-us page through its route and finds every settings row by walking the view tree.
 * It checks the row titles. It checks that tapping a row fires an intent that the router parses
 * back into the expected typed intent. It checks that the contact row shows the stored phone
 * number, or the string resource when none is stored. open, rows and tap serve both tests. The
 * @Before and @After pair resets the click throttle, the open activities and AppPrefs.tel, all of
 * which persist across tests.
 */
package com.dz.business.personal

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.click.ThrottledClickListener
import app.prefs.AppPrefs
import app.router.intent.Router
import app.util.ActivityStackManager
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.personal.intent.PersonalDialogIntent
import com.dz.business.base.web.intent.WebViewIntent
import com.dz.business.personal.ui.component.SettingItemStyle2Comp
import com.dz.platform.common.base.ui.PBaseDialogActivity
import com.dz.business.personal.ui.page.AboutUsActivity
import com.dz.business.web.ui.page.WebActivity
import config.UrlConfig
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
import java.time.Duration

/**
 * About us (route `about_us`): its rows open the agreements through the web page route and show
 * the service phone number (the one the server's config gave, else the default) in a dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class AboutUsTest {

    /**
     * A getter, so each use reads the application of the current test's environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun bind() {
        ThrottledClickListener.lastGlobalClickTime = 0L // clicks of earlier tests (their clocks) do not hold this one back
    }

    @After
    fun close() {
        ActivityStackManager.finishAll()
        // Clears the number the first test stores so it does not carry over into the other test,
        // whatever order they run in.
        AppPrefs.tel = ""
    }

    /**
     * Starts the route and idles so its startActivity runs, then builds the activity from that
     * intent. The extra second of idling lets posted layout work finish before rows are read.
     */
    private fun open(): AboutUsActivity {
        PersonalMR.get().aboutUs().start()
        shadowOf(Looper.getMainLooper()).idle()
        val page = Robolectric.buildActivity(AboutUsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return page
    }

    /**
     * Depth-first list of every SettingItemStyle2Comp under the view. A matched row is returned as
     * a whole, without searching inside it.
     */
    private fun rows(view: View): List<SettingItemStyle2Comp> = when (view) {
        is SettingItemStyle2Comp -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Reads the text of a child TextView by id; a row with no view of that id fails here.
     */
    private fun SettingItemStyle2Comp.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The second of idling before the click keeps it outside the click throttle's window after the
     * previous tap. first{} throws if no row has that title.
     */
    private fun tap(page: AboutUsActivity, title: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        rows(page.window.decorView).first { it.text(R.id.tv_title) == title }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theRowsOpenTheAgreementsAndTheServicePhone() {
        AppPrefs.tel = "400-123-4567"
        val page = open()
        // Titles in the order the rows are laid out.
        val titles = rows(page.window.decorView).map { it.text(R.id.tv_title) }
        assertEquals(listOf("用户协议", "隐私政策", "个人信息收集清单", "第三方信息共享清单", "未成年人个人信息保护规则",
            "文明公约", "会员服务协议", "意见反馈", "联系客服"), titles)

        tap(page, "用户协议")
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component?.className) // WebModule's page
        // parseIntent turns the started Intent back into the route's typed intent, so the URL the
        // row passed can be compared with the configured agreement address.
        assertEquals(UrlConfig.webOfUserAgreement, (Router.getInstance().parseIntent(web) as WebViewIntent).url)

        tap(page, "联系客服")
        val dialog = shadowOf(app).nextStartedActivity
        assertEquals(PBaseDialogActivity::class.java.name, dialog.component?.className) // the host of the dialog comps
        val phone = Router.getInstance().parseIntent(dialog) as PersonalDialogIntent
        assertEquals("400-123-4567", phone.content)
        // contentIsSelectable is nullable; comparing it with true makes null fail the assertion.
        assertTrue(phone.contentIsSelectable == true)
        // PersonalModule's route puts the phone dialog in it.
        val host = Robolectric.buildActivity(PBaseDialogActivity::class.java, dialog).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The number travels from AppPrefs through the intent into the dialog's description view.
        assertEquals("400-123-4567", host.findViewById<TextView>(R.id.tv_dec).text.toString())
    }

    @Test
    fun withoutAServerNumberTheDefaultServicePhoneShows() {
        val page = open()
        val contact = rows(page.window.decorView).first { it.text(R.id.tv_title) == "联系客服" }
        // No AppPrefs.tel is set in this test, so the row must show the string resource.
        assertEquals(page.getString(R.string.personal_customer_service_telephone_number), contact.text(R.id.tv_details))
    }
}
