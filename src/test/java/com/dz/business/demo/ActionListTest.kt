/*
 * Exercises the QA action list page under Robolectric. open routes to ActionListActivity and
 * builds it, and each test presses buttons found by their text, then reads back prefs, the dialog
 * activities they start or the request codes the backend received. A Backend is started before
 * each test and stopped after it, with the token, teen limit and debug mode reset. tap first
 * advances the looper 700 ms so successive presses fall outside the click throttle. next turns
 * each recorded start into a built activity. The last test checks how DebugModeUtil derives
 * Logger2's debug flag.
 */
package com.dz.business.demo

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.click.ThrottledClickListener
import app.prefs.AppPrefs
import app.splash.SplashKV
import app.util.ActivityStackManager
import app.util.Logger2
import backend.Backend
import app.router.intent.navigate
import com.dz.business.base.demo.DemoMR
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.demo.ui.page.ActionListActivity
import com.dz.business.personal.ui.page.LogoutSuccessActivity
import com.dz.business.splash.utils.DebugModeUtil
import com.dz.platform.common.base.ui.PBaseDialogActivity
import com.dz.platform.common.base.ui.PageComponentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The QA action list (route `action_list`, which the search page opens on its hidden long press in
 * a debug build): its buttons set the teen-mode daily limit, open the teen, update and device
 * dialogs and deep links, and delete the signed-in account (1008) on the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class ActionListTest {

    /**
     * An empty activity the openPush route is pointed at, so the hand-off shows up as this class
     * name in the started intent.
     */
    class PushPage : Activity()

    /**
     * A getter, so each use reads the application Robolectric created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend.start()
        ThrottledClickListener.lastGlobalClickTime = 0L
    }

    @After
    fun stop() {
        // An error while finishing leftover pages is ignored, so the prefs are still reset and the
        // backend still stopped.
        runCatching { ActivityStackManager.finishAll() }
        AppPrefs.token = ""
        AppPrefs.teenagerOverTime = 0
        SplashKV.debugMode = false
        backend.stop()
    }

    @Test
    fun theListSetsTheTeenLimitAndOpensTheDialogsAndDeepLinks() {
        val page = open()
        assertTrue(texts(page).containsAll(listOf("青少年模式", "路由跳转", "版本升级", "运营位弹窗", "注销账号", "设备单位信息")))
        val limit = field(page, "单日阅读最大时长(分钟)")
        // The field starts filled with 40.
        assertEquals("40", limit.text.toString())
        tap(button(page, "设置单日阅读最大时长(分钟)"))
        assertEquals(40, AppPrefs.teenagerOverTime)
        // Worked cases for the set button: empty text stores 0, " 30 " is trimmed and stored as
        // 30, and "abc" leaves the earlier 30 unchanged.
        limit.setText("")
        tap(button(page, "设置单日阅读最大时长(分钟)"))
        assertEquals(0, AppPrefs.teenagerOverTime)
        limit.setText(" 30 ")
        tap(button(page, "设置单日阅读最大时长(分钟)"))
        assertEquals(30, AppPrefs.teenagerOverTime)
        limit.setText("abc")
        tap(button(page, "设置单日阅读最大时长(分钟)"))
        assertEquals(30, AppPrefs.teenagerOverTime)

        // Each dialog button starts a PBaseDialogActivity; next checks the started class and
        // builds it so its texts can be read.
        tap(button(page, "强制"))
        assertTrue("新版本上线啦～" in texts(next(PBaseDialogActivity::class.java)))
        tap(button(page, "设备单位信息"))
        assertTrue(texts(next(PBaseDialogActivity::class.java)).any { it.startsWith("设备型号") })

        // The typed deep link names the demo_page_comp action, so the page it opens shows that
        // name.
        field(page, "输入deeplink地址").setText("dz://com.dz.reader?action=demo_page_comp")
        tap(button(page, "deeplink跳转"))
        assertTrue("demo_page_comp" in texts(next(PageComponentActivity::class.java)))
    }

    @Test
    fun thePrivacyUpdateRecordsItsAgreementAndOpenPushHandsOnToItsRoute() {
        // Binds the openPush route to PushPage before the list is opened.
        WelfareMR.get().openPush() navigate PushPage::class.java
        // Clears the stored agreement time, so the later > 0 check shows that agreeing wrote it.
        AppPrefs.lastPrivacyProtocolTime = 0L
        val page = open()
        tap(button(page, "隐私政策更新"))
        tap(next(PBaseDialogActivity::class.java).findViewById(R.id.btn_agree))
        assertTrue(AppPrefs.lastPrivacyProtocolTime > 0L)
        tap(button(page, "打开推送"))
        assertEquals(PushPage::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun accountDeletionClosesTheListOnTheSuccessPage() {
        // Signed in as the backend's test user, so the deletion succeeds and removes that user
        // from the data.
        AppPrefs.token = backend.data.testUser.token
        val page = open()
        tap(button(page, "注销账号"))
        // The deletion answers asynchronously, so the test polls until the page finishes.
        waitFor { page.isFinishing }
        assertEquals(LogoutSuccessActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertFalse(backend.data.testUser in backend.data.users)
    }

    @Test
    fun aRefusedDeletionShowsTheServersMessage() {
        // Without a token the 1008 request is still sent and refused; a toast appears, the page
        // stays open and nothing else is started.
        val page = open() // nobody signed in
        tap(button(page, "注销账号"))
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("1008", backend.received.last())
        assertFalse(page.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** The search page's gesture opens the list only while Logger2 says debug: a debug build, or the debug mode a QA config stored. */
    @Test
    fun theGestureGateOpensInADebugBuildOrStoredDebugModeOnly() {
        // Clears FLAG_DEBUGGABLE so only SplashKV.debugMode can turn debug on. Each case calls
        // initDebugMode again so Logger2 reflects the new inputs.
        app.applicationInfo.flags = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        DebugModeUtil.initDebugMode()
        assertFalse(Logger2.isDebug())
        SplashKV.debugMode = true
        DebugModeUtil.initDebugMode()
        assertTrue(Logger2.isDebug())
        SplashKV.debugMode = false
        // Restores the debuggable flag with debugMode off, showing that the flag alone turns debug
        // on.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        DebugModeUtil.initDebugMode()
        assertTrue(Logger2.isDebug())
    }

    private fun open(): ActionListActivity {
        DemoMR.get().actionList().start()
        return next(ActionListActivity::class.java)
    }

    /**
     * Lets pending starts run, asserts that the recorded start is for page, then builds that
     * activity and idles once more so its first posted work runs.
     */
    private fun <T : Activity> next(page: Class<T>): T {
        idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(page.name, started?.component?.className)
        val activity = Robolectric.buildActivity(page, started).setup().get()
        idle()
        return activity
    }

    /**
     * Takes the first Button with exactly this text; it throws NoSuchElementException if there is
     * none.
     */
    private fun button(page: Activity, text: String) = all(page.window.decorView).filterIsInstance<Button>().first { it.text.toString() == text }

    private fun field(page: Activity, hint: String) = all(page.window.decorView).filterIsInstance<EditText>().first { it.hint?.toString() == hint }

    private fun texts(page: Activity) = all(page.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Flattens the view tree in pre-order, the root first.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun tap(view: View) {
        // Advances the clock 700 ms before the click so it is not dropped as too soon after the
        // previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        view.performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Polls the condition for up to 10 seconds, then idles once more and asserts it, failing with
     * "timed out".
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
