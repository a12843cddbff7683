/*
 * Sets the privacy-consent flag through SplashKV, then polls until the DataStore file on disk
 * holds it. Each read goes through a new DataStore over a copy of the file, so nothing is served
 * from the running store's memory. The key is SplashKV.getKvName() followed by
 * ".agreePrivacyPolicy".
 */
package app.splash

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SplashKVTest {

    @Test
    fun privacyConsentIsKeptAcrossARestart() {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "dz.datastore.preferences_pb")
        val key = booleanPreferencesKey(SplashKV.getKvName() + ".agreePrivacyPolicy")
        // Before the write, the file may be missing (readAfterRestart returns null) or may lack
        // the key; both cases give null.
        assertEquals(null, readAfterRestart(file)?.get(key))

        SplashKV.agreePrivacyPolicy = true

        // The write reaches the file on an IO coroutine; the next launch reads only the file.
        var stored: Boolean? = null
        // Polls every 50 ms for up to 10 s, stopping as soon as the copy reads true.
        val deadline = System.currentTimeMillis() + 10_000
        while (stored != true && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            stored = readAfterRestart(file)?.get(key)
        }
        assertEquals(true, stored)
    }

    /** What a new process would read: a new DataStore over the file as it is on disk now. */
    private fun readAfterRestart(file: File): Preferences? {
        if (!file.exists()) return null
        // A uniquely named copy, since two active DataStores on one file in the same process
        // conflict; the nanoTime suffix keeps each read's copy distinct.
        val copy = File(file.parentFile, "restart-${System.nanoTime()}.preferences_pb")
        file.copyTo(copy, overwrite = true)
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        try {
            val store = PreferenceDataStoreFactory.create(scope = scope) { copy }
            return runBlocking { store.data.first() }
        } finally {
            // The temporary store's scope is cancelled before its file is deleted.
            scope.cancel()
            copy.delete()
        }
    }
}
