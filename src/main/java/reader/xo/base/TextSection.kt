/*
 * Parcelable marker pairing a paragraph index and its text with a document id.
 */
package reader.xo.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextSection(
    val fid: String,
    var paragraphIndex: Int,
    var text: String = ""
): Parcelable
