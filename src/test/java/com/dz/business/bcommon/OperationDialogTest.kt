/*
 * Starts the main page as a signed-in user who has agreed to privacy, then pumps the main looper
 * until the next started activity appears. That activity must be the dialog host, carrying an
 * OperationIntent for the operation dialog with a popup id starting "welcome-". Building the host
 * from that intent must show the image and the close button. The finally block stops the backend
 * and resets every preference the test set, even when an assertion fails.
 */
package com.dz.business.bcommon

import android.content.Intent
import android.os.Looper
import android.view.View
import app.prefs.AppPrefs
import app.router.intent.Router
import app.splash.SplashKV
import app.state.AppState
import app.util.ActivityStackManager
import backend.Backend
import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.intent.OperationIntent
import com.dz.business.base.main.MainMR
import com.dz.business.main.ui.MainActivity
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

/** The operation popup of the 1112 answer (a user with an empty shelf: the best rated book) opens in its dialog host. */
@RunWith(RobolectricTestRunner::class)
class OperationDialogTest {

    @Test
    fun theOperationPopupOfThe1112AnswerOpensItsDialogWithTheImage() {
        val backend = Backend.start()
        try {
            SplashKV.agreePrivacyPolicy = true
            AppPrefs.token = backend.data.testUser.token
            AppPrefs.lastYongModelTime = System.currentTimeMillis() // teen-mode prompt already shown today
            AppState.started = false
            val app = RuntimeEnvironment.getApplication()
            // The route starts MainActivity through the application; its intent is then built into
            // a real MainActivity.
            MainMR.get().main().start()
            shadowOf(Looper.getMainLooper()).idle()
            Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()

            var dialog: Intent? = null
            val end = System.currentTimeMillis() + 10_000
            // Polls in 100 ms looper steps for up to 10 s, because the popup's dialog starts only
            // after the 1112 answer comes back from the network.
            while (dialog == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                dialog = shadowOf(app).nextStartedActivity
                Thread.sleep(20)
            }
            assertEquals(PBaseDialogActivity::class.java.name, dialog?.component?.className)
            // Router reads the dialog's intent back into the typed intent the route built, with
            // its action and operation bean.
            val intent = Router.getInstance().parseIntent(dialog) as OperationIntent
            assertEquals(BCommonMR.OPERATION_DIALOG, intent.action)
            assertTrue(intent.operationBean?.id.orEmpty().startsWith("welcome-"))

            val host = Robolectric.buildActivity(PBaseDialogActivity::class.java, dialog).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val image = host.findViewById<View>(R.id.iv_image)
            assertEquals(View.VISIBLE, image.visibility)
            assertEquals(View.VISIBLE, host.findViewById<View>(R.id.iv_close).visibility)
        } finally {
            ActivityStackManager.finishAll()
            SplashKV.agreePrivacyPolicy = false
            AppPrefs.token = ""
            AppPrefs.lastYongModelTime = 0L
            backend.stop()
        }
    }
}
