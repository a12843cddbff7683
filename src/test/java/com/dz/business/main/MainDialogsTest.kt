/*
 * Opens three dialogs of the main module through their routes and checks what they show and what
 * their buttons do. Before each test the routes are bound to their dialog classes and the global
 * click throttle is cleared, and after each test every activity on the stack is finished. show()
 * starts a route, checks that the started intent targets PBaseDialogActivity, builds that activity
 * from the intent, and lets a second of main-looper time pass so the dialog's views can be read.
 */
package com.dz.business.main

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.click.ThrottledClickListener
import app.prefs.AppPrefs
import app.route.bindRoute
import app.util.ActivityStackManager
import com.dz.business.base.main.MainMR
import com.dz.business.main.ui.dialog.PrivacyPolicyUpdateDialog
import com.dz.business.main.ui.dialog.PushPermissionDialog
import com.dz.business.main.ui.dialog.UpdateAppDialogComp
import com.dz.business.main.vm.UpdateAppDialogVM
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.base.ui.PBaseDialogActivity
import download.ApkDownloader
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
import java.io.File
import java.time.Duration

/**
 * The home-queue dialogs of the main module, routed as MainModule binds them: the route opens
 * PBaseDialogActivity, which inflates the dialog through the main module's binding mapper.
 */
@RunWith(RobolectricTestRunner::class)
class MainDialogsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun bindRoutes() {
        MainMR.get().privacyPolicyUpdate() bindRoute PrivacyPolicyUpdateDialog::class.java
        MainMR.get().updateAppDialog() bindRoute UpdateAppDialogComp::class.java
        MainMR.get().pushPermissionDialog() bindRoute PushPermissionDialog::class.java
        // A click recorded by an earlier test could otherwise fall inside the throttle window and
        // swallow the performClick calls these tests make.
        ThrottledClickListener.lastGlobalClickTime = 0L
    }

    @After
    fun closePages() {
        ActivityStackManager.finishAll()
    }

    private fun show(intent: RouteIntent): PBaseDialogActivity {
        intent.start()
        // Runs whatever the route start queued on the main looper before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PBaseDialogActivity::class.java.name, started.component?.className)
        // Robolectric records started intents but does not launch them, so the activity is built
        // from the recorded intent and taken through create, start and resume by setup().
        val activity = Robolectric.buildActivity(PBaseDialogActivity::class.java, started).setup().get()
        // Advances the paused main-looper clock by one second so work posted with a delay of up to
        // a second runs before views are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    @Test
    fun privacyUpdateNamesBothAgreementsAndReportsTheChoice() {
        // Collects the names of the callbacks that fire: it stays empty if neither runs and holds
        // both names if both do.
        var answer = ""
        val activity = show(MainMR.get().privacyPolicyUpdate().apply {
            agree = { answer += "agree" }
            refuse = { answer += "refuse" }
        })
        val content = activity.findViewById<TextView>(R.id.tv_content2).text.toString()
        // The content is passed as the failure message, so a mismatch shows the text that was
        // actually found.
        assertTrue(content, content.contains("《用户协议》") && content.contains("《隐私政策》"))

        activity.findViewById<View>(R.id.btn_refuse).performClick()
        // Drains work the click posted before the recorded answer is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("refuse", answer)
    }

    /** A forced update can only be taken: no close button, no "later", no cancel by back. */
    @Test
    fun aForcedUpdateCannotBeDismissed() {
        val activity = show(MainMR.get().updateAppDialog().apply {
            title = "新版本 2.0"
            content = "修复问题"
            version = "2.0"
            address = "http://127.0.0.1/app.apk"
            // 1 marks the update as forced; the assertions below expect the close and cancel views
            // to be GONE.
            isForceUpdate = 1
        })
        assertEquals("新版本 2.0", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.iv_close).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_cancel).visibility)
        // The confirm button must carry the main_update_now string from the resources.
        assertEquals(app.getString(R.string.main_update_now), activity.findViewById<TextView>(R.id.tv_determine).text.toString())
    }

    /** A download of the version whose package was installed before is not ready until it has finished again. */
    @Test
    fun aFileBeingDownloadedAgainIsNotTakenForTheFinishedPackage() {
        val activity = show(MainMR.get().updateAppDialog().apply { version = "2.0"; address = "http://127.0.0.1:1/app.apk" })
        val vm = UpdateAppDialogVM()
        val dir = vm.getDownloadDir()
        val name = vm.getApkFileName(app, "2.0")
        // The saved name marks this file name as the package installed before, which is the case
        // isDownloaded has to tell apart from a running download.
        AppPrefs.updateAppName = name
        try {
            // Starts a download under the same name, so the file written next is one that is still
            // in progress.
            ApkDownloader.download(dir, name, activity, "http://127.0.0.1:1/app.apk")
            // The unfinished file, as the download writes it
            File(dir, name).writeText("part")
            // A file with the recorded name exists, yet isDownloaded must answer false while this
            // download has not finished.
            assertFalse(ApkDownloader.isDownloaded(dir, name))
        } finally {
            File(dir, name).delete()
            ApkDownloader.setDownloading(false)
            AppPrefs.updateAppName = ""
        }
    }

    @Test
    fun thePushPromptLeadsToTheAppsNotificationSettings() {
        val activity = show(MainMR.get().pushPermissionDialog())
        activity.findViewById<View>(R.id.btn_open).performClick()
        // Runs the click's posted work so the settings intent has been started before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        // The package extra is what makes the notification settings screen open on this app's own
        // entry.
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
