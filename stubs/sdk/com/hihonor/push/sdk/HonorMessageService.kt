// Stand-in for the Honor Push SDK (com.hihonor.push.sdk, served by no registry): the service the
// push service hands new tokens to; an app extends it and declares it in its manifest.
package com.hihonor.push.sdk

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class HonorMessageService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    /** A token the push service issued for this app (the stand-in delivers it with [EXTRA_TOKEN]). */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.getStringExtra(EXTRA_TOKEN)?.let { onNewToken(it) }
        return START_NOT_STICKY
    }

    open fun onNewToken(token: String?) {
    }

    companion object {
        const val ACTION = "com.hihonor.push.action.MESSAGING_EVENT"
        const val EXTRA_TOKEN = "push_token"
    }
}
