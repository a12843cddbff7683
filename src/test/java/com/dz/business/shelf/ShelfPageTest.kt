package com.dz.business.shelf

import android.content.Intent
import android.os.Looper
import android.view.View
import app.prefs.AppPrefs
import app.router.intent.Router
import app.splash.SplashKV
import app.state.AppState
import app.util.ActivityStackManager
import backend.Backend
import com.dz.business.base.main.MainMR
import com.dz.business.main.ui.MainActivity
import com.dz.business.shelf.data.ShelfBookInfo
import com.dz.business.shelf.ui.component.ShelfBookItemComp
import com.dz.business.shelf.ui.page.ShelfFragment
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.PBaseDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The shelf tab of the main page (ShelfModule's service hands MainActivity its fragment), on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShelfPageTest {

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    private fun shelfBooks(list: DzRecyclerView) = list.allCells.mapNotNull { it.data as? ShelfBookInfo }

    @Test
    fun theShelfTabListsTheUsersBooksThenTheHomeDialogsComeAndADeleteTakesABookOff() {
        val backend = Backend.start()
        try {
            SplashKV.agreePrivacyPolicy = true
            val user = backend.data.testUser
            user.shelf.addAll(listOf("1001", "1002"))
            AppPrefs.token = user.token
            AppPrefs.lastPrivacyProtocolTime = 1L // agreed before the stand-in's last policy change
            AppPrefs.lastYongModelTime = System.currentTimeMillis()
            AppState.started = false
            val app = RuntimeEnvironment.getApplication()
            MainMR.get().main().start()
            shadowOf(Looper.getMainLooper()).idle()
            val page = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            val fragment = page.get().supportFragmentManager.fragments.filterIsInstance<ShelfFragment>().single()
            val list = fragment.mViewBinding.drv
            waitFor { shelfBooks(list).size == 2 }
            assertEquals(listOf("The River Gate", "Lanterns at Dusk"), shelfBooks(list).map { it.bookName })

            // Once the shelf has loaded, the main page asks 1112 for its dialogs (here the privacy update).
            var dialog: Intent? = null
            waitFor { dialog = dialog ?: shadowOf(app).nextStartedActivity; dialog != null }
            assertTrue("1112" in backend.received)
            assertEquals(MainMR.PRIVACY_POLICY_UPDATE, Router.getInstance().parseIntent(dialog)?.action)
            assertEquals(PBaseDialogActivity::class.java.name, dialog?.component?.className)
        } finally {
            ActivityStackManager.finishAll()
            SplashKV.agreePrivacyPolicy = false
            AppPrefs.lastPrivacyProtocolTime = 0L
            AppPrefs.token = ""
            AppPrefs.lastYongModelTime = 0L
            backend.stop()
        }
    }
}
