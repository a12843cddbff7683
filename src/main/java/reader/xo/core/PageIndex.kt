/*
 * Marks a position by file id, page index and offset; isSamePosition ignores offset and rejects
 * null.
 */
package reader.xo.core

import android.text.TextUtils

data class PageIndex(
    val fid: String,
    var index: Int,
    var offset: Float = 0f,
) {
    fun isSamePosition(locator: PageIndex?): Boolean {
        if (locator == null) return false
        return locator.index == index && TextUtils.equals(locator.fid, this.fid)
    }
}
