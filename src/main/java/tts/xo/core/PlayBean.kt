package tts.xo.core

import java.io.File
import reader.xo.base.TextSection

/**
 * One synthesis result of BdServer: the section, the server's code (3000 = audio written) and the
 * audio file or the error text.
 */
data class PlayBean(
    val section: TextSection,
    val code: Int,
    val file: File? = null,
    val errorMessage: String = "",
) {
    /** Deletes the audio file once it has been played or dropped. */
    fun release() {
        file?.let { if (it.exists()) it.delete() }
    }

    /** Same chapter (fid) and same paragraph. */
    fun isSameSection(other: PlayBean?): Boolean =
        other != null && section.fid == other.section.fid && section.paragraphIndex == other.section.paragraphIndex

    /** Text the server can't speak (empty split, no audio, bad body or type, rate limits): skipped. */
    fun isSkip(): Boolean = code == 3011 || code == 4009 || code == 4010 || code == 4011 || code == 501 || code == 503

    /** An error that ends the session: nothing after it is synthesized. */
    fun isLast(): Boolean = file == null && !isSkip()
}
