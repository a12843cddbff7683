/*
 * Derives per-section keys: a stable mp3 name and a fresh request id.
 */
package tts.xo.ext

import reader.xo.base.TextSection
import java.util.UUID

val TextSection.fileName: String
    get() = "${fid}-${paragraphIndex}.mp3"

val TextSection.reqId: String
    get() = "${fid}||${UUID.randomUUID()}"
