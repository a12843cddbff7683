/*
 * Both checks read ReaderKV and AppPrefs on every call, so changes apply at once; a chapter count
 * of 0 with a time of 5 still means open.
 */
package config

import app.prefs.AppPrefs
import reader.ReaderKV

/** The reader's auto add-to-shelf setting (from the book's open config, 1301) and the listening voice. */
object AutoAddShelfConfig {
    /** On when the book gives a chapter count or reading time to add after, never in teen mode. */
    fun isOpen(): Boolean =
        AppPrefs.isYoungMode == 0 && (ReaderKV.autoAddShelfChapterNum > 0 || ReaderKV.autoAddShelfTime > 0)

    fun getSpeechId(): String = ReaderKV.ttsVoiceId
}
