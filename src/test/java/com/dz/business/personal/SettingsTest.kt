/*
 * Checks the settings page and the order settings page under Robolectric on a 360 by 1000 dp
 * screen. Each page is started through its route; open() then takes the started intent, checks its
 * target class and builds the activity. Rows are found by walking the view tree for
 * SettingItemStyle2Comp and are matched by their title text. The signed-in state comes only from
 * the stored token, which the teardown clears along with the reading preference.
 */
package com.dz.business.personal

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.click.ThrottledClickListener
import app.prefs.AppPrefs
import app.router.intent.Router
import app.util.ActivityStackManager
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.personal.intent.ReadPreferIntent
import com.dz.business.personal.ui.component.SettingItemStyle2Comp
import com.dz.business.personal.ui.page.OrderSettingActivity
import com.dz.business.personal.ui.page.ReadPreferActivity
import com.dz.business.personal.ui.page.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Settings (route `system_setting`): its rows show the reading preference and open the guide
 * (outside the guide mode) and the order settings; the account buttons show only when signed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class SettingsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun bind() {
        ThrottledClickListener.lastGlobalClickTime = 0L // clicks of earlier tests (their clocks) do not hold this one back
    }

    @After
    fun close() {
        ActivityStackManager.finishAll()
        AppPrefs.personReadPref = -1
        AppPrefs.token = ""
    }

    /**
     * Builds the activity that the last route call started, and fails early if the router picked
     * another page; the one-second idle afterwards also puts the next tap past the click throttle.
     */
    private fun <T : Activity> open(page: Class<T>): T {
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(page.name, started.component?.className)
        val activity = Robolectric.buildActivity(page, started).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    /**
     * Depth-first in child order, so the titles come back in the order the page lays them out; a
     * matched row is not searched further.
     */
    private fun rows(view: View): List<SettingItemStyle2Comp> = when (view) {
        is SettingItemStyle2Comp -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SettingItemStyle2Comp.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * first throws when no row has that title, so a renamed or missing row fails here.
     */
    private fun row(page: Activity, title: String) = rows(page.window.decorView).first { it.text(R.id.tv_title) == title }

    @Test
    fun theRowsShowThePreferenceAndOpenTheGuideAndTheOrderSettings() {
        // 1 is the stored value whose label the preference row's detail is expected to show.
        AppPrefs.personReadPref = 1
        PersonalMR.get().setting().start()
        val page = open(SettingActivity::class.java)
        assertEquals(listOf("当前版本", "青少年模式", "阅读偏好", "订单设置", "开启推送通知", "隐私设置"),
            rows(page.window.decorView).map { it.text(R.id.tv_title) })
        assertEquals("男生", row(page, "阅读偏好").text(R.id.tv_details))
        // A guest has no account to change or leave.
        assertEquals(View.GONE, page.findViewById<View>(R.id.btn_exit_account).visibility)

        row(page, "阅读偏好").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val guide = shadowOf(app).nextStartedActivity
        assertEquals(ReadPreferActivity::class.java.name, guide.component?.className)
        // The intent is parsed back into its route intent to read isGuide; the !! means a flag the
        // route did not set also fails the test.
        assertFalse((Router.getInstance().parseIntent(guide) as ReadPreferIntent).isGuide!!)

        // A second of looper time keeps this click from being dropped by the throttle after the
        // previous row's click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row(page, "订单设置").performClick()
        val orders = open(OrderSettingActivity::class.java)
        assertEquals(listOf("自动购买下一章"), rows(orders.window.decorView).map { it.text(R.id.tv_title) })
    }

    @Test
    fun signedInTheAccountButtonsShow() {
        // Any non-empty token is enough for both account buttons to show.
        AppPrefs.token = "a-token"
        PersonalMR.get().setting().start()
        val page = open(SettingActivity::class.java)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.btn_change_account).visibility)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.btn_exit_account).visibility)
    }
}
