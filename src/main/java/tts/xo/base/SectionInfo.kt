/*
 * Parcelable pairing of a fid string with a list of TextSection values.
 */
package tts.xo.base

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import reader.xo.base.TextSection

@Parcelize
data class SectionInfo(
    val fid: String,
    val sectionList: List<TextSection>,
) : Parcelable
