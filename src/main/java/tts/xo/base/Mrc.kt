/*
 * Immutable Parcelable value; @Parcelize generates its parceling from the six constructor
 * properties.
 */
package tts.xo.base

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Mrc(
    val begin: Int,
    val end: Int,
    val index: Int,
    val prefix: String,
    val pos: Int,
    val md5: String,
) : Parcelable
