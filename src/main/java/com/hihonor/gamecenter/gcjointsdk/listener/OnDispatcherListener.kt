/*
 * Declares a kept listener with a single hook for anti-addiction handling.
 */
package com.hihonor.gamecenter.gcjointsdk.listener

import androidx.annotation.Keep

@Keep
interface OnDispatcherListener {

    @Keep
    fun onAntiAddiction()

}
