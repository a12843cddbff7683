/*
 * Exercises the reader's blocks. One test opens a shelf book in the full reader against the local
 * Backend and turns pages until a chapter end shows its recommended book. The other tests build
 * single components on a bare AppCompatActivity and feed them Blocks, with beans made by hand or
 * taken from real 1303 and 1306 answers. Each test gets a fresh database and server and sends its
 * requests as the backend's test user. waitFor runs the main looper against a real-time limit,
 * because answers arrive on other threads. The reader's animation type is global, so the teardown
 * sets it back to SLIDE.
 */
package com.dz.business.reader

import app.sync.freshDatabase
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.click.ThrottledClickListener
import app.prefs.AppPrefs
import app.util.ActivityStackManager
import backend.Backend
import com.dz.business.base.reader.ReaderMR
import com.dz.business.reader.data.ChapterOpenBean
import com.dz.business.reader.data.RecommendBookInfo
import com.dz.business.reader.data.ScoreBannerInfo
import com.dz.business.reader.data.TextActionAct
import com.dz.business.reader.ui.component.block.BookEndComp
import com.dz.business.reader.ui.component.block.ChapterEndComp
import com.dz.business.reader.ui.page.ReaderActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import androidx.appcompat.app.AppCompatActivity
import app.util.DensityUtils
import com.dz.business.reader.ui.component.block.ChapterEndScoreComp
import com.dz.business.reader.data.EmptyBlockInfo
import com.dz.business.reader.network.ReaderNetwork
import app.network.onSuccess
import reader.xo.block.Block
import java.time.Duration

/** The reader's blocks: the chapter end (1306), its score (1314) and the book end with its urge (1315). */
@RunWith(RobolectricTestRunner::class)
class ReaderBlocksTest {

    private lateinit var backend: Backend

    @Before
    fun start() {
        runCatching { ActivityStackManager.finishAll() } // pages an earlier test left open
        freshDatabase()
        backend = Backend.start()
        // Requests go out as the backend's test user, whose shelf and VIP status the tests change
        // on the server side.
        AppPrefs.token = backend.data.testUser.token
        ThrottledClickListener.lastGlobalClickTime = 0L
    }

    @After
    fun stop() {
        runCatching { ActivityStackManager.finishAll() }
        reader.xo.config.ReaderConfigs.animType = reader.xo.config.AnimType.SLIDE
        AppPrefs.token = ""
        backend.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000 // the reader's first chapter takes four requests
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // The failure message lists the request codes the server saw, which shows how far loading
        // got before the limit passed.
        assertTrue("received: ${backend.received}", done())
    }

    /** Opens the reader route as the shelf does, laid out on a phone-sized screen. */
    private fun openReader(bookId: String, chapterId: String): ActivityController<ReaderActivity> {
        ReaderMR.get().reader().apply {
            this.bookId = bookId
            this.chapterId = chapterId
            fromType = "shelf"
        }.start()
        // Idling lets the router's start reach the shadow before the intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val controller = Robolectric.buildActivity(ReaderActivity::class.java, intent).setup()
        layout(controller.get())
        return controller
    }

    private fun layout(activity: ReaderActivity) {
        val decor = activity.window.decorView
        // The decor is measured and laid out by hand with exact 1080 by 1920 px specs, so pages
        // and blocks are sized against a known screen.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
    }

    /**
     * Every view in the tree, the root and every group included, depth-first in child order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private inline fun <reified T : View> find(root: View): List<T> = views(root).filterIsInstance<T>()

    /** A tap, past the click throttle's intervals. */
    private fun click(view: View) {
        // 700 ms of looper time passes the throttle's intervals, and the idle after the click runs
        // whatever the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Turns pages until [done] or the chapter's last page. */
    private fun turnUntil(activity: ReaderActivity, done: () -> Boolean) {
        val reader = activity.findViewById<reader.xo.widgets.XoReader>(R.id.reader_layout)
        // At most 40 turns, with the check before each one, so a block that already shows needs no
        // turn; layout is redone after every turn so that newly added views get a size.
        repeat(40) {
            if (done()) return
            reader.turnNextPage(false)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            layout(activity)
            Thread.sleep(20)
        }
    }

    @Test
    fun aChapterOpenedReportsItAndItsEndShowsTheRecommendedBook() {
        // In scroll mode the chapter end follows the text whatever room its last page leaves.
        reader.xo.config.ReaderConfigs.animType = reader.xo.config.AnimType.SCROLL
        backend.data.testUser.shelf.add("1001") // opened from the shelf
        val activity = openReader("1001", "1001001").get()
        // 1306 is the chapter-open request, and the chapter end is filled from a ChapterOpenBean,
        // so the answer must have arrived before paging starts.
        waitFor { "1306" in backend.received }
        var shown: ChapterEndComp? = null
        // Several ChapterEndComp views can be in the tree; only one whose book panel is visible
        // counts.
        turnUntil(activity) { shown = find<ChapterEndComp>(activity.window.decorView).firstOrNull { it.mViewBinding.compBook.visibility == View.VISIBLE }; shown != null }
        // Paging already stopped, so this waitFor acts as the assertion, with the received codes
        // in its message.
        waitFor { shown != null }
        // The best rated other Fantasy book not on the test user's shelf.
        assertEquals("Salt and Iron", shown!!.mViewBinding.compBook.mViewBinding.tvBookName.text.toString())
    }

    @Test
    fun theChapterEndShowsTheFirstPanelThatFitsItsBlock() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val comp = ChapterEndComp(activity)
        activity.setContentView(comp)
        // The bean carries all three panels' data, so only the block height decides which panel
        // shows.
        val bean = ChapterOpenBean(currentChatperId = "1001003", bookId = "1001", bookName = "The River Gate",
            recommendBookInfo = RecommendBookInfo(id = "r", title = "t").apply { bookName = "Salt and Iron" },
            scoreBannerInfo = ScoreBannerInfo("score", 0), textActionAct = TextActionAct().apply { title = "link" })
        // Rebinds the same component with a Block of the given height and reports whether the
        // score, book and text-link panels are visible, in that order.
        fun shown(height: Float): List<Boolean> {
            comp.bindBlock("1001003", Block("1001003", 1, height, bean))
            return with(comp.mViewBinding) { listOf(compScore, compBook, compTextLink).map { it.visibility == View.VISIBLE } }
        }
        // Room for all: the score banner, which carries the book it scores.
        assertEquals(listOf(true, false, false), shown(bean.marketingHeight))
        // The banner gets the bean's bookId, which the score request needs.
        assertEquals("1001", comp.mViewBinding.compScore.mData!!.bookId)
        // Lower than the banner (88dp) and the book (148dp): the text link (72dp).
        assertEquals(listOf(false, false, true), shown(DensityUtils.dpToPxFloat(80)))
        // Lower than all: none.
        assertEquals(listOf(false, false, false), shown(DensityUtils.dpToPxFloat(10)))
    }

    @Test
    fun aScoreIsSentAsTwoPointsAStarOnceAndNotWithoutNetwork() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val comp = ChapterEndScoreComp(activity)
        activity.setContentView(comp)
        // Bound with a score of 0, the submit row starts hidden.
        comp.bindData(ScoreBannerInfo("给《The River Gate》打个分吧", 0).apply { bookId = "1001" })
        val binding = comp.mViewBinding
        assertEquals(View.GONE, binding.rlSubmitRoot.visibility)
        // Child 3 is the fourth star; at two points a star, that gives the 8 shown.
        binding.ratingbar.getChildAt(3).performClick()
        assertEquals("8分", binding.tvScore.text.toString())
        assertEquals(View.VISIBLE, binding.rlSubmitRoot.visibility)

        // Without network nothing is sent.
        val connectivity = shadowOf(activity.getSystemService(android.net.ConnectivityManager::class.java))
        // The active network is kept so it can be restored; setting null makes the component see
        // no network.
        val network = activity.getSystemService(android.net.ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        click(binding.rlSubmitRoot)
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast())
        assertTrue("1314" !in backend.received)

        connectivity.setActiveNetworkInfo(network)
        click(binding.rlSubmitRoot)
        // hasScored is set once the 1314 answer comes back, which arrives on another thread.
        waitFor { comp.mData!!.hasScored }
        assertEquals("感谢评分", ShadowToast.getTextOfLatestToast())
        assertEquals(8, comp.mData!!.score)
        assertEquals(View.GONE, binding.rlSubmitRoot.visibility)
        // Scored: the stars no longer change.
        binding.ratingbar.getChildAt(0).performClick()
        assertEquals("8分", binding.tvScore.text.toString())
    }

    @Test
    fun theBookEndShowsItsStatusAndASerialisingBookIsUrgedOnce() {
        // Past the last chapter of a serialising book, 1303 answers the book end; the reader shows it as its empty block.
        var bean: com.dz.business.reader.data.LoadOneChapterBean? = null
        // The answer's data is captured in the success callback, and waitFor runs the looper until
        // it lands.
        ReaderNetwork.get().requestEndpoint1303().withParam(reader2.LoadOneChapterParamBean("1002", "1002005", 1))
            .onSuccess { bean = it.data }.doRequest()
        waitFor { bean != null }
        assertTrue(bean!!.bookEnd())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val end = BookEndComp(activity)
        activity.setContentView(end)
        // A 1920 px block fills the page; blockData carries the 1303 answer that the component
        // reads its status, urge count and recommendation from.
        end.bindBlock("end", Block("end", 1, 1920f, EmptyBlockInfo().apply { blockType = EmptyBlockInfo.BLOCK_BOOK_END; blockData = bean }))
        val status = end.mViewBinding.compStatusRoot.mViewBinding
        assertEquals("连载中，已更新至第5章", status.tvEndStatusDes.text.toString())
        assertEquals("催更(0人)", status.tvEndPushMore.text.toString())
        // Read on: the best rated book not on the shelf, from its first chapter.
        assertEquals("读完了？看看《The River Gate》", end.mViewBinding.compRecommendRoot.mViewBinding.tvTitle.text.toString())
        assertTrue(end.mViewBinding.tvTextPreview.text.toString().startsWith("Chapter 1"))

        click(status.tvEndPushMore)
        // The label changes only after 1315 is answered, so the test waits for it.
        waitFor { status.tvEndPushMore.text.toString() == "已催(1人)" }
        // Urged already: a second tap only says so.
        click(status.tvEndPushMore)
        assertEquals("已催更，作者会尽快更新", ShadowToast.getTextOfLatestToast())
        // Exactly one 1315 shows that the second tap sent no request.
        assertEquals(1, backend.received.count { it == "1315" })
    }

    @Test
    fun theAdPageShowsItsOwnPictureWhenTheAdLayerGivesNoneAndAVipGetsNoAdPages() {
        // Sends 1306 for the first chapter on each call, so the second call sees the VIP status
        // set in between.
        fun opened(): ChapterOpenBean {
            var bean: ChapterOpenBean? = null
            ReaderNetwork.get().requestEndpoint1306().withChapterOpenParams("1001", "1001001", null, 1)
                .onSuccess { bean = it.data }.doRequest()
            waitFor { bean != null }
            return bean!!
        }
        // Without VIP the chapter opened carries the book's insert-ad config, which the ad pages read.
        settings.ReaderSettings.updateAdvert(opened().bookAdvertInsertVo)
        // The insert interval read from the non-VIP config is 3.
        assertEquals(3, com.dz.business.reader.utils.ReaderAdManager.instance.getInsertInterval())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = com.dz.business.reader.ui.component.ad.AdReaderPageContainerComp(activity)
        container.setAdPageComp(com.dz.business.reader.ui.component.ad.AdReaderPageComp(activity))
        activity.setContentView(container)
        app.reader.setup.ReaderSetup.init()
        val page = container.adPageComp!!.mViewBinding
        page.imgDefault.visibility = View.GONE // as an earlier ad left it
        page.flAdContent.visibility = View.VISIBLE
        // A block with no data: the ad layer gives no ad here, so the page is expected to switch
        // back to its own picture and hide the ad frame.
        container.bindData("1001001", Block("6", 0, 1920f))
        waitFor { page.imgDefault.visibility == View.VISIBLE }
        assertEquals(View.GONE, page.flAdContent.visibility)

        backend.data.testUser.vipStatus = 1
        settings.ReaderSettings.updateAdvert(opened().bookAdvertInsertVo)
        // With VIP the config gives an interval of 0, which the test name reads as no ad pages.
        assertEquals(0, com.dz.business.reader.utils.ReaderAdManager.instance.getInsertInterval())
    }
}
