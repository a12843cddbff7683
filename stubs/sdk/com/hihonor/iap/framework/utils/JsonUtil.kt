// Stand-in for the Honor IAP SDK's JSON helper (see com.hihonor.iap.sdk.Iap), done with Gson.
package com.hihonor.iap.framework.utils

import com.google.gson.Gson

object JsonUtil {
    @JvmStatic
    fun <T> parse(json: String?, type: Class<T>): T? = json?.let { runCatching { Gson().fromJson(it, type) }.getOrNull() }
}
