package com.dz.business.main

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.util.ActivityStackManager
import android.content.Intent
import app.main.MainService
import app.prefs.AppPrefs
import app.router.intent.Router
import app.splash.SplashKV
import app.state.AppState
import com.dz.platform.common.base.ui.PBaseDialogActivity
import backend.Backend
import com.dz.business.base.main.MainMR
import com.dz.business.main.ui.MainActivity
import com.dz.foundation.ui.view.navigation.BottomBarLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
            SplashKV.agreePrivacyPolicy = true
            val app = RuntimeEnvironment.getApplication()
            MainMR.get().main().start()
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(MainActivity::class.java.name, started.component?.className)
            val page = Robolectric.buildActivity(MainActivity::class.java, started).setup()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

            val bar = page.get().findViewById<BottomBarLayout>(R.id.bottomBar)
            val pager = page.get().findViewById<ViewPager2>(R.id.viewPager)
            val tabs = (0 until bar.childCount).map { bar.getChildAt(it) }
            assertEquals(listOf("书架", "书城", "分类", "福利", "我的"), tabs.map { texts(it).first() })
            assertEquals(0, pager.currentItem)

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

    @Test
    fun aPrivacyChangeSinceTheUsersAgreementShowsTheUpdateDialogFromThe1112Answer() {
        val backend = Backend.start()
        try {
            SplashKV.agreePrivacyPolicy = true
            AppPrefs.token = backend.data.testUser.token
            AppPrefs.lastPrivacyProtocolTime = 1L // agreed before the stand-in's last policy change
            AppPrefs.lastYongModelTime = System.currentTimeMillis() // teen-mode prompt already shown today
            AppState.started = false
            val app = RuntimeEnvironment.getApplication()
            MainMR.get().main().start()
            shadowOf(Looper.getMainLooper()).idle()
            Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            // The signal that the shelf page gives once loaded (the shelf is not in the build yet).
            MainService.HOLDER.service.observeSignal().setLatestValue(null)

            var dialog: Intent? = null
            val end = System.currentTimeMillis() + 10_000
            while (dialog == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                dialog = shadowOf(app).nextStartedActivity
                Thread.sleep(20)
            }
            assertTrue("1112" in backend.received)
            assertEquals(PBaseDialogActivity::class.java.name, dialog?.component?.className)
            assertEquals(MainMR.PRIVACY_POLICY_UPDATE, Router.getInstance().parseIntent(dialog)?.action)
        } finally {
            ActivityStackManager.finishAll()
            SplashKV.agreePrivacyPolicy = false
            AppPrefs.lastPrivacyProtocolTime = 0L
            AppPrefs.token = ""
            AppPrefs.lastYongModelTime = 0L
            backend.stop()
        }
    }

    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
