/*
 * Drives the main route under Robolectric and checks the page it opens. With privacy consent set
 * and a backend running, it starts the route and takes the intent the app fired. It builds
 * MainActivity from that intent and checks the five tab labels in order. It then taps the fourth
 * tab and checks that both the bottom bar and the pager move to index 3. The finally block undoes
 * the shared state (open activities, the consent flag and the backend), so later tests start
 * clean.
 */
package com.dz.business.main

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.util.ActivityStackManager
import app.splash.SplashKV
import backend.Backend
import com.dz.business.base.main.MainMR
import com.dz.business.main.ui.MainActivity
import com.dz.foundation.ui.view.navigation.BottomBarLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main page as its route opens it (MainModule binds it at the app's start): five tabs, each with its page. */
@RunWith(RobolectricTestRunner::class)
class MainPageTest {

    @Test
    fun mainRouteShowsFiveTabsAndATabSwitchesThePage() {
        val backend = Backend.start()
        try {
            // Set before the route starts and reset in the finally block, because the flag is
            // process state that later tests would otherwise see.
            SplashKV.agreePrivacyPolicy = true
            val app = RuntimeEnvironment.getApplication()
            MainMR.get().main().start()
            // Idling runs whatever the route queued on the main looper, so the started intent can
            // be read on the next line.
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(MainActivity::class.java.name, started.component?.className)
            // Building from the started intent hands the route's extras to the activity, as a real
            // launch would.
            val page = Robolectric.buildActivity(MainActivity::class.java, started).setup()
            // One second of looper time lets delayed posts run before the views are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

            val bar = page.get().findViewById<BottomBarLayout>(R.id.bottomBar)
            val pager = page.get().findViewById<ViewPager2>(R.id.viewPager)
            val tabs = (0 until bar.childCount).map { bar.getChildAt(it) }
            // A tab's label is the first TextView text found depth-first inside it.
            assertEquals(listOf("书架", "书城", "分类", "福利", "我的"), tabs.map { texts(it).first() })
            assertEquals(0, pager.currentItem)

            // Index 3 is the fourth label above; both the bar and the pager must follow the tap.
            tabs[3].performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(3, bar.getCurrentTabPosition())
            assertEquals(3, pager.currentItem)
        } finally {
            ActivityStackManager.finishAll()
            SplashKV.agreePrivacyPolicy = false
            backend.stop()
        }
    }

    /**
     * Collects the text of every TextView below the view, in child order. Views of any other kind
     * yield nothing, so a tab without text would make first() throw.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
