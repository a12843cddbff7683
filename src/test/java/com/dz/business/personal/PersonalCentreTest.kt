/*
 * Checks the personal centre's pages against the backend. This covers the personal tab's header
 * and balances, the redraw on sign-out, and the fallbacks when requests fail. It also covers the
 * record lists, coupons, the activity centre, a token replaced elsewhere and the tab's entries.
 * Each test runs inside withBackend, which sets consent and always tears down activities, token
 * and backend. open starts a route and builds whatever activity it launched. waitFor polls with
 * looper idling and real sleeps because replies come off the main thread.
 */
package com.dz.business.personal

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.click.ThrottledClickListener
import app.prefs.AppPrefs
import app.splash.SplashKV
import app.util.ActivityStackManager
import backend.Backend
import store.AppStore
import com.dz.business.base.main.MainMR
import com.dz.business.base.main.intent.MainIntent
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.main.ui.MainActivity
import com.dz.business.personal.data.ConsumeRecordVo
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.router.RouteIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The personal centre as the app joins it (PersonalModule from the manifest binds its routes and
 * serves the 我的 tab's page), answered by the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalCentreTest {

    @Test
    fun thePersonalTabShowsTheUsersAccountFromThe1013Answer() = withBackend { backend ->
        AppPrefs.token = backend.data.testUser.token
        // Starting main with the personal tab selected puts the personal fragment on screen.
        val main = open(MainMR.get().main().apply { selectedTab = MainIntent.TAB_PERSONAL })
        waitFor { "1013" in backend.received }
        // The balances come with the 1013 answer, which may land after the name is shown.
        waitFor { texts(main.personalPage()).let { "Test Reader" in it && "500" in it } }

        // texts skips invisible views, so only what is shown counts.
        val shown = texts(main.personalPage())
        assertTrue(shown.toString(), "ID: ${backend.data.testUser.id}" in shown)
        assertTrue(shown.toString(), "500" in shown && "120" in shown)
        assertTrue(shown.toString(), "开通VIP会员" in shown) // not VIP: the offer card
    }

    @Test
    fun aSignOutElsewhereRedrawsTheHeaderAsAGuest() = withBackend { backend ->
        AppPrefs.token = backend.data.testUser.token
        val main = open(MainMR.get().main().apply { selectedTab = MainIntent.TAB_PERSONAL })
        waitFor { "Test Reader" in texts(main.personalPage()) }
        // Clears the token and pushes 0 into the login status, as a sign-out elsewhere would; the
        // header must redraw from that status alone.
        AppPrefs.token = ""
        AppStore.get().loginStatus().setLatestValue(0)
        idle()
        assertEquals(View.VISIBLE, main.personalPage().findViewById<View>(R.id.btn_login).visibility)
    }

    @Test
    fun aFailed1013DropsTheStoredBalancesAndShowsThemAsDashes() = withBackend { backend ->
        AppPrefs.token = backend.data.testUser.token
        // A stored balance that the failed 1013 must drop.
        AppPrefs.amount = 500
        backend.stop()
        open(MainMR.get().main().apply { selectedTab = MainIntent.TAB_PERSONAL })
        // -1 is what the failed request stores for both balances.
        waitFor { AppPrefs.amount == -1 }
        assertEquals(-1, AppPrefs.award)

        // The tab opened again shows no balances.
        val again = open(MainMR.get().main().apply { selectedTab = MainIntent.TAB_PERSONAL })
        // One dash pair per balance: two "--" texts.
        assertEquals(2, texts(again.personalPage()).count { it == "--" })
    }

    @Test
    fun spendingRecordsListTheUsersChaptersWithAMonthHeaderOnTheFirstOfEachMonth() = withBackend { backend ->
        AppPrefs.token = backend.data.testUser.token
        val page = open(PersonalMR.get().kdConsumeRecords())
        // Compared by class name.
        assertEquals("com.dz.business.personal.ui.page.KdConsumeRecordsActivity", page.javaClass.name)
        waitFor { records(page).size == 3 }

        val list = records(page).map { it as ConsumeRecordVo }
        assertEquals(listOf("-40看点", "-30看点", "-30看点"), list.map { it.amount })
        // showMonth marks the first record of each month: here the first and the third records.
        assertEquals(listOf(true, false, true), list.map { it.showMonth })
        assertEquals(View.GONE, (page as BaseActivity<*, *>).statusComponent.visibility) // no loading over the list
    }

    @Test
    fun obtainedAndRechargeRecordsComeFromTheLedger() = withBackend { backend ->
        AppPrefs.token = backend.data.testUser.token
        val obtained = open(PersonalMR.get().kdGrantRecords())
        // 4 grant records and 2 recharge records are what the backend holds for the test user.
        waitFor { records(obtained).size == 4 }
        val recharges = open(PersonalMR.get().kdRechargeRecords())
        waitFor { records(recharges).size == 2 }
        // Both recharge rows show +300.
        assertTrue(texts(recharges.window.decorView).count { it == "+300看点" } == 2)
    }

    @Test
    fun aUserWithoutRecordsSeesTheEmptyPage() = withBackend { backend ->
        AppPrefs.token = backend.data.newGuest("device-without-records").token
        val page = open(PersonalMR.get().kdConsumeRecords())
        waitFor { "暂无看点消费记录" in texts(page.window.decorView) }
        assertEquals(0, records(page).size)
    }

    @Test
    fun aFailedRecordsRequestShowsTheErrorPageAndNoRecords() = withBackend { backend ->
        AppPrefs.token = backend.data.testUser.token
        // Stopped before opening, so the records request fails.
        backend.stop()
        val page = open(PersonalMR.get().kdRechargeRecords())
        waitFor { "当前网络欠佳，点击重新尝试" in texts(page.window.decorView) }
        assertEquals(0, records(page).size)
    }

    @Test
    fun couponsListTheUnusedOnesFirstAndAGuestHasNone() = withBackend { backend ->
        AppPrefs.token = backend.data.testUser.token
        val page = open(PersonalMR.get().coupon())
        waitFor { "1014" in backend.received && couponTitles(page).isNotEmpty() }
        // Unused coupons come first, in this order.
        assertEquals(listOf("充值立减券", "VIP立减券"), couponTitles(page))

        // The same page opened again as a guest, who has no coupons.
        AppPrefs.token = backend.data.newGuest("device-without-coupons").token
        val guest = open(PersonalMR.get().coupon())
        waitFor { "暂无可用优惠券" in texts(guest.window.decorView) }
    }

    @Test
    fun theActivityCentreListsTheActivitiesWithTheVipOfferForAUserWithoutVip() = withBackend { backend ->
        AppPrefs.token = backend.data.testUser.token
        val page = open(PersonalMR.get().activityCenter())
        val activities = { page.findViewById<DzRecyclerView>(R.id.rv).allCells.mapNotNull { it.viewData as? com.dz.business.personal.data.Activity } }
        waitFor { activities().isNotEmpty() }

        assertEquals(listOf("开通VIP畅读全站", "每日签到领看点", "秋季充值返利"), activities().map { it.title })
        // columnPosition numbers the activities by their position in the list, as strings.
        assertEquals(listOf("0", "1", "2"), activities().map { it.columnPosition })
    }

    @Test
    fun aTokenReplacedByASignInElsewhereSignsOutAndKeepsTheAccountTheReplyNames() = withBackend { backend ->
        val user = backend.data.testUser
        AppPrefs.token = user.token
        // Cleared so that a user id equal to user.id afterwards can only come from the reply.
        AppPrefs.userId = ""
        // Renews the token under the data's lock, because the backend's threads read the data; the
        // stored token is now stale.
        synchronized(backend.data) { backend.data.renewToken(user) }
        open(PersonalMR.get().kdConsumeRecords())
        // The response interceptor hands the account to PersonalService, which PersonalModule registers.
        waitFor { AppPrefs.userId == user.id && org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
        assertEquals("", AppPrefs.token)
        // Shown among the toasts: a page left open by an earlier test (the welfare tab) may toast its own reload.
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("登录已过期请重新登录"))
    }

    @Test
    fun theActivityEntriesOpenTheirPagesWhenTheirWordsAreTapped() = withBackend { backend ->
        AppPrefs.token = backend.data.testUser.token
        val page = open(MainMR.get().main().apply { selectedTab = MainIntent.TAB_PERSONAL }).personalPage()
        // For each label, climbs from its TextView to the nearest clickable ancestor, clicks it
        // and records the class of the activity started.
        val opened = listOf("签到福利", "活动中心", "阅读记录").map { words ->
            var view: View? = viewShowing(page, words)
            // If no ancestor is clickable, view ends up null and !! below throws.
            while (view != null && !view.isClickable) view = view.parent as? View
            ThrottledClickListener.lastGlobalClickTime = 0L // the double-tap guard is process-wide
            view!!.performClick()
            idle()
            startNext().javaClass.simpleName
        }
        assertEquals(listOf("WelfareActivity", "ActivityCenterActivity", "ReadRecordActivity"), opened)
        // Opening those pages sends 1521 and 1107.
        waitFor { "1521" in backend.received && "1107" in backend.received }
    }

    /**
     * Runs the block with a started backend and consent set. The finally block closes activities,
     * resets consent and token and stops the backend even when the block fails.
     */
    private fun withBackend(block: (Backend) -> Unit) {
        val backend = Backend.start()
        try {
            SplashKV.agreePrivacyPolicy = true
            block(backend)
        } finally {
            runCatching { ActivityStackManager.finishAll() }
            SplashKV.agreePrivacyPolicy = false
            AppPrefs.token = ""
            backend.stop()
        }
    }

    /** Starts the route and builds the activity the app started for it. */
    private fun open(intent: RouteIntent): Activity {
        intent.start()
        idle()
        return startNext()
    }

    /**
     * Takes the next started intent, loads its class by name and builds it, so any route's
     * activity can be opened.
     */
    private fun startNext(): Activity {
        val started: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
        idle()
        return activity
    }

    /**
     * Finds the personal fragment by class name and returns its view; throws if none is attached.
     */
    private fun Activity.personalPage(): View =
        (this as FragmentActivity).supportFragmentManager.fragments
            .first { it.javaClass.name == "com.dz.business.personal.ui.PersonalFragment" }.requireView()

    /**
     * The data of every list cell minus the load-end footer, so the count is the number of
     * records.
     */
    private fun records(page: Activity): List<Any?> =
        page.findViewById<DzRecyclerView>(R.id.rv_list).allCells.map { it.viewData }
            .filter { it !is model.LoadEndStatus }

    /**
     * Reads the list in the first resumed fragment that has a view, and gives an empty list while
     * none is ready, which waitFor then retries.
     */
    private fun couponTitles(page: Activity): List<String?> =
        (page as FragmentActivity).supportFragmentManager.fragments
            .firstOrNull { it.isResumed && it.view != null }
            ?.requireView()?.findViewById<DzRecyclerView>(R.id.rv_list)?.allCells.orEmpty()
            .mapNotNull { (it.viewData as? com.dz.business.personal.data.CouponVo)?.title }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Polls for up to 10 s of wall-clock time, idles once more and then fails with "timed out" if
     * the condition still does not hold.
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

    /**
     * The first TextView, depth-first, whose text equals the words exactly; null if none.
     */
    private fun viewShowing(view: View, words: String): View? = when {
        view is TextView && view.text.toString() == words -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewShowing(view.getChildAt(it), words) }
        else -> null
    }

    /**
     * Visible text only: an invisible or gone view hides its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
