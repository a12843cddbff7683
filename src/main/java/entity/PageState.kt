/*
 * Holds a settable page index plus a retry limit that Room ignores.
 */
package entity

import androidx.room.Ignore

class PageState {

    private var index = 0

    @Ignore
    var maxRetries = 3

     fun setIndex(value:Int) {
        index = value
    }
}
