/*
 * Runs the feedback page against the backend. The first test grants storage and registers a
 * gallery that answers ACTION_PICK. It feeds back a four-byte file and waits for it to be uploaded
 * and listed. It then picks a problem type, enters text padded with spaces and submits. The page
 * must finish, and the ledger must hold the trimmed text, the type and the uploaded paths. The
 * second test submits without text and expects the refusal as a toast and the page left open.
 * @Before and @After set and undo the backend, consent, token and click throttle.
 */
package com.dz.business.personal

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.prefs.AppPrefs
import app.click.ThrottledClickListener
import app.splash.SplashKV
import app.util.ActivityStackManager
import app.util.PermissionHelper
import backend.Backend
import backend.ledger
import com.dz.business.base.personal.PersonalMR
import com.dz.business.personal.ui.component.ProblemTypeItemComp
import com.dz.business.personal.ui.component.UploadPicturesAddComp
import com.dz.business.personal.ui.page.FeedbackActivity
import com.dz.foundation.ui.view.recycler.DzRecyclerView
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
import personal.settings.UploadPicturesItemBean
import java.io.File
import java.time.Duration

/**
 * The feedback page (route `feed_back`): the user picks a screenshot from the gallery (uploaded to
 * the backend's upload address), chooses a problem type, writes the problem and submits it (1016);
 * the page closes with a thank-you. The stand-in refuses feedback without text.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend.start()
        SplashKV.agreePrivacyPolicy = true
        AppPrefs.token = backend.data.testUser.token
        // The app's click throttle keeps the last tap's time across tests, whose clocks start anew.
        ThrottledClickListener.lastGlobalClickTime = 0L
    }

    @After
    fun stop() {
        // runCatching, so a failure while finishing activities still lets the flags, token and
        // backend be reset.
        runCatching { ActivityStackManager.finishAll() }
        SplashKV.agreePrivacyPolicy = false
        AppPrefs.token = ""
        backend.stop()
    }

    @Test
    fun aScreenshotAndAProblemAreSentAndThePageCloses() {
        val page = open()
        // The add tile: storage granted, the gallery answers with a picture.
        shadowOf(app).grantPermissions(*PermissionHelper.getStoragePermissions())
        // Registers an activity that resolves the gallery pick intent, so the package manager
        // reports a gallery for it.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_PICK).setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "gallery"; name = "Gallery" } })
        views<UploadPicturesAddComp>(page).single().let(::tap)
        idle()
        // The page started the gallery for a result; the recorded request holds the intent to
        // answer.
        val pick = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // A file URI's path is taken without its leading '/' (on a device the working directory is '/').
        File("target/feedback-shot.png").writeBytes(byteArrayOf(1, 2, 3, 4))
        // The answer's file URI names target/feedback-shot.png, which resolves to the file just
        // written.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///target/feedback-shot.png")))
        // The items bound in the image list; cells whose data is not an UploadPicturesItemBean are
        // skipped.
        val pictures = { page.findViewById<DzRecyclerView>(R.id.rv_img_list).allCells.mapNotNull { it.viewData as? UploadPicturesItemBean } }
        waitFor { pictures().size == 1 }
        assertEquals(listOf(4), backend.uploads.values.map { it.size })
        // Each listed path is the backend's URL for its upload key, that is url + "/upload/" +
        // key.
        assertEquals(backend.uploads.keys.map { backend.url + "/upload/" + it }, pictures().map { it.path })

        views<ProblemTypeItemComp>(page).first { it.mData?.text == "不流畅" }.let(::tap)
        // The spaces around the text let the test check that only the trimmed text reaches the
        // server.
        page.findViewById<android.widget.EditText>(R.id.et_problem_dec).setText("  翻页时会卡顿 ")
        page.findViewById<View>(R.id.btn_submit).let(::tap)
        // The page finishes only after the backend has answered the submission.
        waitFor { page.isFinishing }

        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast())
        // single() also asserts that exactly one feedback entry was stored.
        val sent = backend.data.ledger(backend.data.testUser).feedback.single()
        assertEquals("翻页时会卡顿", sent["content"])
        assertEquals(listOf("不流畅"), sent["type"])
        assertEquals(pictures().map { it.path }, sent["images"])
    }

    @Test
    fun feedbackWithoutTextIsRefusedAndThePageStays() {
        val page = open()
        views<ProblemTypeItemComp>(page).first().let(::tap)
        page.findViewById<View>(R.id.btn_submit).let(::tap)
        // Waits for both the request and a toast, since the toast follows the reply.
        waitFor { "1016" in backend.received && ShadowToast.getTextOfLatestToast() != null }

        assertEquals("content is missing", ShadowToast.getTextOfLatestToast())
        assertFalse(page.isFinishing)
        // A refused submission leaves the ledger empty.
        assertTrue(backend.data.ledger(backend.data.testUser).feedback.isEmpty())
    }

    /**
     * Starts the route, runs its startActivity and builds the page from the started intent.
     */
    private fun open(): Activity {
        PersonalMR.get().feedback().start()
        idle()
        val page = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        return page
    }

    private inline fun <reified T : View> views(page: Activity): List<T> = all(page.window.decorView).filterIsInstance<T>()

    /**
     * The view itself, then each child's subtree in order.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** A tap as a user makes it: not within the app's 200 ms window after the last one. */
    private fun tap(view: View) {
        // 300 ms of looper time is more than the 200 ms window, so a tap right after another one
        // still counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        view.performClick()
    }

    /**
     * Advances the main looper 100 ms of virtual time, running whatever falls due in that span.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Polls for up to 10 s of wall-clock time, then idles once more so callbacks already queued
     * run, and fails with "timed out" if the condition still does not hold.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        idle()
        assertTrue("timed out", condition())
    }
}
