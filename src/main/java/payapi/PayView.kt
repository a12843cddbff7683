/*
 * What a pay task handler may do with its page: read the activity and tag, tick the countdown, and
 * close it.
 */
package payapi

import android.app.Activity

/**
 * The page that hosts one payment (EvroLixActivity): the pay task handler reads its activity and
 * request tag, asks it to show the order countdown and closes it when the payment ends.
 */
interface PayView {
    fun getActivity2(): Activity?

    fun getUiIdOf(): String

    fun onCountDownTick(totalTimes: Int)

    fun close()
}
