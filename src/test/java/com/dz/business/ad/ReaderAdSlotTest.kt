/*
 * One Backend serves the test instance. The test signs in its user, saves an ad config and gives
 * consent so the ad network starts, then opens two books through openBook. Each opening fetches
 * the book's bottom-ad config with request 1301. It then builds a page holding a hidden
 * FrameLayout slot and passes the config list to AdManager, whose callback shows the slot on
 * onShow and hides it on onClose. NativeAd.requests records every ad request and NativeAd.fill
 * holds the responses the network gives back. With fill empty the slot stays hidden and empty;
 * with one response added it turns visible, showing the ad's text and an image.
 */
package com.dz.business.ad

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import ad.AdManager
import callback.AdCallback
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.network.onSuccess
import app.prefs.AppPrefs
import backend.Backend
import backend.READER_BOTTOM_AD_SLOT
import com.dz.business.base.data.bean.AdConfigInfo
import com.dz.business.base.utils.ConfigManager
import com.dz.business.reader.data.BookAdConfigInfo
import com.dz.business.reader.network.ReaderNetwork
import com.dz.foundation.base.module.AppModule
import com.fenvezo.polyunion.view.NativeAd
import com.fenvezo.polyunion.view.NativeAdsResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The reader's bottom-bar ad slot with the config a book's opening (1301) gives, asking as the
 * reader's bottom bar asks (its page, ReaderActivity, is not in the build yet): it asks the ad layer (ad.AdManager -> manager.AdManager -> the feed-ad
 * manager -> the fenvezo loader -> the SDK) and shows the ad's view when the network gives one,
 * else its own default picture.
 */
@RunWith(RobolectricTestRunner::class)
class ReaderAdSlotTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own backend, which close()
     * stops.
     */
    private val backend = Backend.start()

    @After
    fun close() {
        // Cleared so that a response added here cannot fill a slot in a later test.
        NativeAd.fill.clear()
        AppPrefs.token = ""
        AppPrefs.adInitConfig = ""
        backend.stop()
    }

    @Test
    fun theBottomSlotShowsTheAdTheNetworkGivesAndNothingWithoutOne() {
        // The user agreed with init's ad config saved: the ad network starts.
        AppPrefs.token = backend.data.testUser.token
        ConfigManager.saveAdConfig(AdConfigInfo("reader-ads"))
        AppModule.onAgreeProtocol(true)

        val empty = openBook("1001")
        // The slot asked the network for this slot id even though no ad came back.
        assertTrue(NativeAd.requests.any { it.slotId == READER_BOTTOM_AD_SLOT })
        assertEquals(View.GONE, empty.visibility) // no fill: the slot keeps its default picture
        assertEquals(0, empty.childCount)

        // The ad's picture URL points at the backend's own image path, so the image can load
        // during the test.
        NativeAd.fill.add(NativeAdsResponse("Sunrise Tea", "A cup for each chapter", mutableListOf("${backend.url}/img/ad-tea.png")))
        val shown = openBook("1002")
        assertEquals(View.VISIBLE, shown.visibility)
        assertTrue("A cup for each chapter" in texts(shown)) // the ad's headline, with its picture
        assertTrue(views(shown).any { it is ImageView && it.visibility == View.VISIBLE })
    }

    /**
     * Opens the book (1301) and puts its bottom-ad config in a slot on a page as the reader's bottom
     * bar (AdReaderBottomContainerComp) does; answers the slot's container.
     */
    private fun openBook(bookId: String): ViewGroup {
        var config: BookAdConfigInfo? = null
        // Only bookAdvertBottomVo of the 1301 answer is kept; waitFor below blocks until it
        // arrives.
        ReaderNetwork.get().requestEndpoint1301().withBookParams(bookId, "shelf", false)
            .onSuccess { config = it.data?.bookAdvertBottomVo }.doRequest()
        waitFor { config != null }
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
        val slot = FrameLayout(page).apply { visibility = View.GONE }
        page.setContentView(slot)
        // Counted before showAd, so the wait below waits for this slot's own request and not an
        // earlier book's.
        val requests = NativeAd.requests.size
        AdManager.instance()!!.showAd(slot, config!!.getAdConfigLists(1080, 168, 1080, 168, bookId, "", false), object : AdCallback {
            override fun onShow() { slot.visibility = View.VISIBLE }
            override fun onClose() { slot.visibility = View.GONE }
            override fun onClick() {}
        })
        waitFor { NativeAd.requests.size > requests }
        // After the request goes out, five 100 ms steps of the main looper let the ad load and
        // render before the slot is inspected.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        return slot
    }

    /**
     * Pumps the main looper in 100 ms steps, sleeping 20 ms between them, until done() holds or 10
     * s pass; the final assert fails on a timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /**
     * Depth-first: the view itself, then each child's subtree in child order.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Keeps only non-empty texts, so empty TextViews in the ad layout are not counted.
     */
    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }
}
