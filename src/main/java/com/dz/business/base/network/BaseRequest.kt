/*
 * parseResponse records the reply's code and msg before Gson turns the whole tree into T.
 * onResponseSuccess then checks that recorded code, so both must run on the same instance and in
 * that order. Replies and connection errors also feed NetworkConfig, which decides when the host
 * moves to a backup domain. The parse target is the response type that was set, or else the type
 * argument found on the subclass chain.
 */
package com.dz.business.base.network

import app.prefs.AppPrefs
import com.dz.foundation.network.DataRequest
import com.dz.foundation.network.requester.ResponseCodeException
import com.google.gson.Gson
import com.google.gson.JsonParser
import config.HostConfig
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * A call to the app's backend: POSTs its params as JSON to `<host>/api/<method code>` (the code is
 * the tag that NetworkManager takes from @POST), with the user's headers, and parses the reply into
 * the type it is declared with (HttpResponseModel<bean>). A reply whose code is not the success code
 * reaches onError as a ResponseCodeException. Open: an API method may return BaseRequest<bean>
 * itself, which NetworkManager then makes with the method's response type.
 */
open class BaseRequest<T> : DataRequest<T>() {

    private var replyCode = SUCCESS_CODE
    private var replyMsg: String? = null

    /**
     * trimEnd drops every trailing slash, so exactly one comes before api: host "h//" with tag
     * "1001" gives "h/api/1001", and a null tag leaves the URL ending in /api/.
     */
    override fun defaultUrl(): String = HostConfig.getCurrentHost().trimEnd('/') + "/api/" + (getTag() ?: "")

    override fun getHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()
        headers["channelCode"] = AppPrefs.channelCode
        headers["oaid"] = AppPrefs.oaid
        headers["utdid"] = AppPrefs.utdid
        // A subclass that overrides isNeedLogin to false sends only the three device headers.
        if (isNeedLogin()) {
            headers["userId"] = AppPrefs.userId
            headers["token"] = AppPrefs.token
        }
        return headers
    }

    override val body: String
        get() = getRequestBody()

    open fun getRequestBody(): String = gson.toJson(getParams())

    /** The files of an upload: every path held in a list param. */
    override fun getFormParts(): ArrayList<String> =
        getParams().values.filterIsInstance<List<*>>().flatten().filterIsInstance<String>().toCollection(ArrayList())

    /** Sends the request; the reply reaches onSuccess/onError on the main thread (the callers' names for executeAsync). */
    fun execute() = executeAsync()

    fun doRequest() = executeAsync()

    fun launch() = executeAsync()

    /**
     * Sends a request that was not sent yet; on one already sent it ends the request where it
     * stands (a time limit, a page going away, a reset): nothing is sent again, onFinish runs once.
     */
    fun start() = if (sent) cancelRequest() else executeAsync()

    /** Whether the user's id and token go with the request. */
    open fun isNeedLogin(): Boolean = true

    open fun isNeedCache(): Boolean = false

    override fun parseResponse(response: String): T {
        val tree = JsonParser.parseString(response)
        val reply = if (tree.isJsonObject) tree.asJsonObject else null
        // A reply that is not an object, or has no primitive code, counts as success; a code that
        // is text but not a number makes asInt throw and the parse fail.
        replyCode = reply?.get("code")?.takeIf { it.isJsonPrimitive }?.asInt ?: SUCCESS_CODE
        replyMsg = reply?.get("msg")?.takeIf { it.isJsonPrimitive }?.asString
        // Gson reads the tree already parsed rather than the text again, and a responseType that
        // was set wins over the declared one.
        return gson.fromJson(tree, responseType ?: declaredType())
    }

    /** The reply's text as it is parsed (the form the requests that parse for themselves call first). */
    open fun preprocessResponse(response: String): String = response.trim()

    fun processResponse(response: String): String = preprocessResponse(response)

    /** The reply as a HttpResponseModel whose data stays as Gson read it (maps, lists), for requests that pass it on. */
    fun parseModel(json: String): HttpResponseModel<*> = gson.fromJson(json, HttpResponseModel::class.java)

    fun createResponseModel(json: String): HttpResponseModel<*> = parseModel(json)

    override fun onResponseSuccess(model: T) {
        // Any parsed reply shows the host is reachable, so the failure count resets before the
        // code is checked, even for an error code.
        NetworkConfig.onConnected()
        if (replyCode != SUCCESS_CODE) {
            throw ResponseCodeException(replyCode, replyMsg ?: "")
        }
        super.onResponseSuccess(model)
    }

    override fun onResponseError(e: Throwable) {
        // Only these connection errors count toward a backup domain; HTTP and parse errors leave
        // the count alone.
        if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException) {
            NetworkConfig.onConnectFailed()
        }
        super.onResponseError(e)
    }

    /** The T that the subclass gives BaseRequest, e.g. HttpResponseModel<InitBean>. */
    private fun declaredType(): Type {
        var cls: Class<*> = javaClass
        // Reached only when responseType is unset, and stops at the class just below BaseRequest.
        // Example: for B extends A extends BaseRequest<HttpResponseModel<InitBean>>, it stops at A
        // and reads HttpResponseModel<InitBean>.
        while (cls.superclass != BaseRequest::class.java) {
            cls = cls.superclass
        }
        return (cls.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    }

    companion object {
        /** HttpResponseModel.CODE_SUCCESS. */
        private const val SUCCESS_CODE = 0

        private val gson = Gson()
    }
}
