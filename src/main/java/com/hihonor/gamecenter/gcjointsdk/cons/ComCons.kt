/*
 * Holds the SDK version as an integer code and its matching dotted name.
 */
package com.hihonor.gamecenter.gcjointsdk.cons

import androidx.annotation.Keep

@Keep
object ComCons {

    @Keep
    const val SDK_VERSION_CODE: Int = 20_000_305

    @Keep
    const val SDK_VERSION_NAME: String = "2.0.0.305"

}
