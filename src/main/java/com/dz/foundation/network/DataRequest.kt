/*
 * Base class for one network request: subclasses supply the default URL, headers, body, form parts
 * and response parsing, and callers set callbacks and options before starting it. executeAsync
 * builds a RequestCallback and hands it to doNetRequest, which launches on the IO dispatcher, runs
 * the optional interceptor and calls get, postForm or send on an OkHttpRequester depending on
 * method. The callback parses the text, lets NetworkManager.intercept take the model, and
 * otherwise passes it to onResponseSuccess or the error to onResponseError; both post to the main
 * thread and then call doOnEnd. doOnStart registers the request with NetworkManager, and cancel,
 * run after onEnd, removes it and cancels the coroutine scope. doSyncRequest runs the same steps
 * in the caller's coroutine and returns a CallResult instead of firing callbacks.
 */
package com.dz.foundation.network

import app.util.Logger2
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.network.requester.ResponseCodeException
import app.network.CallResult
import app.network.NetworkManager
import requester.RequestCallback
import requester.Requester
import network.OkHttpRequester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONException
import java.lang.reflect.Type
import java.net.URLEncoder
import y4.ParamHolder

abstract class DataRequest<T> : ParamHolder  {

    /**************************************************
     * configuration
     */
    private var tag: String? = null
    /**
     * Latch set by doOnEnd so onEnd fires at most once per object; it also makes cancelRequest do
     * nothing once set, and nothing in this class sets it back to false.
     */
    private var ended = false

    /** Whether the request was sent (doNetRequest ran). */
    var sent = false
        private set

    var onStart: (() -> Unit)? = null
    private set

    var onSuccess: ((T) -> Unit)? = null
        private set

    var onEnd: (() -> Unit)? = null
        private set

    var onError: ((RequestException) -> Unit)? = null
        private set

    /**
     * Runs before the URL, headers and body are read, so changes it makes to params or the url are
     * used by the request.
     */
    var interceptor: (suspend (DataRequest<*>) -> Unit)? = null
    private set

    // 0: query GET, 2: form POST, anything else: body POST
    private var method = 1
    /**
     * Passed unchanged to every requester call.
     */
    var encoding = ""
    private var url: String? = null
    private val params = mutableMapOf<String, Any?>()

    private val netClient: Requester = OkHttpRequester()
    /**
     * Replaced in doNetRequest, because a cancelled scope does not run coroutines launched into
     * it.
     */
    private var scope = MainScope()
    var responseType: Type? = null
        private set
    /**************************************************
     * abstract
     */
    abstract fun defaultUrl(): String

    @Throws(JSONException::class)
    abstract fun parseResponse(response: String): T


    abstract fun getHeaders(): Map<String, String>

    abstract val body: String

    abstract fun getFormParts(): ArrayList<String>

    /**************************************************
     * functions
     */
    // ParamHolder abstract
    override fun getParams(): MutableMap<String, Any?> {
        return params
    }

    /**
     * Wraps the raw Throwable in a RequestException tied to this request; onError runs before
     * doOnEnd on the main thread.
     */
    open fun onResponseError(e: Throwable) {
        scope.launch(Dispatchers.Main) {
            onError?.invoke(RequestException(e, this@DataRequest))
            doOnEnd()
        }
    }

    @Throws(ResponseCodeException::class)
    open fun onResponseSuccess(model: T) {
        scope.launch(Dispatchers.Main) {
            onSuccess?.invoke(model)
            doOnEnd()
        }
    }

    /**
     * Also called by doOnEnd after onEnd, so this scope is dead once a request ends; any
     * main-thread block still queued in it does not run.
     */
    fun cancel() {
        NetworkManager.removeRequest(this)
        scope.cancel()
    }

    fun setMethod(method: Int): DataRequest<T> {
        this.method = method
        return this
    }

    fun setOnEnd(onEnd: (() -> Unit)?) {
        this.onEnd = onEnd
    }

    fun setOnError(onError: ((RequestException) -> Unit)?) {
        this.onError = onError
    }

    fun setOnSuccess(onSuccess: ((T) -> Unit)?) {
        this.onSuccess = onSuccess
    }

    fun setOnStart(onStart: (() -> Unit)?) {
        this.onStart = onStart
    }

    fun setTag(tag: String?): DataRequest<T> {
        this.tag = tag
        return this
    }

    fun setResponseType(responseType: Type) {
        this.responseType = responseType
    }

    fun setInterceptor(interceptor: (suspend (DataRequest<*>) -> Unit)?) {
        this.interceptor = interceptor
    }

    fun setUrl(url: String): DataRequest<T> {
        this.url = url
        return this
    }

    fun appendParams(url: String): String {
        var retUrl = url
        try {
            val params = getParams()
            val localBuilder = StringBuilder()
            val paramKeys = params.keys
            for (paramKey in paramKeys) {
                val value = params[paramKey].toString()
                localBuilder.apply {
                    append(paramKey)
                    append("=")
                    append(URLEncoder.encode(value, "UTF-8"))
                    append("&")
                }
            }
            if (!url.contains("?")) {
                retUrl += "?"
            }
            retUrl += localBuilder
        } catch (ex: Exception) {
            // keep the url unchanged if encoding fails
        }
        return retUrl
    }

    /**
     * Stops the requester and fires onEnd without onError; after the request has ended this
     * returns at once.
     */
    fun cancelRequest() {
        if (ended) {
            return
        }
        netClient.cancel()
        doOnEnd()
    }

    /**
     * Cancelling and recreating the scope must come before doOnStart, since doOnStart launches
     * into the scope.
     */
    fun doNetRequest(callback: RequestCallback) {
        sent = true

        // clear current state
        netClient.cancel()
        scope.cancel()
        scope = MainScope()

        // notify start
        doOnStart()

        // go
        scope.launch(Dispatchers.IO) {

            interceptor?.invoke(this@DataRequest)

            val aUrl = getUrl()
            val headers = this@DataRequest.getHeaders()
            val body = this@DataRequest.body

            netClient.apply {
                setCallback(callback)
                setAsync(false)
                when (method) {
                    0 -> {
                        get(appendParams(aUrl), headers, encoding)
                    }
                    2 -> {
                        postForm(aUrl, headers, getFormParts(), encoding)
                    }
                    else -> {
                        send(aUrl, headers, body, encoding)
                    }
                }
            }
        }
    }

    /**
     * ended is set before the launch, so a second call made before the main-thread block runs
     * still returns early.
     */
    fun doOnEnd() {
        if (ended) {
            return
        }
        ended = true
        scope.launch(Dispatchers.Main) {
            onEnd?.invoke()
            cancel()
        }
    }

    /**
     * onStart and the registration run later on the main thread, not during this call.
     */
    fun doOnStart() {
        scope.launch(Dispatchers.Main) {
            onStart?.invoke()
            NetworkManager.addRequest(this@DataRequest)
        }
    }

    fun executeAsync() {
        val requestCallback: RequestCallback = object : RequestCallback {
            override fun onSuccess(s: String?) {
                // A null or blank response is treated as an error and goes through onError, which
                // logs it and calls onResponseError.
                if (s.isNullOrBlank()) {
                    onError(Exception("响应数据为空"))
                    return
                }
                try {
                    val o = parseResponse(s)

                    // When intercepted, neither onSuccess, onError nor doOnEnd is called from
                    // here.
                    if (NetworkManager.intercept(this@DataRequest, o)) { // intercepted before responding
                        return
                    }

                    onResponseSuccess(o)
                } catch (je: Exception) {
                    // Catches both parse failures and exceptions thrown by onResponseSuccess.
                    onError(je)
                }
            }

            override fun onError(e: Throwable) {
                Logger2.printStackTrace(e)
                onResponseError(e)
            }
        }

        doNetRequest(requestCallback)
    }

    /**
     * Fires none of the onSuccess, onError or onEnd callbacks; the returned CallResult holds only
     * what the callback set before the requester calls returned, with data and error both left
     * unset if nothing arrived or the model was intercepted.
     */
    suspend fun doSyncRequest(): CallResult<T>? {

        val result = CallResult<T>()
        val requestCallback: RequestCallback = object : RequestCallback {
            override fun onSuccess(s: String?) {
                if (s.isNullOrBlank()) {
                    onError(Exception("响应数据为空"))
                    return
                }
                try {
                    val o = parseResponse(s)

                    if (NetworkManager.intercept(this@DataRequest, o)) { // intercepted before responding
                        return
                    }

                    result.data = o
                } catch (t: Throwable) {
                    // A Throwable, including one from parseResponse, becomes result.error.
                    onError(t)
                }
            }

            override fun onError(e: Throwable) {
                result.error = RequestException(e, this@DataRequest)
            }
        }

        // clear current
        netClient.cancel()

        // notify start
        doOnStart()

        // Runs in the caller's coroutine, not on a separate IO coroutine as in doNetRequest.
        interceptor?.invoke(this)

        val aUrl = getUrl()
        val headers = this@DataRequest.getHeaders()
        val body = this@DataRequest.body

        netClient.apply {
            setCallback(requestCallback)
            setAsync(false)
            when(method) {
                0 -> {
                    get(appendParams(aUrl), headers, encoding)
                }
                2 -> {
                    postForm(aUrl, headers, getFormParts(), encoding)
                }
                else -> {
                    send(aUrl, headers, body, encoding)
                }
            }
        }

        // Queued on the main thread after the registration made in doOnStart.
        scope.launch(Dispatchers.Main) {
            // Undoes the registration from doOnStart; doOnEnd is not called on this path, so ended
            // stays false.
            NetworkManager.removeRequest(this@DataRequest)
        }

        return result
    }

    /**
     * A null or blank url falls back to defaultUrl(); for example, setUrl("  ") makes this return
     * defaultUrl().
     */
    open fun getUrl(): String {
        return url.let {
            if (it.isNullOrBlank()) defaultUrl() else it
        }
    }

    open fun getTag(): String? {
        return tag
    }
}
