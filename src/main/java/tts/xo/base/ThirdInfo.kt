/*
 * Parcelable bundle of four non-null strings: token, speechId, speed and serverUrl.
 */
package tts.xo.base

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ThirdInfo(
    val token: String, val speechId: String, val speed: String, val serverUrl: String,
) : Parcelable
