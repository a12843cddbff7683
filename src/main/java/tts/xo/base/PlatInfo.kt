/*
 * Parcelable pairing of an audio URL with a list of Mrc entries.
 */
package tts.xo.base

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PlatInfo(
    val audioUrl: String,
    val mrcList: List<Mrc>,
) : Parcelable
