/*
 * Implements PushProvider for Honor devices: checkSupport initializes the SDK only on supported
 * devices, and reportPushToken hands a token to the registered callback. The token comes from a
 * companion cache filled by HonorDzMessageService, or else from an SDK request.
 * setRegisterCallback has to run first, since without a callback both paths drop the token.
 */
package com.dz.platform.push.honor

import android.content.Context
import app.util.Logger2
import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient
import push.PushProvider
import push.PushRegisterCallback

class HonorPushProvider :PushProvider {

    private var registerCallback: PushRegisterCallback? = null

    override fun setRegisterCallback(registerCallback: PushRegisterCallback) {
        this.registerCallback = registerCallback
    }

    override fun checkSupport(context: Context): Boolean {
        val support = HonorPushClient.getInstance().checkSupportHonorPush(context)
        if (support) {
            HonorPushClient.getInstance().init(context, true)
        }
        return support
    }


    override fun reportPushToken(context: Context) {
        // Report the cached token if there is one, otherwise request it from the SDK
        if (!pushToken.isNullOrEmpty()) {
            registerCallback?.onRegistered("6", pushToken!!)
            return
        }
        fetchPushToken(context)
    }

    private fun fetchPushToken(context: Context) {
        HonorPushClient.getInstance().getPushToken(object : HonorPushCallback<String> {
            override fun onSuccess(token: String?) {
                // A null token reports nothing, and a fetched token is not written to the cache,
                // so the next call asks the SDK again unless the message service saved one.
                token?.let { registerCallback?.onRegistered("6",it) }
                Logger2.helper.debug("king_push", "getToken 荣耀pushToken = $token")
            }

            override fun onFailure(errorCode: Int, errorString: String) {
                // Failures are only logged; no retry happens here.
                Logger2.helper.warn("king_push", "getToken honor push getToken error : $errorCode : $errorString")
            }

        })
    }


    companion object {
        private var pushToken: String? = null

        fun saveToken(token: String?) {
            pushToken = token
        }
    }

}
