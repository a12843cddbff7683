/*
 * Supplies the content view and page bitmaps; turnPre true selects the previous page and false the
 * next.
 */
package reader.xo.widgets.page

import android.graphics.Bitmap
import android.view.View

interface PageProvider {
    val bitmapWidth: Int
    val bitmapHeight: Int
    val contentView: View
    val nextBitmap: Bitmap?
    val currentBitmap: Bitmap?
    fun prepareBitmap(turnPre: Boolean)
    fun hasNext(turnPre: Boolean): Boolean
    fun showNextPage(turnPre: Boolean): Boolean
}
