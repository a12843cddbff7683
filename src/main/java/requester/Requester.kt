/*
 * Base class whose subclasses do the HTTP work and report through reportSuccess and reportError to
 * the single callback set; send and postForm are aliases of post and upload.
 */
package requester

/**
 * Sends one request at a time over HTTP and reports to its callback (OkHttpRequester). A request
 * that is not async runs on the calling thread.
 */
abstract class Requester {

    private var callback: RequestCallback? = null
    /**
     * Requests are async unless setAsync(false) is called; subclasses read the mode through
     * isSync.
     */
    private var async = true

    fun setCallback(callback: RequestCallback?) {
        this.callback = callback
    }

    fun setAsync(async: Boolean) {
        this.async = async
    }

    fun isSync(): Boolean = !async

    abstract fun cancel()

    abstract fun get(url: String, header: Map<String, String>, tag: String)

    abstract fun post(url: String, header: Map<String, String>, body: String, tag: String)

    abstract fun upload(url: String, header: Map<String, String>, pathList: ArrayList<String>, tag: String)

    /** A POST with the request body. */
    fun send(url: String, header: Map<String, String>, body: String, tag: String) = post(url, header, body, tag)

    /** A POST of the files named in the form parts. */
    fun postForm(url: String, header: Map<String, String>, formParts: ArrayList<String>, tag: String) =
        upload(url, header, formParts, tag)

    fun reportSuccess(body: String?) {
        // With no callback set, the outcome is dropped.
        callback?.onSuccess(body)
    }

    fun reportError(e: Throwable) {
        callback?.onError(e)
    }
}
