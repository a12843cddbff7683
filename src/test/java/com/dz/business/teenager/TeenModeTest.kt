/*
 * Drives teen mode through Robolectric against a local Backend. It covers the splash's routing,
 * the home prompt and password setup, leaving with the password, the daily time limit, the
 * reading-hours dialog and the home-dialog queue. start() logs in the backend's test user with
 * consent given. close() stops the teen timer, resets every pref and cache the tests touch, and
 * restores the default time zone. nextStarted() pumps the looper until an activity start is
 * recorded, and its Class overload skips starts of other types. open() builds whatever activity an
 * intent names. localHour() shifts the default time zone to give a test the local hour it needs.
 */
package com.dz.business.teenager

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.click.ThrottledClickListener
import app.navigation.TabBarContract
import app.prefs.AppPrefs
import app.router.intent.Router
import app.splash.SplashKV
import app.state.AppState
import app.teen.cache.TimerCache
import app.teen.timer.TeenagerTimer
import app.util.ActivityListenerManager
import app.util.ActivityStackManager
import backend.Backend
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent.TeenagerPasswordType
import com.dz.business.base.utils.OCPCManager
import com.dz.business.main.data.HomeDialogInfoBean
import com.dz.business.main.ui.MainActivity
import com.dz.business.main.util.HomeDialogManager
import com.dz.business.splash.ui.SplashActivity
import com.dz.business.teenager.ui.page.EnterTeenModeActivity
import com.dz.business.teenager.ui.page.TeenagerModeActivity
import com.dz.business.teenager.ui.page.TeenagerPasswordActivity
import com.dz.foundation.ui.view.navigation.BottomBarLayout
import com.dz.platform.common.base.ui.PBaseDialogActivity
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
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Teen mode as the app reaches it: the splash sends a user in teen mode to the teen home; the
 * home-dialog queue (1112) offers teen mode, which the user turns on with a password set twice
 * (1015); leaving it needs that password. The daily reading time counts while the app is in front
 * (the timer's activity hooks) and, used up or past the reading hours, a dialog stops the reading.
 */
@RunWith(RobolectricTestRunner::class)
class TeenModeTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend
    /**
     * The default zone before any test changes it, restored in close() because localHour replaces
     * it.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun start() {
        backend = Backend.start()
        SplashKV.agreePrivacyPolicy = true
        AppPrefs.token = backend.data.testUser.token
    }

    @After
    fun close() {
        ActivityStackManager.finishAll()
        ActivityListenerManager.removeListener(OCPCManager.onAppActiveListener) // registered by the init answer
        // Stops the timer the teen home started, so its count does not run on into later tests.
        TeenagerTimer.stopTimer(isAddListener = true)
        SplashKV.agreePrivacyPolicy = false
        AppPrefs.token = ""
        AppPrefs.isYoungMode = 0
        AppPrefs.appInitialized = false
        AppPrefs.personReadPref = -1
        AppPrefs.lastYongModelTime = 0L
        // Both the cached and the live used seconds are zeroed, since tests set them apart.
        TimerCache.cachedUsedSeconds = 0
        TeenagerTimer.usedSeconds = 0
        TabBarContract.instance.isRedDotVisible.setLatestValue(false)
        TabBarContract.instance.isBottomBarVisible.setLatestValue(false)
        TimeZone.setDefault(zone)
        backend.stop()
    }

    /** Runs the main looper until the app starts an activity (the server answers on its own thread). */
    private fun nextStarted(seconds: Long = 10): Intent? {
        // Ten real seconds at most. Each turn moves the looper clock 100 ms, so delayed tasks such
        // as the timer's ticks run.
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** The next activity of [type] the app starts, past the others (the queue's next home dialog). */
    private fun nextStarted(type: Class<*>): Intent? {
        // Discards recorded starts of other types. It returns null once a plain nextStarted()
        // times out, which ends the loop.
        while (true) {
            val next = nextStarted() ?: return null
            if (next.component?.className == type.name) return next
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent?): Activity {
        // The class comes from the intent's component. The !! calls fail the test if nothing was
        // started.
        val type = Class.forName(intent!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also {
            // Half a second on the clock after setup, so the page's short delayed tasks have run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
    }

    private fun tap(view: View) {
        // Reset before every tap, so consecutive taps are not dropped by the global click
        // throttle.
        ThrottledClickListener.lastGlobalClickTime = 0L
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first; returns the first instance in child order.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /**
     * Pre-order list of the view and all its descendants.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /** Types a password into the page's number boxes and presses its button. */
    private fun enter(page: Activity, password: String) {
        // The whole password goes into the first EditText of the number boxes in one setText.
        find(page.findViewById(R.id.inv_password), EditText::class.java)!!.setText(password)
        tap(page.findViewById(R.id.tv_determine))
    }

    @Test
    fun theSplashSendsAUserInTeenModeToTheTeenHome() {
        // Teen mode is set on the server and locally, so both agree when the splash routes.
        backend.data.testUser.isYoungMode = 1
        AppPrefs.isYoungMode = 1
        AppPrefs.appInitialized = true
        AppPrefs.personReadPref = 1
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()

        val next = nextStarted()
        assertEquals(TeenagerModeActivity::class.java.name, next?.component?.className)
        val home = open(next)
        val bar = home.findViewById<BottomBarLayout>(R.id.bottom_bar)
        // The text of the first TextView in each bottom-bar item.
        val tabs = (0 until bar.childCount).map { find(bar.getChildAt(it), TextView::class.java)!!.text.toString() }
        assertEquals(listOf("书架", "我的"), tabs)
    }

    @Test
    fun theHomePromptLeadsIntoTeenModeWithAPasswordSetTwice() {
        AppState.started = false // the home dialogs are asked for once per start
        com.dz.business.base.main.MainMR.get().main().start()
        shadowOf(Looper.getMainLooper()).idle()
        // Built from the recorded intent. Creating the main page starts the home-dialog queue.
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()

        val prompt = nextStarted()
        assertEquals(PBaseDialogActivity::class.java.name, prompt?.component?.className)
        // parseIntent turns the Intent back into the router's intent, whose action names which
        // dialog this is.
        assertEquals(TeenagerMR.TEENAGER_MODE_DIALOG, Router.getInstance().parseIntent(prompt)?.action)
        val dialog = open(prompt)
        assertTrue(dialog.findViewById<TextView>(R.id.tv_dec).text.contains("《青少年文明公约》"))
        tap(dialog.findViewById(R.id.tv_enter_teenager_mode))

        // Dismissed, the prompt lets the queue show its next dialog (the operation popup) too.
        val enterPage = nextStarted(EnterTeenModeActivity::class.java)
        tap(open(enterPage).findViewById(R.id.tv_determine))
        val setPage = nextStarted()
        assertEquals(TeenagerPasswordActivity::class.java.name, setPage?.component?.className)
        val set = open(setPage)
        find(set.findViewById(R.id.inv_password), EditText::class.java)!!.setText("2580")
        // The boxes show a dot for each digit typed, not the digit.
        val box = all(set.findViewById(R.id.inv_password)).filterIsInstance<TextView>().first { it !is EditText && it.text.isNotEmpty() }
        // The box's transformation method turns the digit into a bullet; index 0 is that box's
        // only character.
        assertEquals('\u2022', box.transformationMethod.getTransformation(box.text, box)[0])
        tap(set.findViewById(R.id.tv_determine))
        val confirmPage = nextStarted()
        assertEquals(TeenagerPasswordActivity::class.java.name, confirmPage?.component?.className)
        // The confirm page must get the same digits for teen mode to be turned on.
        enter(open(confirmPage), "2580")

        val teenHome = nextStarted()
        assertEquals(TeenagerModeActivity::class.java.name, teenHome?.component?.className)
        assertEquals(1, AppPrefs.isYoungMode)
        // The server stored the password and the mode, so it can check them when teen mode is
        // left.
        assertEquals("2580", backend.data.testUser.teenPassword)
        assertEquals(1, backend.data.testUser.isYoungMode)
    }

    @Test
    fun leavingTeenModeRefusesAWrongPassword() {
        backend.data.testUser.apply { isYoungMode = 1; teenPassword = "2580" }
        AppPrefs.isYoungMode = 1
        TeenagerMR.get().teenagerSetPassword().apply { type = TeenagerPasswordType.TYPE_TURN_OFF_TEEN_MODE }.start()
        val page = open(nextStarted())

        // A wrong password: the server's refusal comes back as a toast.
        enter(page, "1111")
        val end = System.currentTimeMillis() + 10_000
        // The toast follows the server's answer on another thread, so this polls up to ten
        // seconds.
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20)
        }
        assertEquals(app.getString(R.string.teenager_password_error), ShadowToast.getTextOfLatestToast())
        assertEquals(1, AppPrefs.isYoungMode)
        // The page stays open for another try, with teen mode still on.
        assertFalse(page.isFinishing)

        enter(page, "2580")
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        assertEquals(0, AppPrefs.isYoungMode)
        assertEquals(0, backend.data.testUser.isYoungMode)
    }

    /** Sets the device's clock (its time zone) so that it is now [hour] o'clock there. */
    private fun localHour(hour: Int) {
        // Hours since the epoch, modulo 24, give the current UTC hour.
        val utcHour = ((System.currentTimeMillis() / 3_600_000) % 24).toInt()
        // The +36 keeps the operand positive before %, and the result lies between -12 and 11. For
        // example, hour 12 at UTC 20 gives (12-20+36)%24-12 = -8, and 20-8 = 12.
        val offset = (hour - utcHour + 36) % 24 - 12
        // %+03d prints the sign and two digits: 9 gives GMT+09:00, and -8 gives GMT-08:00.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)))
    }

    @Test
    fun theDailyLimitCountsOnlyWhileTheAppIsInFrontAndOpensTheOvertimeDialogWhenReached() {
        localHour(12)
        AppPrefs.isYoungMode = 1
        // Today's date in the new zone, so the cached seconds are taken as today's count.
        TimerCache.cachedDate = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())
        TimerCache.cachedUsedSeconds = TeenagerTimer.maxSeconds - 1 // one second of today's time left
        TeenagerMR.get().teenagerMode().start()
        // Built from the recorded start; resuming it runs the timer's activity hooks.
        val home = Robolectric.buildActivity(TeenagerModeActivity::class.java, nextStarted()).setup()

        home.pause().stop() // the user leaves the app: the count stops with the second still left
        // Three seconds pass on the looper clock, and no dialog is started while the app is away.
        assertNull(nextStarted(3))
        assertEquals(TeenagerTimer.maxSeconds - 1, TimerCache.cachedUsedSeconds)

        home.restart().resume() // back in the app, the count goes on to the limit
        // Once resumed, the single remaining second runs out and the overtime dialog is started.
        val dialog = nextStarted()
        assertEquals(PBaseDialogActivity::class.java.name, dialog?.component?.className)
        assertEquals(TeenagerMR.OVER_TIME_DIALOG, Router.getInstance().parseIntent(dialog)?.action)
        // The dialog's page and the password page it leads to bring no second dialog.
        open(dialog)
        TeenagerMR.get().teenagerSetPassword().apply { type = TeenagerPasswordType.TYPE_VERIFY_PASSWORD }.start()
        // Opens the verify-password page, just as the overtime dialog's page was opened before it.
        open(nextStarted())
        // Neither page triggers the overtime dialog again: no start within a second.
        assertNull(nextStarted(1))
    }

    @Test
    fun restartedOnADayWhoseLimitIsUsedUpTheTeenHomeOpensTheOvertimeDialog() {
        localHour(12)
        backend.data.testUser.isYoungMode = 1
        AppPrefs.isYoungMode = 1
        AppPrefs.appInitialized = true
        AppPrefs.personReadPref = 1
        TimerCache.cachedDate = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())
        // The full daily allowance is already spent today.
        TimerCache.cachedUsedSeconds = TeenagerTimer.maxSeconds
        TeenagerTimer.usedSeconds = TimerCache.cachedUsedSeconds // a new process reads the cache
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        // Skips any starts recorded before the teen home.
        open(nextStarted(TeenagerModeActivity::class.java))

        // Opening the teen home with no time left starts the overtime dialog at once.
        assertEquals(TeenagerMR.OVER_TIME_DIALOG, Router.getInstance().parseIntent(nextStarted())?.action)
    }

    @Test
    fun backInTheAppPastTenAtNightTheTeenHomeOpensTheReadingHoursDialog() {
        localHour(12)
        AppPrefs.isYoungMode = 1
        TeenagerMR.get().teenagerMode().start()
        val home = Robolectric.buildActivity(TeenagerModeActivity::class.java, nextStarted()).setup()
        // Leaves the app at noon, within the reading hours.
        home.pause().stop()

        localHour(23) // past the reading hours (06:00 to 22:00)
        home.restart().resume()
        // On resume the timer's hook checks the hour and starts the reading-hours dialog.
        assertEquals(TeenagerMR.TRANS_FINITE_DIALOG, Router.getInstance().parseIntent(nextStarted())?.action)
    }

    @Test
    fun noTeenPromptIsQueuedForAUserAlreadyInTeenMode() {
        AppPrefs.isYoungMode = 1
        // The same dialog info is queued twice; only the local isYoungMode differs between the two
        // calls.
        HomeDialogManager.queueDialogs(HomeDialogInfoBean(0, 1, null, null, null, null, 30))
        // pendingDialogs is keyed by dialog name, and in teen mode no teenager_mode entry is
        // added.
        assertFalse(HomeDialogManager.pendingDialogs.containsKey("teenager_mode"))
        AppPrefs.isYoungMode = 0
        HomeDialogManager.queueDialogs(HomeDialogInfoBean(0, 1, null, null, null, null, 30))
        assertTrue(HomeDialogManager.pendingDialogs.containsKey("teenager_mode"))
        // Empties the queue so its entries do not reach later tests.
        HomeDialogManager.clearPending()
    }
}
