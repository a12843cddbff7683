/*
 * Gives TtsPlayBean second names as extension members, each forwarding to one member it already
 * has.
 */
package tts.xo.core

/**
 * BdServer's and the TTS services' name for one synthesis result: TtsPlayBean (the section, the
 * server's code, the audio file or the error text), with the member names they call.
 */
typealias PlayBean = TtsPlayBean

/**
 * A read-only alias of msg.
 */
val TtsPlayBean.errorMessage: String get() = msg

/** Deletes the audio file once it has been played or dropped. */
fun TtsPlayBean.release() = deleteFile()

/**
 * Same check as isSameParagraph, accepting null.
 */
fun TtsPlayBean.isSameSection(other: TtsPlayBean?) = isSameParagraph(other)

/** Text the server can't speak: skipped. */
fun TtsPlayBean.isSkip() = isErrorCode()

/** An error that ends the session: nothing after it is synthesized. */
fun TtsPlayBean.isLast() = file == null && !isErrorCode()
