/*
 * Connects the app's push abstraction to the Honor push SDK. initPush must run before register so
 * the SDK is set up. register passes the registered callback a token cached in the companion, or
 * fetches one from the SDK when none is cached.
 */
package com.dz.platform.push.honor

import android.content.Context
import app.util.Logger2
import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient
import push.PushProvider
import push.PushRegisterCallback

class HonorPush : PushProvider {

    companion object {
        /**
         * Shared by all instances and set only through saveToken.
         */
        private var token: String? = null

        fun saveToken(token: String?) {
            this.token = token
        }
    }

    private var callback: PushRegisterCallback? = null
    override fun setRegisterCallback(registerCallback: PushRegisterCallback) {
        this.callback = registerCallback
    }

    override fun initPush(context: Context): Boolean {
        // apply hands back the support check result unchanged, so the SDK is initialised only on
        // supported devices.
        return HonorPushClient.getInstance().checkSupportHonorPush(context).apply {
            if (this) {
                HonorPushClient.getInstance().init(context, true)
            }
        }
    }

    override fun register(context: Context) {
        val localToken = token
        // A null or empty cached token both lead to a fresh SDK request.
        if (localToken.isNullOrEmpty()) {
            requestToken(context)
        } else {
            callback?.onRegistered("6", localToken)
        }
    }

    private fun requestToken(context: Context) {
        HonorPushClient.getInstance().getPushToken(object : HonorPushCallback<String?> {
            override fun onSuccess(pushToken: String?) {
                // A null token is only logged, and the callback is not called.
                if (pushToken != null) {
                    callback?.onRegistered("6", pushToken)
                }
                Logger2.d("king_push", "getToken 荣耀pushToken = $pushToken")
            }

            override fun onFailure(errorCode: Int, errorString: String) {
                Logger2.e("king_push", "getToken honor push getToken error : $errorCode : $errorString")
            }
        })
    }

}
