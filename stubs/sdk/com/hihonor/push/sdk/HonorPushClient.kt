// Stand-in for the Honor Push SDK (com.hihonor.push.sdk, served by no registry): the client an app
// initialises and asks for its push token. It stands for the push service of an Honor device:
// the token is made once per install and kept in the app's preferences ("honor_push"), and is
// handed out on the main thread as the SDK does; with auto-init the app's HonorMessageService is
// also started with it (onNewToken). A test may set [tokenError] to have token requests fail
// as they do when the push service cannot be reached.
package com.hihonor.push.sdk

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import java.util.UUID

class HonorPushClient private constructor() {

    private var context: Context? = null

    /** A non-zero error code makes token requests fail with it. */
    var tokenError = 0

    fun checkSupportHonorPush(context: Context): Boolean = true

    fun init(context: Context, isAutoInitEnabled: Boolean) {
        this.context = context.applicationContext
        if (isAutoInitEnabled && tokenError == 0) {
            val intent = Intent(HonorMessageService.ACTION).setPackage(context.packageName)
                .putExtra(HonorMessageService.EXTRA_TOKEN, token(context))
            runCatching { context.startService(intent) }
        }
    }

    fun getPushToken(callback: HonorPushCallback<String>) {
        val context = context
        Handler(Looper.getMainLooper()).post {
            when {
                context == null -> callback.onFailure(ERROR_NOT_INIT, "push client not initialised")
                tokenError != 0 -> callback.onFailure(tokenError, "push service unavailable")
                else -> callback.onSuccess(token(context))
            }
        }
    }

    private fun token(context: Context): String {
        val prefs = context.getSharedPreferences("honor_push", Context.MODE_PRIVATE)
        return prefs.getString("token", null) ?: ("HP" + UUID.randomUUID().toString().replace("-", "")).also {
            prefs.edit().putString("token", it).apply()
        }
    }

    companion object {
        const val ERROR_NOT_INIT = 8001001

        private val instance = HonorPushClient()

        @JvmStatic
        fun getInstance(): HonorPushClient = instance
    }
}
