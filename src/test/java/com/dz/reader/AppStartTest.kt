/*
 * Starts the app under Robolectric and checks three things: the manifest's App became AppModule's
 * application, the app runs in the main process, and a module named only in the meta-data ran its
 * onCreate. That last point is shown by a new plain activity being on top of ActivityStackManager.
 */
package com.dz.reader

import android.app.Activity
import org.robolectric.RuntimeEnvironment
import app.util.ActivityStackManager
import com.dz.foundation.base.module.AppModule
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsFromItsManifestAndRunsTheModulesItNames() {
        // Robolectric created the manifest's application; AppModule holds it.
        val app = RuntimeEnvironment.getApplication() as App
        assertSame(app, AppModule.application)
        assertTrue(AppModule.isMainProcess)
        // BaseModule is found only through its meta-data entry; its onCreate registers the
        // activity stack, so a new activity is on top of it.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertSame(activity, ActivityStackManager.getTopActivity())
    }
}
