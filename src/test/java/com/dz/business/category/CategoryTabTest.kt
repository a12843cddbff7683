/*
 * Drives the main page's category tab end to end under Robolectric against a local Backend. The
 * first test taps the tab, waits for CategoryChannelFragment's recycler to fill, opens a
 * sub-category into CategoryDetailActivity, pages its list with a drag and opens a book. The
 * second test routes straight to the detail page and filters the list down to nothing. Async
 * replies are pumped by waitFor, which advances the main looper until a getter stops returning
 * null. The tests share global state (privacy flag, token, click throttle, router interceptors),
 * which close resets after each test.
 */
package com.dz.business.category

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.click.ThrottledClickListener
import app.prefs.AppPrefs
import app.router.intent.Router
import app.router.intent.RouteInterceptor
import app.splash.SplashKV
import app.state.AppState
import app.util.ActivityStackManager
import backend.Backend
import com.dz.business.base.main.MainMR
import com.dz.business.category.ui.component.CategoryDetailBookItem
import com.dz.business.category.data.SubCategoryVo
import com.dz.business.category.ui.CategoryChannelFragment
import com.dz.business.category.ui.CategoryDetailActivity
import com.dz.business.base.category.CategoryMR
import com.dz.business.category.ui.component.CategoryBookEmptyComp
import com.dz.business.category.ui.component.CategoryFilterComp
import com.dz.business.category.ui.component.CategoryItemComp
import com.dz.business.main.ui.MainActivity
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The category tab of the main page and the book list a category opens, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CategoryTabTest {

    /**
     * JUnit makes a fresh instance for each test, so every test starts its own backend here and
     * close stops it.
     */
    private val backend = Backend.start()
    private val routed = mutableListOf<RouteIntent>()
    /**
     * Appends each routed intent to routed and then lets it proceed unchanged, so recording does
     * not alter navigation.
     */
    private val recorder = object : RouteInterceptor {
        override fun intercept(intent: RouteIntent, callback: RouteInterceptor.Callback) {
            routed.add(intent)
            callback.proceed(intent)
        }

        override fun getPriority() = 100
    }

    @After
    fun close() {
        // Router is a singleton, so a recorder left attached would keep collecting intents in
        // later tests.
        Router.getInstance().removeInterceptor(recorder)
        ActivityStackManager.finishAll()
        // Undoes what openMain set, so the next test does not begin past the privacy gate or
        // signed in.
        SplashKV.agreePrivacyPolicy = false
        AppPrefs.token = ""
        AppPrefs.lastYongModelTime = 0L
        backend.stop()
    }

    @Test
    fun theCategoryTabListsTheChannelsCategoriesAndOneOpensItsBooksPageByPage() {
        val main = openMain()
        // Taps the tab whose label reads "分类"; tap climbs from the label to its nearest clickable
        // ancestor.
        tap(main.window.decorView, "分类")
        val channel = waitFor { main.supportFragmentManager.fragments.filterIsInstance<CategoryChannelFragment>().firstOrNull() }
        // takeIf turns an empty list into null, so waitFor keeps polling until the channel's
        // categories have loaded.
        val subs = waitFor { subCategories(channel.mViewBinding.rv).takeIf { it.isNotEmpty() } }
        assertTrue(subs.map { it.title }.containsAll(listOf("Fantasy", "Mystery", "全部男生")))

        // The recorder is attached only now, so routed holds just the routes from the sub-category
        // click onward.
        Router.getInstance().addInterceptor(recorder)
        subCategoryItem(channel.mViewBinding.rv, "全部男生").performClick()
        // Robolectric records the start but does not create the activity, so the test builds
        // CategoryDetailActivity from the recorded intent.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CategoryDetailActivity::class.java.name, intent.component?.className)
        val detail = Robolectric.buildActivity(CategoryDetailActivity::class.java, intent).setup().get()
        val list = detail.findViewById<DzRecyclerView>(R.id.rv_category_detail)
        // The first page holds two of the channel's three books.
        assertEquals(listOf("The River Gate", "The Quiet Ledger"), waitFor { shown(list).takeIf { it.size == 2 } })

        // The next page comes when the user drags the list at its end; the last of the channel's three books.
        drag(list)
        waitFor { shown(list).lastOrNull()?.takeIf { it == "Salt and Iron" } }

        // A book opens its detail page by the book_detail route.
        ThrottledClickListener.lastGlobalClickTime = 0L
        (0 until list.childCount).map { list.getChildAt(it) }.first { (it as? CategoryDetailBookItem)?.mData?.bookId == "1003" }.performClick()
        // routed.last() is the route the book click produced, because the recorder sees each
        // intent before it proceeds.
        assertEquals("book_detail", routed.last().action)
    }

    @Test
    fun aFilterThatLeavesNoBooksShowsTheEmptyCell() {
        // Opens the detail route directly with the Mystery category, without going through the
        // main page.
        CategoryMR.get().categoryDetail().apply { categoryId = "Mystery"; categoryName = "Mystery" }.start()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val detail = Robolectric.buildActivity(CategoryDetailActivity::class.java, intent).setup().get()
        val list = detail.findViewById<DzRecyclerView>(R.id.rv_category_detail)
        // Unfiltered, the Mystery list shows its single book.
        assertEquals(listOf("The Quiet Ledger"), waitFor { shown(list).takeIf { it.isNotEmpty() } })
        // The data's one Mystery book is finished: the ongoing filter leaves none, and the finished one goes.
        tap(find(list) { it is CategoryFilterComp }!!, "连载")
        // The empty state is a cell in the list's own data rather than a separate view, so the
        // test waits on allCells.
        waitFor { list.allCells.firstOrNull { it.cellClass == CategoryBookEmptyComp::class.java } }
        assertEquals(emptyList<String>(), shown(list))
    }

    /**
     * Prepares the global state the main route runs under: privacy agreed, signed in as the
     * backend's test user, lastYongModelTime set to now and AppState.started cleared. It then
     * starts the route and builds MainActivity from the intent that was recorded.
     */
    private fun openMain(): MainActivity {
        SplashKV.agreePrivacyPolicy = true
        ThrottledClickListener.lastGlobalClickTime = 0L
        AppPrefs.token = backend.data.testUser.token
        AppPrefs.lastYongModelTime = System.currentTimeMillis()
        AppState.started = false
        MainMR.get().main().start()
        idle()
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
    }

    /**
     * Finds the first view whose text equals text, then walks up through parents until one is
     * clickable, since a label can sit inside a clickable container. It throws a
     * NullPointerException if no such view exists.
     */
    private fun tap(root: View, text: String) {
        ThrottledClickListener.lastGlobalClickTime = 0L
        var view: View? = find(root) { it is TextView && it.text.toString() == text }
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        idle()
    }

    /**
     * Depth-first, pre-order search that returns the first match, the root included, or null.
     */
    private fun find(v: View, match: (View) -> Boolean): View? {
        if (match(v)) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }

    /**
     * Collects the sub-categories of every Category cell; cells holding other data, and a null
     * list, contribute nothing.
     */
    private fun subCategories(rv: DzRecyclerView) = rv.allCells.mapNotNull { it.data as? com.dz.business.category.data.Category }
        .flatMap { it.subCategoryVoList.orEmpty() }

    private fun subCategoryItem(rv: DzRecyclerView, title: String): View {
        // Lays the recycler out at 1080 by 20000 pixels so that items far down the list also get
        // child views for find to reach.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return find(rv) { (it as? CategoryItemComp)?.mData?.title == title }!!
    }

    /**
     * One gesture sharing a single timestamp: down at y 600, moves to 400 and 200, up at 200, all
     * at x 100. The finger travels upward, which scrolls the list toward its end.
     */
    private fun drag(list: View) {
        val t = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN to 600f, android.view.MotionEvent.ACTION_MOVE to 400f, android.view.MotionEvent.ACTION_MOVE to 200f, android.view.MotionEvent.ACTION_UP to 200f)
            .forEach { (action, y) -> list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, 100f, y, 0)) }
        idle()
    }

    /** The book names the list's rows show on screen, top to bottom. */
    private fun shown(list: DzRecyclerView) = (0 until list.childCount).mapNotNull { list.getChildAt(it) as? CategoryDetailBookItem }
        .filter { it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) }.map { it.mViewBinding.tvBookName.text.toString() }

    /**
     * Runs every task due now on the main looper without advancing its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to 10 seconds. Each round advances the looper clock by 100 ms and sleeps 20 ms,
     * so replies from background threads can post back. Null means not ready yet. It throws
     * AssertionError on timeout.
     */
    private fun <T> waitFor(get: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        var value = get()
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            value = get()
        }
        return value ?: throw AssertionError("timed out")
    }
}
