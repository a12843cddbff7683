/*
 * doPay reports through the given PayCallback. onActivityResult defaults to doing nothing, so only
 * channels that answer through an activity result override it.
 */
package app.pay.channel

import android.app.Activity
import android.content.Intent
import app.pay.callback.PayCallback
import com.dz.platform.pay.base.data.PayOrderInfo

/** One way to pay (a pay way id such as dd100): hands the server's order to its payment app or SDK. */
interface PayChannel {
    fun isAvailable(): Boolean

    fun doPay(activity: Activity?, orderInfo: PayOrderInfo, callback: PayCallback?)

    fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {}
}
