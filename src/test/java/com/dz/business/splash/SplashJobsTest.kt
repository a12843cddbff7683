/*
 * Checks two start-up side jobs of the splash module against local Backend servers. The first is a
 * debug configuration written into DebugInfoStore after consent. The second is taking over a user
 * kept in the old database on the first start after an upgrade. Each test records every server it
 * starts in backends, so stop() can shut them all and clear the key-value store. The tests then
 * check AppPrefs, ConfigManager and which server received the init request. init() sends that
 * request and pumps the main looper until a success or an error arrives.
 */
package com.dz.business.splash

import android.content.Context
import android.os.Looper
import app.kv.KvDataSource
import app.network.onError
import app.network.onSuccess
import app.network2.ApiService
import app.prefs.AppPrefs
import backend.Backend
import com.dz.business.base.splash.data.InitBean
import com.dz.business.base.utils.ConfigManager
import app.splash.SplashKV
import com.dz.business.splash.utils.DebugInfoStore
import com.dz.business.splash.utils.InitUtil
import database.OLD_DATABASE
import com.dz.foundation.base.module.AppModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The splash module's side jobs, started as the app starts them: the debug switch (on consent), the old version's data. */
@RunWith(RobolectricTestRunner::class)
class SplashJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every server a test starts is kept here, so teardown stops it even when an assertion fails
     * partway through.
     */
    private val backends = mutableListOf<Backend>()

    @After
    fun stop() {
        backends.forEach { it.stop() }
        // Clears the key-value store so preferences one test sets do not carry into the next.
        KvDataSource.clear()
    }

    /** Sends the init request (1001) as InitUtil builds it and waits for its answer. */
    private fun init(): InitBean? {
        // Both vars are written from the callbacks. done is set on error too, so a failed request
        // ends the wait with bean still null.
        var bean: InitBean? = null
        var done = false
        ApiService.createService().initRequest().populate()
            .onSuccess { bean = it.data; done = true }.onError { done = true }.executeAsync()
        // Ten seconds of wall-clock time at most. The answer arrives on another thread, and its
        // callbacks run through the main looper. So each turn idles the looper, then sleeps 10 ms
        // to let the network thread progress.
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return bean
    }

    @Test
    fun theDebugToolSwitchesHostChannelAndDeviceAndResetsTheUser() {
        val test = Backend.start().also { backends.add(it) }
        // A second server whose empty log shows that the request went only to the host named in
        // the debug info.
        val release = Backend.start().also { backends.add(it) }
        AppPrefs.appInitialized = true
        AppPrefs.userId = "old-user"
        // Consent starts the debug switch. The debugInfo written next is applied only because this
        // ran first.
        AppModule.onAgreeProtocol(true)

        DebugInfoStore.putString(app, "debugInfo", """{"host":"${test.url}","channel":"debug-channel","imei":"debug-oaid"}""")
        shadowOf(Looper.getMainLooper()).idle()
        // Another host: the user of the old one is dropped (the store's file is cleared on an IO thread).
        assertEquals(test.url, AppPrefs.testHost)
        val end = System.currentTimeMillis() + 5_000
        // Polls up to five seconds, because the user id is cleared off the main looper, so idling
        // it is not enough.
        while (AppPrefs.userId.isNotEmpty() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals("", AppPrefs.userId)
        assertFalse(AppPrefs.appInitialized)
        assertEquals("debug-channel", ConfigManager.getChannelCode())

        val bean = init()!!
        // Exactly one request, the init, reached the debug host.
        assertEquals(listOf("1001"), test.received.toList())
        assertTrue(release.received.isEmpty())
        // The server's user for this init carries the device id given as imei in the debug info.
        assertEquals("debug-oaid", test.data.users.first { it.id == bean.userId }.device)

        // The tool asks for the app's details: they are put back into the store.
        DebugInfoStore.putString(app, "debugJson", """{"action":"showAppInfo"}""")
        shadowOf(Looper.getMainLooper()).idle()
        // Reads the details back straight from the dz_debug_info preferences file. The assertion
        // message is the whole text, so a failure shows what was stored.
        val info = app.getSharedPreferences("dz_debug_info", Context.MODE_PRIVATE).getString("appBaseInfo", "")!!
        assertTrue(info, info.contains("当前用户渠道:debug-channel") && info.contains("OAID:debug-oaid"))
    }

    @Test
    fun theFirstStartAfterAnUpgradeTakesOverTheOldUser() {
        val backend = Backend.start().also { backends.add(it) }
        val old = backend.data.testUser
        app.openOrCreateDatabase(OLD_DATABASE, Context.MODE_PRIVATE, null).use {
            // One UserInfo row holds the backend's own test user, so the later init can be matched
            // to an existing account on the server.
            it.execSQL("CREATE TABLE UserInfo (userId TEXT, token TEXT, avatar TEXT, channel TEXT, mchid TEXT)")
            it.execSQL("INSERT INTO UserInfo VALUES (?, ?, '', ?, '')", arrayOf(old.id, "old-token", "old-channel"))
        }
        // The start after the upgrade: SplashModule (registered at the app's start) takes over the old data.
        AppPrefs.hasInitOVUserData = false
        // Afterwards the assertions check the upgrade flag, the copied user id, consent and
        // initialisation taken as already given, and the old row's channel.
        InitUtil.loadCachedConfig()
        assertTrue(AppPrefs.isOVUpdate)
        assertEquals(old.id, AppPrefs.OVUserId)
        assertTrue(SplashKV.agreePrivacyPolicy && AppPrefs.appInitialized)
        assertEquals("old-channel", ConfigManager.getChannelCode())

        // 1001 sends the old user's id (upgradeUserId): the server hands back that account.
        assertEquals(old.id, init()!!.userId)
    }
}
