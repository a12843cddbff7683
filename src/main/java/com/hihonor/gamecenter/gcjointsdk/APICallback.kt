/*
 * Reports a message on success, or a code and message on failure.
 */
package com.hihonor.gamecenter.gcjointsdk

import androidx.annotation.Keep

@Keep
interface APICallback {
    @Keep
    fun onSuccess(resultMessage: String?)

    @Keep
    fun onFailure(resultCode: Int, resultMessage: String?)
}
