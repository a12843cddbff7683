/*
 * The pay page calls these in order: onPayStart when it opens, onQueryOrder when the user returns,
 * and onPayError or onCountDownFinish when those occur.
 */
package payapi

/**
 * Drives one payment on its pay page: started when the page opens (create the order, hand it to
 * the channel), asked to query the order when the user comes back, told of channel errors and of
 * the end of the countdown. PayManager implements it.
 */
interface PayTaskHandler {
    fun onPayStart(payUI: PayView)

    fun onPayError(payUI: PayView, msg: String)

    fun onQueryOrder(payUI: PayView)

    fun onCountDownFinish(payUI: PayView)
}
