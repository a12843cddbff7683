/*
 * Opens the recharge screens through the app's own routes and drives them the way a user would.
 * Robolectric only records a route's start, so open takes the started intent and builds the real
 * activity from it. Dialogs opened on top are built the same way as PBaseDialogActivity hosts.
 * Each tap first runs a second of main-looper time. await polls a read function in 100 ms looper
 * steps with short real sleeps until it returns non-null or ten real seconds pass. Order and user
 * state are checked directly on the backend's data after payOrder marks an order paid.
 */
package com.dz.business.recharge

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.click.ThrottledClickListener
import app.prefs.AppPrefs
import app.splash.SplashKV
import app.util.ActivityStackManager
import backend.Backend
import backend.payOrder
import backend.recharge
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.data.RechargeMoneyBean
import com.dz.business.base.recharge.intent.OrderQueryFailedIntent
import com.dz.business.base.recharge.intent.RechargeTipIntent
import com.dz.business.recharge.ui.RechargeActivity
import com.dz.business.recharge.ui.RechargeVipActivity
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.PBaseDialogActivity
import com.dz.platform.pay.evrolix.ui.EvroLixActivity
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The VIP page (open_vip: 1404, 1522 rules, pay through the same order flow), the coupon dialog
 * of the recharge page (1405) and the recharge notices, as the app's own routes open them.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend.start()
        SplashKV.agreePrivacyPolicy = true
        // Zeroed before each test so the first tap is not dropped by the app's click throttle.
        ThrottledClickListener.lastGlobalClickTime = 0L
        AppPrefs.token = backend.data.testUser.token
    }

    @After
    fun stop() {
        // Wrapped in runCatching so a failure while closing activities cannot keep the backend
        // from being stopped below.
        runCatching { ActivityStackManager.finishAll() }
        SplashKV.agreePrivacyPolicy = false
        AppPrefs.token = ""
        backend.stop()
    }

    @Test
    fun theVipPageAsksForTheAgreementThenATestPaidOrderMakesTheUserVip() {
        val page = open(RechargeMR.get().openVip()) as RechargeVipActivity
        // Waits for the headline, which appears only once the page's data has loaded.
        await { texts(page.window.decorView).takeIf { "开通会员，畅读全部会员书籍" in it } }
        val shown = texts(page.window.decorView)
        // Checks the user name, a package title and that request 1522 went out. The shown texts
        // are the failure message.
        assertTrue(shown.toString(), "Test Reader" in shown && "季卡" in shown && backend.received.contains("1522"))

        // Not agreed yet: no order.
        tap(page.findViewById(R.id.tv_do_pay))
        assertEquals("请阅读并同意《会员服务协议》", ShadowToast.getTextOfLatestToast())
        // Touched rather than clicked, so whatever view lies under the words receives the event.
        touch(page, "阅读并同意《会员服务协议》")
        tap(page.findViewById(R.id.tv_do_pay))
        // The pay page is built from its intent because building it is what makes the order.
        val payPage = Robolectric.buildActivity(EvroLixActivity::class.java, await { shadowOf(app).nextStartedActivity }).setup()
        // singleOrNull stays null while there are zero or several orders. The !! fails if exactly
        // one has not appeared within ten seconds.
        val order = await { backend.data.recharge.orders.singleOrNull() }!!
        assertEquals("v3", order.gear.id)
        // Still 0 before payOrder is called.
        assertEquals(0, order.status)

        backend.payOrder(order.orderNum)
        // Pause and resume mimic leaving for the pay app and coming back. The looper second and
        // the real 600 ms let the paid state be seen on return.
        payPage.pause()
        idle(1000)
        Thread.sleep(600)
        payPage.resume()
        assertEquals("会员开通成功", await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "会员开通成功" } })
        await { texts(page.window.decorView).takeIf { t -> t.any { it.startsWith("会员有效期至") } } }
        assertEquals(1, backend.data.testUser.vipStatus)
    }

    @Test
    fun aCouponChosenInTheCouponDialogLowersThePrice() {
        val page = open(RechargeMR.get().recharge()) as RechargeActivity
        await { texts(page.window.decorView).takeIf { "500看点" in it } }
        // The 50 yuan gear: its best coupon is the 10 yuan one.
        val gears = page.findViewById<DzRecyclerView>(R.id.rv_money)
        // Finds the g50 cell by its bound bean rather than by a fixed position.
        gears.allCells.indexOfFirst { (it.viewData as RechargeMoneyBean).id == "g50" }.let { tapCell(gears, it) }
        // The 50 yuan gear less its 10 yuan coupon gives 40.
        assertEquals("40", await { page.mViewBinding.tvMoney.text.toString().takeIf { it == "40" } })

        tap(page.findViewById(R.id.comp_coupon))
        val dialog = await { shadowOf(app).nextStartedActivity }!!
        assertEquals(PBaseDialogActivity::class.java.name, dialog.component?.className)
        val host = Robolectric.buildActivity(PBaseDialogActivity::class.java, dialog).setup().get()
        await { "1405" in backend.received }
        // Waits until the coupon list has cells, not only until the view exists.
        val list = await { host.findViewById<DzRecyclerView>(R.id.rv_coupon_content)?.takeIf { it.allCells.isNotEmpty() } }!!
        // Usable for 50 yuan: both unused coupons; the 5 yuan one is picked.
        assertEquals(listOf("c1", "c2"), list.allCells.mapNotNull { (it.viewData as? RechargeCouponItemBean)?.id })
        // The rules (1522 type 1) open over the dialog.
        tap(host.findViewById(R.id.img_coupon_rule_tip))
        val rules = Robolectric.buildActivity(PBaseDialogActivity::class.java, await { shadowOf(app).nextStartedActivity }).setup().get()
        assertTrue(texts(rules.window.decorView).toString(), texts(rules.window.decorView).any { it.startsWith("优惠券在有效期内充值时可用") })
        // Cell 0 is c1. Choosing it moves the price from 40 to 45, which is 50 less 5.
        tapCell(list, 0)
        tap(host.findViewById(R.id.tv_ok))
        assertEquals("45", await { page.mViewBinding.tvMoney.text.toString().takeIf { it == "45" } })
    }

    @Test
    fun theNoticeDialogsShowTheirTextAndReportTheButtonsToTheirCaller() {
        // Records callback names in order, so the final check shows which buttons fired and in
        // what sequence.
        val said = mutableListOf<String>()
        val page = open(RechargeMR.get().recharge())
        RechargeMR.get().rechargeTipDialog().apply {
            content = "充值金额将在1分钟内到账"
            setCallback("test", object : RechargeTipIntent.Callback {
                override fun onConfirm() { said += "tip confirm" }
                override fun dismiss() { said += "tip dismiss" }
            })
        }.start()
        // A var, because the same name is reused for the second dialog's host.
        var host = Robolectric.buildActivity(PBaseDialogActivity::class.java, await { shadowOf(app).nextStartedActivity }).setup().get()
        assertTrue("充值金额将在1分钟内到账" in texts(host.window.decorView))
        tap(host.findViewById(R.id.btn_i_know))

        RechargeMR.get().orderQueryFailed().apply {
            content = "订单查询失败，是否重新查询？"
            leftBtnText = "重新查询"
            rightBtnText = "取消"
            setCallback("test", object : OrderQueryFailedIntent.Callback {
                override fun confirm() { said += "query confirm" }
                override fun dismiss() { said += "query dismiss" }
            })
        }.start()
        host = Robolectric.buildActivity(PBaseDialogActivity::class.java, await { shadowOf(app).nextStartedActivity }).setup().get()
        assertTrue(texts(host.window.decorView).containsAll(listOf("订单查询失败，是否重新查询？", "重新查询", "取消")))
        tap(host.findViewById(R.id.btn_sure))
        // Waits for both callbacks. The assertion below requires onConfirm and confirm, not either
        // dismiss.
        await { said.takeIf { it.size == 2 } }
        assertEquals(listOf("tip confirm", "query confirm"), said)
        // The recharge page opened first still has its window under the two dialogs.
        assertTrue(page.window != null)
    }

    private fun tapCell(list: DzRecyclerView, index: Int) {
        // A short idle so the list can bind the row. findViewHolderForAdapterPosition is null for
        // an unbound row, and the !! then fails.
        idle(100)
        val cell = list.findViewHolderForAdapterPosition(index)?.itemView
        tap(cell!!)
    }

    private fun open(intent: RouteIntent): Activity {
        intent.start()
        idle(100)
        // The route's start is only recorded, so the recorded intent names the activity class to
        // build.
        val started: Intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
        idle(100)
        return activity
    }

    private fun tap(view: View) {
        // A second of looper time before each tap, so taps are spaced apart.
        idle(1000)
        view.performClick()
        idle(100)
    }

    /** A finger on the words: a touch at their middle goes to whatever view lies on top there. */
    private fun touch(page: Activity, words: String) {
        idle(1000)
        val view = views(page.window.decorView).first { it is TextView && it.text.toString() == words }
        // Scrolls the words into view first, so their window position is on screen.
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        idle(100)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // DOWN then UP at the middle of the words, dispatched from the decor view so normal
            // hit testing picks the receiver. For example, words at x 40 with width 200 are
            // touched at x 140.
            page.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        idle(100)
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Advances looper time by ms and runs whatever falls due.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Returns the first non-null read, or null after ten real seconds. Callers turn the null into
     * a failure with !! or an assertion.
     */
    private fun <T> await(read: () -> T?): T? {
        val end = System.currentTimeMillis() + 10_000
        var value: T? = null
        while (value == null && System.currentTimeMillis() < end) {
            idle(100)
            value = read()
            Thread.sleep(20)
        }
        return value
    }

    /**
     * Skips any view that is not VISIBLE along with its whole subtree, so hidden text never
     * counts. Only TextViews contribute.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
