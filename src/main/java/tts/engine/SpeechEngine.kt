/*
 * Base class for speech engines: subclasses implement synthesis, batch synthesis, playback and
 * stop, and report outcomes through the shared callback.
 */
package tts.engine

abstract class SpeechEngine {
    var ready: Boolean = false
    var callback: ResultCallback? = null

    abstract fun synthesize(text: String, params: Map<String, String>, txt: String, outAudio: String)
    abstract fun synthesizeBatch(srcText: String, params: Map<String, String>, tret: ArrayList<String>, outAudio: String)
    abstract fun play(text: String, params: Map<String, String>, voice: String)

    abstract fun stop()
    /**
     * Both notify methods do nothing while callback is null.
     */
    fun notifyError(e: Exception) {
        callback?.onError(e)
    }

    fun notifySuccess(info: String?) {
        callback?.onSuccess(info)
    }
}
