/*
 * Tests the two splash privacy dialogs through their routes. Before each test both routes are
 * bound to their dialog classes. show starts a route and builds the dialog activity from the
 * captured intent. Each test presses one button, then checks both the callback that ran and the
 * stored consent flag.
 */
package com.dz.business.splash

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.click.ThrottledClickListener
import app.route.bindRoute
import app.splash.SplashKV
import app.util.ActivityStackManager
import com.dz.business.base.splash.SplashMR
import com.dz.business.base.splash.intent.PrivacyPolicyIntent
import com.dz.business.splash.ui.PrivacyPolicyDialog
import com.dz.business.splash.ui.PrivacyPolicyHoldDialog
import com.dz.platform.common.base.ui.PBaseDialogActivity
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
import java.time.Duration

/**
 * The splash privacy dialogs, routed as SplashModule binds them: the route opens
 * PBaseDialogActivity, which shows the dialog; the user's choice is stored and reported back.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyDialogTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun bindRoutes() {
        val route = SplashMR.get()
        // bindRoute ties each route to its dialog class, so starting the route opens
        // PBaseDialogActivity with that dialog inside it.
        route.privacyPolicy() bindRoute PrivacyPolicyDialog::class.java
        route.privacyPolicyHold() bindRoute PrivacyPolicyHoldDialog::class.java
        ThrottledClickListener.lastGlobalClickTime = 0L
    }

    @After
    fun closePages() {
        ActivityStackManager.finishAll()
    }

    /** Starts the route and the dialog activity it asks for; returns that activity. */
    private fun show(intent: PrivacyPolicyIntent): PBaseDialogActivity {
        intent.start()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        // The route must start PBaseDialogActivity; any other activity fails the test here, before
        // anything is built.
        assertEquals(PBaseDialogActivity::class.java.name, started.component?.className)
        val activity = Robolectric.buildActivity(PBaseDialogActivity::class.java, started).setup().get()
        // Past the enter animation and the global click throttle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    @Test
    fun agreeStoresConsentAndCallsBack() {
        // Consent starts false, so reading true afterwards can only come from the agree button.
        SplashKV.agreePrivacyPolicy = false
        var answer = ""
        val activity = show(SplashMR.get().privacyPolicy().apply {
            agree = { answer = "agree" }
            refuse = { answer = "refuse" }
        })
        val content = activity.findViewById<TextView>(R.id.tv_content).text.toString()
        // The content must hold the policy's title and the app's name; on failure the assertion
        // message shows the whole text.
        assertTrue(content, content.contains("《隐私政策》") && content.contains(activity.getString(R.string.app_name)))

        activity.findViewById<View>(R.id.btn_agree).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("agree", answer)
        assertTrue(SplashKV.agreePrivacyPolicy)
    }

    @Test
    fun cancelOnTheHoldDialogStoresRefusal() {
        // Consent starts true, so reading false afterwards shows that the cancel button stored the
        // refusal.
        SplashKV.agreePrivacyPolicy = true
        var answer = ""
        val activity = show(SplashMR.get().privacyPolicyHold().apply {
            agree = { answer = "agree" }
            refuse = { answer = "refuse" }
        })

        activity.findViewById<View>(R.id.tv_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("refuse", answer)
        assertFalse(SplashKV.agreePrivacyPolicy)
    }
}
