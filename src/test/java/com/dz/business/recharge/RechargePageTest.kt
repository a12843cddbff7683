/*
 * Covers the recharge page's paths against the backend: loading gears and pay ways, making an
 * order, paying it through the backend, the policy prompt for a user who has not agreed, the
 * countdown that ends an unpaid order, two SDK pay ways, and a failed load. Helpers open the
 * routed page, tap after a second of looper time, and poll with await. pay builds the
 * EvroLixActivity that makes the order and waits for request 1402. comeBack pauses and resumes
 * that activity to mimic a return from the pay app, after which the order is asked for again.
 */
package com.dz.business.recharge

import android.app.Activity
import android.content.Intent
import android.os.Looper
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
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.business.recharge.ui.RechargeActivity
import com.dz.foundation.router.RouteIntent
import com.dz.platform.pay.evrolix.ui.EvroLixActivity
import org.junit.After
import com.dz.platform.common.base.ui.PBaseDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The recharge page (route recharge, RechargeModule from the manifest) on the backend stand-in:
 * gears and pay ways from 1401, an order made by 1402 and handed to the web pay channel, which
 * stays unpaid until the test pays it; then the page shows the success and the new balance.
 */
@RunWith(RobolectricTestRunner::class)
class RechargePageTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend

    @Before
    fun start() {
        backend = Backend.start()
        SplashKV.agreePrivacyPolicy = true
        ThrottledClickListener.lastGlobalClickTime = 0L
        AppPrefs.token = backend.data.testUser.token
    }

    @After
    fun stop() {
        runCatching { ActivityStackManager.finishAll() }
        SplashKV.agreePrivacyPolicy = false
        AppPrefs.token = ""
        backend.stop()
    }

    @Test
    fun anOrderStaysUnpaidUntilPaidThenThePageShowsSuccessAndTheNewBalance() {
        val page = open(RechargeMR.get().recharge()) as RechargeActivity
        // Waits until the balance line built from the test user's data is shown.
        await { texts(page.window.decorView).takeIf { "余额：500看点 120赠送看点" in it } }
        val shown = texts(page.window.decorView)
        assertTrue(shown.toString(), "300看点" in shown && "-5元" in shown)
        // Titles in adapter order, read from each cell's bound bean.
        val payWays = page.findViewById<DzRecyclerView>(R.id.rv_pay_way).allCells.map { (it.viewData as RechargePayWayBean).title }
        assertEquals(listOf("微信支付", "支付宝支付", "微信APP支付", "支付宝APP支付", "荣耀支付"), payWays)

        val payPage = pay(page)
        // The order is made (1402) and handed to web pay: the order's pay page opens; nothing paid it.
        val order = backend.data.recharge.orders.single()
        // The web channel opens the order's pay URL as the next started activity.
        assertEquals("${backend.url}/pay/${order.orderNum}", shadowOf(app).nextStartedActivity?.data?.toString())
        assertEquals(0, order.status)
        // Nothing has been credited yet: the balance is still 500 before payOrder.
        assertEquals(500, backend.data.testUser.amount)

        // The provider reports the payment; the user comes back to the pay page, which asks (1403).
        backend.payOrder(order.orderNum)
        comeBack(payPage)
        // 330 is credited. Below, the balance goes from 500 to 800 and the bonus from 120 to 150,
        // so 300 plus 30.
        assertEquals("充值成功，330看点已到账", await { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("充值成功") } })
        await { texts(page.window.decorView).takeIf { "余额：800看点 150赠送看点" in it } }
        assertTrue(payPage.get().isFinishing)
    }

    @Test
    fun aUserWhoHasNotAgreedIsAskedByThePolicyDialogBeforePayingAndNotOnceAgreed() {
        // A fresh user turned into a non-guest with a phone, who has not agreed yet.
        AppPrefs.token = backend.data.newGuest(null).apply { guest = false; phone = "13900139000" }.token
        val page = open(RechargeMR.get().recharge()) as RechargeActivity
        await { texts(page.window.decorView).takeIf { "300看点" in it } }
        tap(page.findViewById(R.id.tv_do_pay))
        val tips = await { shadowOf(app).nextStartedActivity }!!
        assertEquals(PBaseDialogActivity::class.java.name, tips.component?.className)
        // No order request went out while the dialog is up.
        assertFalse("1402" in backend.received)
        // "同意并继续" ticks the agreement and goes on to pay: the order (1402) records the agreement.
        val host = Robolectric.buildActivity(PBaseDialogActivity::class.java, tips).setup().get()
        tap(host.findViewById(com.dz.business.bcommon.R.id.btn_ok))
        val payIntent = await { shadowOf(app).nextStartedActivity }!!
        assertEquals(EvroLixActivity::class.java.name, payIntent.component?.className)
        Robolectric.buildActivity(EvroLixActivity::class.java, payIntent).setup()
        await { backend.data.recharge.orders.singleOrNull() }
        // Back on the recharge page (1401 again), the pay button opens the pay page without asking.
        ActivityStackManager.finishAll()
        val again = open(RechargeMR.get().recharge())
        await { texts(again.window.decorView).takeIf { "300看点" in it } }
        tap(again.findViewById(R.id.tv_do_pay))
        assertEquals(EvroLixActivity::class.java.name, await { shadowOf(app).nextStartedActivity }?.component?.className)
    }

    @Test
    fun anUnpaidOrderEndsWhenTheCountdownRunsOut() {
        val page = open(RechargeMR.get().recharge()) as RechargeActivity
        await { texts(page.window.decorView).takeIf { "300看点" in it } }
        val payPage = pay(page)
        // Comes back without payOrder, so every query answers unpaid.
        comeBack(payPage)
        // 1403 keeps answering unpaid while the 5 s countdown runs; then the payment ends.
        assertNotNull(await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "数据超时，请稍后查看结果~" } })
        assertEquals(0, backend.data.recharge.orders.single().status)
        // The order stays at 0 and the balance stays at 500.
        assertEquals(500, backend.data.testUser.amount)
    }

    @Test
    @Config(qualifiers = "w360dp-h1100dp") // the whole pay-way list on screen
    fun theAlipayAndHonorSdksLeaveTheirOrdersUnpaid() {
        val page = open(RechargeMR.get().recharge()) as RechargeActivity
        await { texts(page.window.decorView).takeIf { "300看点" in it } }
        val ways = page.findViewById<DzRecyclerView>(R.id.rv_pay_way)
        // Alipay app pay: the user leaves the payment.
        tap(ways.findViewHolderForAdapterPosition(3)!!.itemView)
        pay(page)
        assertEquals("充值取消", await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "充值取消" } })
        // Honor IAP on a device without it: the order can't be paid.
        tap(ways.findViewHolderForAdapterPosition(4)!!.itemView)
        // Tapped directly rather than through pay(). pay() polls singleOrNull, which is null once
        // a second order exists, so it would wait out its ten seconds.
        tap(page.findViewById(R.id.tv_do_pay))
        Robolectric.buildActivity(EvroLixActivity::class.java, await { shadowOf(app).nextStartedActivity }).setup()
        assertEquals("支付失败", await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "支付失败" } })
        // Both orders stay at status 0, listed with their descIds in creation order.
        assertEquals(listOf("dd300" to 0, "dd600" to 0), backend.data.recharge.orders.map { it.descId to it.status })
        assertEquals(500, backend.data.testUser.amount)
    }

    @Test
    fun aFailed1401LeavesThePageWithoutGearsOrPayButton() {
        // Stopped before the page opens, so request 1401 fails.
        backend.stop()
        val page = open(RechargeMR.get().recharge()) as RechargeActivity
        idle(1000)
        // Polls until clRoot is GONE. statusHolder only gives await a non-null value to return.
        await { page.viewModel.statusHolder.takeIf { page.mViewBinding.clRoot.visibility == View.GONE } }
        assertEquals(View.GONE, page.mViewBinding.llBottomRoot.visibility)
        assertEquals(emptyList<Any>(), page.mViewBinding.rvMoney.allCells)
    }

    /** Taps the pay button and builds the pay page it opens, which makes the order. */
    private fun pay(page: Activity): ActivityController<EvroLixActivity> {
        tap(page.findViewById(R.id.tv_do_pay))
        // The pay button's start is only recorded, so the intent is checked and then built into
        // the pay page.
        val intent = await { shadowOf(app).nextStartedActivity }!!
        assertEquals(EvroLixActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(EvroLixActivity::class.java, intent).setup()
        await { backend.data.recharge.orders.singleOrNull() }
        // Waits for the request as well as the order, then gives the page half a second of looper
        // time.
        await { "1402" in backend.received }
        idle(500)
        return controller
    }

    /** The user leaves the pay page for the pay app and comes back a second later. */
    private fun comeBack(payPage: ActivityController<EvroLixActivity>) {
        payPage.pause()
        idle(1000)
        // Real time as well as looper time, so the backend's answer can arrive before resume.
        Thread.sleep(600)
        payPage.resume()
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
        idle(1000)
        // No idle after the click. Callers await whatever the tap starts.
        view.performClick()
    }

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
     * Skips any view that is not VISIBLE along with its subtree. Only TextViews contribute text.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
