/*
 * Exercises two routes of BBaseMR. commonAlertDialog, started with a title and a sure block, must
 * open PBaseDialogActivity. The built page must show the title and run the block when the
 * determine button is clicked. pushSetting must start the system's app-notification settings for
 * this package. @After finishes every page in ActivityStackManager so that no page carries over to
 * the next test.
 */
package com.dz.business.base

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import app.click.ThrottledClickListener
import app.util.ActivityStackManager
import com.dz.platform.common.base.ui.PBaseDialogActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The routes BBaseModule (loaded from the manifest's meta-data) binds when the app starts. */
@RunWith(RobolectricTestRunner::class)
class BBaseRoutesTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun closePages() = ActivityStackManager.finishAll()

    @Test
    fun commonAlertDialogShowsItsTitleAndItsSureButtonRunsTheSureBlock() {
        // Reset so the global throttle does not drop this test's click as too close to an earlier
        // one.
        ThrottledClickListener.lastGlobalClickTime = 0L // clicks of earlier tests
        // A set-up activity exists before the route starts.
        Robolectric.buildActivity(Activity::class.java).setup()
        var sure = false
        BBaseMR.get().commonAlertDialog().apply { title = "确定删除这本书吗？" }.onSure { sure = true }.start()
        shadowOf(Looper.getMainLooper()).idle()
        // This route launches through the application, so its intent is read from the
        // application's shadow.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PBaseDialogActivity::class.java.name, started?.component?.className)

        // The started intent is fed to a real PBaseDialogActivity, so the dialog's layout is built
        // and its views can be found.
        val host = Robolectric.buildActivity(PBaseDialogActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("确定删除这本书吗？", host.findViewById<TextView>(R.id.tv_title).text.toString())
        host.findViewById<TextView>(R.id.tv_determine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sure)
    }

    @Test
    fun pushSettingOpensTheAppsNotificationSettings() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        BBaseMR.get().pushSetting().start()
        shadowOf(Looper.getMainLooper()).idle()
        // This route starts from the activity, so its intent is read from the activity's shadow
        // rather than the application's.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started?.action)
        assertEquals(app.packageName, started?.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
