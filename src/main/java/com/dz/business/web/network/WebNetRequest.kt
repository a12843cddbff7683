/*
 * Builds a request whose body is caller-supplied text. The response is preprocessed and parsed
 * into a model, which keeps the preprocessed text as originResponse. Both setters return the
 * request so calls can be chained.
 */
package com.dz.business.web.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import org.json.JSONException
import params.addParam

class WebNetRequest : BaseRequest<HttpResponseModel<*>>() {
    // 请求 Body
    private var bodyText: String? = null

    /**
     * A null body is sent as an empty string.
     */
    override fun getRequestBody(): String = bodyText ?: ""

    @Throws(JSONException::class)
    override fun parseResponse(response: String): HttpResponseModel<*> =
        preprocessResponse(response).let {
            parseModel(it).also { model ->
                model.originResponse = it
            }
        }

    fun setBody(body: String?) = this.apply { this.bodyText = body }

    fun putParams(map: HashMap<String, String>?) = this.apply {
        map?.forEach {
            addParam(it.key, it.value)
        }
    }
}
