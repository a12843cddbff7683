/*
 * Receives new Honor push tokens and caches non-empty ones in HonorPushProvider, so
 * reportPushToken can report them without asking the SDK.
 */
package com.dz.platform.push.honor

import app.util.Logger2
import com.hihonor.push.sdk.HonorMessageService

class HonorDzMessageService : HonorMessageService() {

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        if (!token.isNullOrEmpty()) {
            HonorPushProvider.saveToken(token)
        }
        Logger2.helper.debug("king_push", "HonorDzMessageService 荣耀pushToken = $token")
    }
}
