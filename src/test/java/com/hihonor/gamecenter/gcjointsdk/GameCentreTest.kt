/*
 * Runs the game-centre joint SDK under Robolectric, with the shared state it depends on set up by
 * hand. consent() must run first, because it is what hands the application to
 * JointDispatcherClient. The first test leaves the plug-in missing. The second installs a plug-in
 * file and version, sets its own dispatcher and marks the client initialised. await() pumps the
 * main looper until a callback has answered. clear() undoes every piece of state either test sets,
 * because the SDK objects live for the whole test process.
 */
package com.hihonor.gamecenter.gcjointsdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import app.splash.SplashKV
import com.dz.foundation.base.module.AppModule
import com.hihonor.gamecenter.gcjointsdk.cons.ErrorCode
import com.hihonor.gamecenter.gcjointsdk.framework.PluginManager
import com.hihonor.gamecenter.gcjointsdk.listener.OnDispatcherListener
import com.hihonor.gamecenter.gcjointsdk.sdk.AMJointSdk
import com.hihonor.gamecenter.gcjointsdk.sdk.AppParams
import com.hihonor.gamecenter.gcjointsdk.sdk.callback.AntiAddictionCallback
import gamecenter.client.JointDispatcherClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The Honor game-centre joint SDK (handed the application by EvvaRiaModule on consent): it looks
 * for its plug-in in the app's assets and, with none, answers init with "SDK load failed"; with a
 * plug-in's dispatcher loaded, the plug-in's anti-addiction call reaches the app's callback.
 */
@RunWith(RobolectricTestRunner::class)
class GameCentreTest {

    /**
     * A getter, so each use reads the application Robolectric made for the current test rather
     * than one captured earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun clear() {
        // Withdraws consent so the next test has to call consent() itself.
        SplashKV.agreePrivacyPolicy = false
        // No plug-in left for the next test (the SDK's state lives as long as the process).
        initialised(false)
        // Deletes the plug-in file that the second test writes. Deleting a file that is not there
        // does no harm.
        File(app.getDir("plugins", Context.MODE_PRIVATE), "hihonor_gcjointsdk_20000305.apk").delete()
        // Puts back Int.MIN_VALUE, the installed version the first test expects to read when
        // nothing is installed.
        PluginManager.saveCurInstalledVersion(PluginManager.PLUGIN_NAME, Int.MIN_VALUE)
    }

    /**
     * The flag is private, so it is set by reflection on JointDispatcherClient, skipping the
     * client's own loading. true makes the client use the dispatcher the test set; clear() sets it
     * back to false.
     */
    private fun initialised(loaded: Boolean) =
        JointDispatcherClient::class.java.getDeclaredField("dispatcherInitialized").apply { isAccessible = true }.setBoolean(JointDispatcherClient, loaded)

    private fun consent() {
        SplashKV.agreePrivacyPolicy = true
        AppModule.onAgreeProtocol(true)
        // Fails here, before any SDK call, if consent did not reach the client. A later init
        // failure then cannot be mistaken for a consent problem.
        assertTrue(JointDispatcherClient.applicationSet)
    }

    /**
     * Polls for up to 10 s of wall time. Each round advances the main looper's clock by 50 ms,
     * running the tasks due by then. It also sleeps 20 ms of real time so background threads can
     * progress, then reads again. It returns the first non-null value, or null on timeout, which
     * makes the caller's assertEquals fail.
     */
    private fun <T> await(read: () -> T?): T? {
        val end = System.currentTimeMillis() + 10_000
        var value: T? = null
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            value = read()
        }
        return value
    }

    @Test
    fun withoutItsPluginTheSdkAnswersInitWithLoadFailed() {
        consent()
        // Set from the failure callback. It stays null until the SDK answers.
        var failure: Int? = null
        AMJointSdk.init(AppParams.Builder().appId("reader-7").build(), object : APICallback {
            // A success would mean a plug-in was found, so it fails the test.
            override fun onSuccess(resultMessage: String?) = throw AssertionError("no plug-in is installed")
            override fun onFailure(resultCode: Int, resultMessage: String?) { failure = resultCode }
        })
        assertEquals(ErrorCode.SDK_LOAD_FAILED.code, await { failure })
        // The failed load must leave no installed version on record.
        assertEquals(Int.MIN_VALUE, PluginManager.getCurInstalledVersion(PluginManager.PLUGIN_NAME))
    }

    /** The plug-in's dispatcher, as a loaded plug-in gives it: init succeeds, then it calls for anti-addiction. */
    class PluginDispatcher : IGCJointDispatcher {
        /**
         * Null until setEventListener, in which case startInit reports success and nothing else.
         */
        var listener: OnDispatcherListener? = null
        override fun startInit(params: Bundle, callback: APICallback) {
            // Echoes the "appId" entry of the Bundle. The test can then check that the appId given
            // to AppParams reached the plug-in under that key.
            callback.onSuccess(params.getString("appId"))
            // Runs right after onSuccess on the same call, so anti-addiction always follows a
            // successful init.
            listener?.onAntiAddiction()
        }
        override fun setEventListener(listener: OnDispatcherListener) { this.listener = listener }
        /**
         * None of the remaining members is called by these tests. They do nothing, and login
         * returns 0.
         */
        override fun download(url: String, pkgName: String) {}
        override fun downloadByGcOrMarket(activity: Activity, pkgName: String) {}
        override fun getAccountInfo(activity: Activity, listener: APICallback) {}
        override fun getSysConfig(localVersion: String, name: String) {}
        override fun login(activity: Activity, listener: APICallback): Int = 0
        override fun logout(activity: Activity, listener: APICallback) {}
        override fun onGameDestroy() {}
        override fun onGamePause() {}
        override fun onGameResume() {}
        override fun onGameStop() {}
        override fun showGameTimeOverDialog(activity: Activity, listener: DialogInterface.OnClickListener) {}
        override fun showNotInGameTimeDialog(activity: Activity, listener: DialogInterface.OnClickListener) {}
        override fun showPrivacyDialog(activity: Activity, islogin: Boolean, listener: DialogInterface.OnClickListener) {}
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    @Test
    fun aLoadedPluginsAntiAddictionCallReachesTheApp() {
        consent()
        // The test's own plug-in: its image installed under the app's plug-in folder, its dispatcher loaded.
        File(app.getDir("plugins", Context.MODE_PRIVATE), "hihonor_gcjointsdk_20000305.apk").writeBytes(ByteArray(0))
        // The version saved matches the number in the file name written above.
        PluginManager.saveCurInstalledVersion(PluginManager.PLUGIN_NAME, 20000305)
        val dispatcher = PluginDispatcher()
        JointDispatcherClient.dispatcher = dispatcher
        // Makes the client the dispatcher's listener, so onAntiAddiction goes through the client
        // to the app's AntiAddictionCallback.
        dispatcher.setEventListener(JointDispatcherClient)
        // Marks the client as already initialised, so init uses this dispatcher as it stands.
        initialised(true)

        var exited = false
        var initialised: String? = null
        val params = AppParams.Builder().appId("reader-7").setAntiAddictionCallback(object : AntiAddictionCallback {
            override fun onExit() { exited = true }
        }).build()
        AMJointSdk.init(params, object : APICallback {
            override fun onSuccess(resultMessage: String?) { initialised = resultMessage }
            override fun onFailure(resultCode: Int, resultMessage: String?) = throw AssertionError(resultMessage)
        })
        assertEquals("reader-7", await { initialised })
        // There is no second wait. onExit must have arrived by the time the success message did,
        // because PluginDispatcher calls for anti-addiction right after success.
        assertTrue(exited)
    }
}
