/*
 * Stateless device checks: connectivity read from NetworkStatusHelper's type code, and a
 * manufacturer-name match on Build.
 */
package com.dz.business.welfare.ui.widget

import android.content.Context
import android.os.Build
import kotlin.text.equals
import network.NetworkStatusHelper

object DeviceCompatHelper {

    /**
     * 是否连网
     */
    fun isNetworkConnected(context: Context): Boolean {
        val networkType = NetworkStatusHelper.getNetworkType(context)
        // Only type codes 1 and 0 count as connected; any other code returns false.
        return networkType == 1 || networkType == 0
    }

    /**
     * 是否为小米设备
     */
    fun isXiaomiDevice(): Boolean {
        // The comparison ignores case, so "Xiaomi" and "XIAOMI" both match.
        return Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)
    }
}
