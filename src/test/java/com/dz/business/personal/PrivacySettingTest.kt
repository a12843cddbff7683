/*
 * Drives the privacy settings page under Robolectric: the route is started, and the intent it
 * started is built by hand into a live activity. Every SettingItemStyle4Comp row is then read, in
 * view order, for its title and detail text. A tap on the first row must start the system
 * app-details screen for this package. Granting a permission through the shadow application and
 * then pausing and resuming the activity must change only the matching row's detail.
 */
package com.dz.business.personal

import android.Manifest
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.click.ThrottledClickListener
import app.util.ActivityStackManager
import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.ui.component.SettingItemStyle4Comp
import com.dz.business.personal.ui.page.PrivacySettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Privacy settings (route `privacy_setting`): the storage and camera permissions with their state,
 * which a tap sends the user to the system's app settings to change; back on the page the state
 * is read again.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun bind() {
        // The throttle keeps one global last-click time, so zeroing it stops a click from an
        // earlier test from dropping this test's tap.
        ThrottledClickListener.lastGlobalClickTime = 0L
    }

    @After
    fun close() = ActivityStackManager.finishAll()

    /**
     * Depth-first walk, so rows come back in layout order, which the list assertions rely on; a
     * matching row is returned whole and its children are not searched.
     */
    private fun rows(view: View): List<SettingItemStyle4Comp> = when (view) {
        is SettingItemStyle4Comp -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(page: PrivacySettingActivity, id: Int) =
        rows(page.window.decorView).map { it.findViewById<TextView>(id).text.toString() }

    @Test
    fun thePermissionsShowTheirStateAndATapOpensTheAppSettings() {
        PersonalMR.get().privacySetting().start()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric does not create started activities itself, so the router's intent is taken
        // off the shadow and setup() runs it through create, start and resume.
        val controller = Robolectric.buildActivity(PrivacySettingActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val page = controller.get()
        // A second of looper time lets delayed work on the main thread run before the rows are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("存储权限", "相机权限"), texts(page, R.id.tv_title))
        assertEquals(listOf("未开启", "未开启"), texts(page, R.id.tv_details))

        rows(page.window.decorView)[0].performClick()
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)

        // The user allowed storage, then the camera there: back on the page each row says so.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The rows are read again only when the activity comes back to the front, so the granted
        // permission shows after pause and resume.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("已开启", "未开启"), texts(page, R.id.tv_details))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("已开启", "已开启"), texts(page, R.id.tv_details))
    }
}
