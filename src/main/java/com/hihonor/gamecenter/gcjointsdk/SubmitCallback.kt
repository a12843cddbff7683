/*
 * Reports either a submitted name and ID card value, or a cancellation.
 */
package com.hihonor.gamecenter.gcjointsdk

import androidx.annotation.Keep

@Keep
interface SubmitCallback {
    @Keep
    fun onResult(resultName: String?, resultIDCard: String?)

    @Keep
    fun onCancel()
}
