package com.dz.business.welfare

import android.app.Activity
import android.app.AppOpsManager
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.provider.Settings
import backend.recordReading
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.splash.ui.SplashActivity
import com.dz.business.welfare.ui.page.WelfareActivity
import com.dz.business.welfare.ui.widget.Book2x2Widget
import com.dz.business.welfare.ui.widget.Book4x1Widget
import com.dz.business.reader.ui.page.ReaderActivity
import app.sync.freshDatabase
import com.dz.business.shelf.ShelfMSImpl
import com.dz.platform.common.router.SchemeRouter
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.widget.RemoteViews
import welfare.store.WelfareKVData
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.click.ThrottledClickListener
import app.prefs.AppPrefs
import app.router.intent.Router
import app.splash.SplashKV
import app.util.ActivityStackManager
import backend.Backend
import backend.welfare
import com.dz.business.base.main.MainMR
import com.dz.business.base.main.intent.MainIntent
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.welfare.WelfareMR
import com.dz.business.welfare.data.DailyItem
import com.dz.business.welfare.ui.WelfareFragment
import com.dz.business.welfare.ui.component.WelfareCommonTaskItemComp
import com.dz.foundation.router.RouteIntent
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
import java.time.Duration

/**
 * The welfare page as the app joins it (WelfareModule from the manifest binds its routes and serves
 * MainActivity's 福利 tab), answered by the backend stand-in's welfare ledger.
 */
@RunWith(RobolectricTestRunner::class)
class WelfareTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend.start()
        // These prefs persist for the whole process, so close() resets each one after every test.
        SplashKV.agreePrivacyPolicy = true
        AppPrefs.token = backend.data.testUser.token
        AppPrefs.lastYongModelTime = System.currentTimeMillis() // teen-mode prompt already shown today
        // As on a fresh start: no widget book and no shelf page yet (a test that opens the reader sets the one and fills the other).
        WelfareKVData.widgetBookId = ""
        // The field is static, so it is set with a null receiver.
        ShelfMSImpl::class.java.getDeclaredField("shelfFragment").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun close() {
        // runCatching keeps a failure in finishing activities from skipping the resets and
        // backend.stop() that follow.
        runCatching { ActivityStackManager.finishAll() }
        SplashKV.agreePrivacyPolicy = false
        AppPrefs.token = ""
        AppPrefs.lastYongModelTime = 0L
        backend.stop()
    }

    @Test
    fun theWelfareTabShowsTheUsersTasksAndRecordsASignIn() {
        val main = open(MainMR.get().main().apply { selectedTab = MainIntent.TAB_WELFARE })
        val page = welfarePage(main)
        // Waits both for the backend to have served 1501 and for a task text to appear, so the
        // page has loaded its lists before anything is checked.
        waitFor { "1501" in backend.received && texts(page.requireView()).contains("设置阅读偏好") }
        val shown = texts(page.requireView())
        // The shown texts are the failure message, so a miss prints what was on screen.
        assertTrue(shown.toString(), listOf("每日签到", "签到领10看点", "每日任务", "加书架", "成就任务", "开启推送").all { it in shown })

        tap(page.requireView().findViewById(R.id.tv_sign_in))
        waitFor { "今日已签到" in texts(page.requireView()) }
        // Worked number: the test user starts at 120, the sign-in adds 10 (the 签到领10看点 label),
        // giving 130, and the ledger holds one sign-in day.
        assertEquals(1, backend.data.welfare(backend.data.testUser).signDays.size)
        assertEquals(130, backend.data.testUser.award)
        assertFalse(page.requireView().findViewById<View>(R.id.tv_sign_in).isEnabled)
    }

    @Test
    fun aDoneTaskIsClaimedWithTheRewardDialogAndATaskButtonOpensItsPage() {
        // With the preference set on the server, task 20 comes back done, so its button offers a
        // claim.
        backend.data.testUser.sex = 1 // the reading preference is set: that task is done
        val welfare = openWelfare()
        val page = welfarePage(welfare.get()).requireView()
        waitFor { texts(page).contains("领取") }

        tap(taskButton(page, 20))
        val dialog = nextStarted { Router.getInstance().parseIntent(it)?.action == WelfareMR.RECEIVE_SUCCESS }
        assertTrue(texts(open(dialog).window.decorView).contains("+20看点"))
        // Worked number: 120 at the start plus the task's 20 gives 140, and only task 20 is in the
        // claimed ledger.
        assertEquals(140, backend.data.testUser.award)
        assertEquals(setOf(20), backend.data.welfare(backend.data.testUser).claimed.keys)

        // Waits for the achievement section to be fetched again and show the claimed state before
        // the next taps.
        waitFor { texts(page).contains("已领取") } // the achievement section is asked for again
        tap(taskButton(page, 20)) // claimed: the button does nothing
        tap(taskButton(page, 16)) // the shelf is empty: the add-to-shelf panel
        assertEquals(WelfareMR.ADD_SHELF, Router.getInstance().parseIntent(nextStarted())?.action)
        // Exactly one 1503 shows that opening the add-to-shelf panel asked the server once.
        assertEquals(listOf("1503"), backend.received.filter { it == "1503" })
    }

    @Test
    fun aTaskButtonOpensItsPageAndTheTaskShowsDoneOnReturn() {
        val welfare = openWelfare()
        val page = welfarePage(welfare.get()).requireView()
        waitFor { texts(page).contains("登录账号") }
        tap(taskButton(page, 15))
        assertEquals("store", (Router.getInstance().parseIntent(nextStarted()) as MainIntent).selectedTab)
        tap(taskButton(page, 21))
        assertEquals(WelfareMR.SHOW_ADD_WIDGET, Router.getInstance().parseIntent(nextStarted())?.action)
        tap(taskButton(page, 19))
        assertEquals(PersonalMR.LOGIN, Router.getInstance().parseIntent(nextStarted())?.action)

        // Changed on the server only; the pause and resume make the page fetch its tasks again,
        // and the wait passes once task 19 reports status 1.
        backend.data.testUser.phone = "13800000000" // signed in with a phone on the login page
        welfare.pause().resume()
        waitFor { (find(page) { (it as? WelfareCommonTaskItemComp)?.mData?.let { d -> (d as DailyItem).actionType == 19 && d.status == 1 } == true }) != null }
    }

    @Test
    @Config(shadows = [WidgetService::class])
    fun aWidgetShowsTheBookReadLastAndOpensItThroughItsDeepLink() {
        // Records reading chapter 1003002 for the test user; the panel then picks book 1003 for
        // the widget.
        backend.data.recordReading(backend.data.testUser, "1003002")
        WelfareMR.get().showWidgetDialog().start() // the add-widget panel picks the widget's book (1150)
        open(nextStarted())
        waitFor { WelfareKVData.widgetBookId == "1003" }

        // Each widget test uses its own id (41 here, 42 below).
        val id = 41
        val widgets = place4x1Widget(id)
        waitFor { widgets.getViewFor(id)?.findViewById<TextView>(R.id.tv_book_name)?.text == "The Quiet Ledger" }
        assertEquals("已读到第2章", widgets.getViewFor(id).findViewById<TextView>(R.id.tv_book_read_chapter).text)

        widgets.getViewFor(id).findViewById<View>(R.id.rl_root).performClick()
        // The widget's click starts an ACTION_VIEW intent whose link must resolve to
        // SplashActivity and route to the reader at the recorded chapter.
        val link = nextStarted { it.action == Intent.ACTION_VIEW }
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        val uri = SchemeRouter.parseUri(link.dataString)
        assertEquals("reader", uri.action)
        assertEquals("1003", uri.extras.getString("bookId"))
        assertEquals("1003002", uri.extras.getString("chapterId"))
    }

    @Test
    @Config(shadows = [WidgetService::class])
    fun aWidgetWithNoBookOpensItsDefaultBookInTheReader() {
        // Starts from an empty database, so the widget has no read book and falls back to its
        // default book.
        freshDatabase()
        val widgets = place4x1Widget(42)
        waitFor { widgets.getViewFor(42) != null }
        widgets.getViewFor(42).findViewById<View>(R.id.rl_root).performClick()
        assertTrue(SchemeRouter.route(nextStarted { it.action == Intent.ACTION_VIEW }.dataString))
        val reader = open(nextStarted { it.component?.className == ReaderActivity::class.java.name }) as ReaderActivity
        // The reader opens the default book at chapter 11010119437001, and that book then becomes
        // the widget's book.
        waitFor { reader.viewModel.currentChapterId == "11010119437001" }
        waitFor { WelfareKVData.widgetBookId == "11010119437" } // the opened book becomes the widget's
    }

    /** The launcher places a 4x1 widget and the system asks its provider for the views. */
    private fun place4x1Widget(id: Int): ShadowAppWidgetManager {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val provider = ComponentName(app, Book4x1Widget::class.java)
        widgets.bindAppWidgetId(id, provider)
        widgets.putWidgetInfo(id, AppWidgetProviderInfo().apply { this.provider = provider })
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        return widgets
    }

    @Test
    fun theWidgetPermissionDialogLeavesThePinRequestForTheWelfarePageToRunOnReturn() {
        val welfare = openWelfare()
        var pinned = false
        // The callback is expected to run only once the welfare page is back in front, not when OK
        // is tapped.
        BCommonMR.instance.widgetPermission().apply { callbackBlock = { pinned = true } }.start()
        val dialog = open(nextStarted())
        tap(dialog.findViewById(R.id.btn_ok))
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted().action)
        assertFalse(pinned)

        welfare.pause().resume() // back from the settings
        assertTrue(pinned)
    }

    @Test
    fun aLocalReminderFollowsTheOpenPushTaskAndItsTapReportsTheTask() {
        // Notifications start disabled, so the open-push task is not done and its button opens the
        // push dialog.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        val welfare = openWelfare()
        val page = welfarePage(welfare.get()).requireView()
        waitFor { texts(page).contains("开启推送") }
        tap(taskButton(page, 22))
        val dialog = open(nextStarted { Router.getInstance().parseIntent(it)?.action == WelfareMR.ADD_OPEN_PUSH })
        tap(dialog.findViewById(R.id.tv_button))
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted().action)

        notifications.setNotificationsEnabled(true) // allowed in the settings, the user comes back
        welfare.pause().resume()
        // After notifications are enabled and the page resumes, exactly one reminder must have
        // been posted.
        val reminder = notifications.allNotifications.single()
        assertEquals("福利提醒", reminder.extras.getString(Notification.EXTRA_TITLE))

        // The reminder's saved intent carries the deep link; routing it opens the welfare page,
        // which reports task 22 as done.
        val link = shadowOf(reminder.contentIntent).savedIntent.dataString
        assertTrue(SchemeRouter.route(link))
        open(nextStarted { it.component?.className == WelfareActivity::class.java.name })
        waitFor { backend.data.welfare(backend.data.testUser).done.containsKey(22) }
    }

    @Test
    fun aSecondSignInTheSameDayIsRefused() {
        val welfare = openWelfare()
        val page = welfarePage(welfare.get()).requireView()
        waitFor { texts(page).contains("签到领10看点") }
        // Adds today's date, in the yyyyMMdd form, to the ledger on the server side only, so the
        // page still offers the sign-in and the server refuses it.
        backend.data.welfare(backend.data.testUser).signDays.add(java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.CHINA).format(java.util.Date()))
        tap(page.findViewById(R.id.tv_sign_in)) // signed in elsewhere meanwhile
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.welfare_network_error) }
        // The refused sign-in leaves the award at its starting 120.
        assertEquals(120, backend.data.testUser.award)
    }

    @Test
    fun theAddWidgetLinkPinsTheWidgetItNamesAskingForTheHomeScreenPermissionWhereNeeded() {
        val link = "dz://android?action=add_widget&param={\"desktopComponentSize\":\"2\"}"
        assertTrue(SchemeRouter.route(link))
        // With pin requests unsupported (the shadow's default), the link only shows the failure
        // toast.
        assertEquals(app.getString(R.string.welfare_add_widget_failed), ShadowToast.getTextOfLatestToast())

        val manager = AppWidgetManager.getInstance(app)
        shadowOf(manager).setRequestPinAppWidgetSupported(true)
        SchemeRouter.route(link)
        // The link's size names the 2x2 widget, so one Book2x2Widget id appears once pinning is
        // supported.
        assertEquals(1, manager.getAppWidgetIds(ComponentName(app, Book2x2Widget::class.java)).size)

        // With this manufacturer and the app op set to MODE_ERRORED, the link opens the
        // widget-permission route instead of pinning, so the widget count stays at one.
        ShadowBuild.setManufacturer("Xiaomi") // its launcher asks for a permission the app lacks
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(10017, android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        SchemeRouter.route(link)
        assertEquals(BCommonMR.WIDGET_PERMISSION, Router.getInstance().parseIntent(nextStarted())?.action)
        assertEquals(1, manager.getAppWidgetIds(ComponentName(app, Book2x2Widget::class.java)).size)
    }

    /**
     * Returns the controller, not the activity, so tests can drive pause() and resume().
     */
    private fun openWelfare(): ActivityController<WelfareActivity> {
        WelfareMR.get().welfare().start()
        idle()
        return Robolectric.buildActivity(WelfareActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { idle() }
    }

    /**
     * single() fails unless the activity holds exactly one WelfareFragment.
     */
    private fun welfarePage(activity: Activity): WelfareFragment =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<WelfareFragment>().single()

    /**
     * Finds the task item whose DailyItem has this action type and returns its button; the !!
     * fails the test when the task is not shown.
     */
    private fun taskButton(page: View, actionType: Int): View = find(page) {
        it is WelfareCommonTaskItemComp && (it.mData as? DailyItem)?.actionType == actionType
    }!!.findViewById(R.id.tv_button)

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    private fun open(route: RouteIntent): Activity {
        route.start()
        idle()
        return open(shadowOf(app).nextStartedActivity)
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(started: Intent): Activity =
        Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
            .also { idle() }

    private fun tap(view: View) {
        // Clearing the last global click time keeps the throttle from dropping a tap that follows
        // soon after another.
        ThrottledClickListener.lastGlobalClickTime = 0L
        view.performClick()
        idle()
    }

    /**
     * Advances the main looper's clock 100 ms and runs every task due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Polls for up to 10 s, idling and sleeping 20 ms each round, then idles once more and
     * asserts, so a wait that never comes true fails with "timed out".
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

    /** The next activity the app starts that matches (the server answers on its own thread). */
    private fun nextStarted(match: (Intent) -> Boolean = { true }): Intent {
        var found: Intent? = null
        // found is kept between rounds; each round drains the started intents until one matches,
        // and non-matching intents are dropped.
        waitFor { found = found ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull(match); found != null }
        return found!!
    }

    /**
     * An invisible view is skipped along with all its children, so only text the user could see is
     * collected.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** The system's widget service where the widgets need more than Robolectric's: an update by provider reaches each placed widget. */
@Implements(AppWidgetManager::class)
class WidgetService : ShadowAppWidgetManager() {
    @Implementation
    protected fun updateAppWidget(provider: ComponentName, views: RemoteViews) = updateAppWidget(getAppWidgetIds(provider), views)
}
