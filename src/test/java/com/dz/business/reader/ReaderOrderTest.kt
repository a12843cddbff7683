package com.dz.business.reader

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import app.click.ThrottledClickListener
import app.network.onError
import app.network.onSuccess
import app.prefs.AppPrefs
import app.router.intent.navigate
import app.splash.SplashKV
import app.tts.callback.PlayerStateListener
import app.tts.callback.StringCallback
import app.util.ActivityStackManager
import backend.Backend
import backend.payOrder
import backend.recharge
import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.reader.ReaderMR
import com.dz.business.base.reader.intent.SingleOrderIntent
import com.dz.business.reader.data.BatchOrderGear
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.reader.network.ReaderNetwork
import com.dz.business.reader.ui.component.order.BatchOrderDialogComp
import com.dz.business.reader.ui.component.order.BatchUnlockDialogComp
import com.dz.business.reader.ui.component.order.SingleOrderDialogComp
import com.dz.business.reader.utils.ReaderConfigUtils
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.PBaseDialogActivity
import com.dz.platform.pay.evrolix.ui.EvroLixActivity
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
import reader2.LoadOneChapterParamBean
import java.time.Duration

/**
 * Buying paid chapters from the reader: the batch order dialog (1307 gears, 1308 with coins, else
 * paying), the single order dialog of a chapter's order page (1303 with confirmPay) and the batch
 * unlock dialog of that page's offer, each opened by its route as the reader opens it.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderOrderTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend
    private val user get() = backend.data.testUser

    @Before
    fun start() {
        backend = Backend.start()
        SplashKV.agreePrivacyPolicy = true
        ThrottledClickListener.lastGlobalClickTime = 0L
        AppPrefs.token = user.token
        navigate(ReaderMR.router.batchOrder(), BatchOrderDialogComp::class.java) // until ReaderModule is built
        navigate(ReaderMR.router.singleOrder(), SingleOrderDialogComp::class.java) // until ReaderModule is built
        navigate(ReaderMR.router.batchUnlock(), BatchUnlockDialogComp::class.java) // until ReaderModule is built
        ReaderConfigUtils.configure(app) // until ReaderModule is built
        mapReaderLayouts()
    }

    @After
    fun stop() {
        runCatching { ActivityStackManager.finishAll() }
        SplashKV.agreePrivacyPolicy = false
        AppPrefs.token = ""
        backend.stop()
    }

    @Test
    fun theBatchOrderListsTheGearsAndBuysTheChosenOneWithCoins() {
        val opened = mutableListOf<String>()
        val dialog = openBatchOrder("1003", "1003002", opened)
        val gears = dialog.findViewById<DzRecyclerView>(R.id.rv_money)
        // Chapters 2 to 5 are locked: 1, 3 and all 4 can be bought, 10 can't.
        assertEquals(listOf("b1" to 1, "b3" to 1, "b10" to 0, "b4" to 1), gears.allCells.map { (it.viewData as BatchOrderGear).let { g -> g.id to g.valid } })
        tap(gears.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals("确认购买", dialog.findViewById<TextView>(R.id.tv_do_pay).text.toString())
        tap(dialog.findViewById(R.id.tv_do_pay))

        assertEquals(listOf("1003002"), await { opened.takeIf { it.isNotEmpty() } })
        assertEquals(500 - 30 - 40 - 50, user.amount)
        assertTrue(load("1003", "1003004").loadContentSuccess())
        assertTrue(load("1003", "1003005").needShowOrder())
    }

    @Test
    fun withTooFewCoinsTheBatchOrderGoesToPayAndTheChaptersStayLocked() {
        user.amount = 20
        val opened = mutableListOf<String>()
        val dialog = openBatchOrder("1003", "1003002", opened)
        assertEquals("去支付", dialog.findViewById<TextView>(R.id.tv_do_pay).text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.comp_pay_way).visibility)
        tap(dialog.findViewById(R.id.tv_do_pay))

        Robolectric.buildActivity(EvroLixActivity::class.java, await { shadowOf(app).nextStartedActivity }).setup()
        val order = await { backend.data.recharge.orders.singleOrNull() }!!
        assertEquals("b1", order.gear.id)
        assertEquals(0, order.status)
        idle(1000)
        assertTrue(opened.isEmpty())
        assertEquals(20, user.amount)
        assertTrue(load("1003", "1003002").needShowOrder())
    }

    @Test
    fun theSingleOrderDialogBuysTheChapterOfItsOrderPage() {
        val page = load("1003", "1003002").apply { source = "reader" }
        assertTrue(page.needShowOrder())
        val results = mutableListOf<Boolean?>()
        ReaderMR.router.singleOrder().apply {
            data = page
            setRouteCallback("reader", object : SingleOrderIntent.SingleOrderCallback {
                override fun onResult(result: Boolean?) { results += result }
            })
        }.start()
        val dialog = dialogPage()
        assertTrue(texts(dialog.window.decorView).containsAll(listOf("Chapter 2", "30", "500", "购买本章")))
        tap(dialog.findViewById(R.id.tv_do_pay))

        assertEquals(listOf(true), await { results.takeIf { it.isNotEmpty() } })
        assertEquals(470, user.amount)
        assertTrue(load("1003", "1003002").loadContentSuccess())
    }

    @Test
    fun withTooFewCoinsTheSingleOrderDialogRechargesThroughTheRechargeBlockAndTheChapterStaysLocked() {
        user.amount = 10
        ReaderMR.router.singleOrder().apply { data = load("1003", "1003002").apply { source = "reader" } }.start()
        val dialog = dialogPage()
        await { texts(dialog.window.decorView).takeIf { "60看点" in it } }
        assertTrue(texts(dialog.window.decorView).containsAll(listOf("余额不足，请先充值", "去充值")))
        tap(dialog.findViewById(R.id.tv_do_pay))

        Robolectric.buildActivity(EvroLixActivity::class.java, await { shadowOf(app).nextStartedActivity }).setup()
        val order = await { backend.data.recharge.orders.singleOrNull() }!!
        assertEquals(0, order.status)
        assertTrue(load("1003", "1003002").needShowOrder())
    }

    @Test
    fun theBatchUnlockDialogShowsItsGearsFromTheJsonAndAPaidUnlockOpensTheChapters() {
        val act = load("1003", "1003002").orderPageVo!!.batchUnlockAct!!
        var closed = 0
        ReaderMR.router.batchUnlock().apply {
            jsonData = act.toJson()
            setRouteCallback("reader", object : PlayerStateListener {
                override fun onStart() {}
                override fun onStop() { closed++ }
            })
        }.start()
        val dialog = dialogPage()
        val shown = texts(dialog.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("批量解锁", "从第2章起解锁", "¥10", "原价¥12")))
        tap(dialog.findViewById(R.id.tv_do_pay))

        val payPage = Robolectric.buildActivity(EvroLixActivity::class.java, await { shadowOf(app).nextStartedActivity }).setup()
        val order = await { backend.data.recharge.orders.singleOrNull() }!!
        assertEquals("u3", order.gear.id)
        assertTrue(load("1003", "1003002").needShowOrder())
        backend.payOrder(order.orderNum)
        payPage.pause()
        idle(1000)
        Thread.sleep(600)
        payPage.resume()
        assertEquals(1, await { closed.takeIf { it > 0 } })
        assertTrue(listOf("1003002", "1003003", "1003004").all { load("1003", it).loadContentSuccess() })
        assertTrue(load("1003", "1003005").needShowOrder())
    }

    /** Opens the batch order as the reader menu does (BatchOrderPresenter): 1307, then the route with its answer. */
    private fun openBatchOrder(bookId: String, chapterId: String, opened: MutableList<String>): Activity {
        val bean = ReaderNetwork.get().batchOrderRequest().withBookChapter(bookId, chapterId).reply()!!
        ReaderMR.router.batchOrder().apply {
            data = bean
            this.bookId = bookId
            this.chapterId = chapterId
            bookSource = "reader"
            setRouteCallback("reader", object : StringCallback {
                override fun onResult(chapterId: String) { opened += chapterId }
            })
        }.start()
        return dialogPage()
    }

    private fun load(bookId: String, chapterId: String) =
        ReaderNetwork.get().requestEndpoint1303().withParam(LoadOneChapterParamBean(bookId, chapterId)).reply()!!

    private fun <T> BaseRequest<HttpResponseModel<T>>.reply(): T? {
        var data: T? = null
        var done = false
        onSuccess { data = it.data; done = true }.onError { e: RequestException -> throw e }.doRequest()
        await { done.takeIf { it } }
        return data
    }

    private fun dialogPage(): Activity {
        val started = await { shadowOf(app).nextStartedActivity }!!
        assertEquals(PBaseDialogActivity::class.java.name, started.component?.className)
        return Robolectric.buildActivity(PBaseDialogActivity::class.java, started).setup().get().also { idle(500) }
    }

    private fun tap(view: View) {
        idle(1000)
        view.performClick()
        idle(100)
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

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

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Until the reader module's mapper (com.dz.business.reader.DataBinderMapperImpl, which names every
     * reader binding, ReaderActivity's among them) is built: the reader layouts to their bindings as it
     * maps them (reader_x_comp to ReaderXCompBindingImpl).
     */
    private fun mapReaderLayouts() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(object : DataBinderMapper() {
            override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) =
                getDataBinder(component, arrayOf(view), layoutId)

            override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? {
                val name = app.resources.getResourceEntryName(layoutId).takeIf { it.startsWith("reader_") } ?: return null
                val impl = runCatching { Class.forName("com.dz.business.reader.databinding." + name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl") }.getOrNull() ?: return null
                val ctor = impl.constructors.first { it.parameterTypes.size == 2 }
                return ctor.newInstance(component, if (ctor.parameterTypes[1].isArray) views else views[0]) as ViewDataBinding
            }

            override fun getLayoutId(tag: String?) = 0
            override fun convertBrIdToString(localId: Int): String? = null
        })
    }
}
