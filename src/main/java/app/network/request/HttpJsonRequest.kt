/*
 * Builds a request whose response text is turned into an HttpResponseModel that keeps the
 * processed JSON as originResponse. The tag and header setters return this, so calls can be
 * chained.
 */
package app.network.request

import com.dz.business.base.network.BaseRequest
import app.network.ext.addHeader
import com.dz.business.base.network.HttpResponseModel
import org.json.JSONException

class HttpJsonRequest : BaseRequest<HttpResponseModel<*>>() {

    private var requestTag: String? = null

    /**
     * A tag that was never set, or set to null, is reported as an empty string.
     */
    override fun getTag(): String = requestTag ?: ""

    @Throws(JSONException::class)
    override fun parseResponse(response: String): HttpResponseModel<*> {
        // processResponse runs first, so both the model and originResponse are built from its
        // output rather than the raw text.
        val json = processResponse(response)
        val model = createResponseModel(json)
        model.originResponse = json
        return model
    }

    fun setRequestTag(requestTag: String?): HttpJsonRequest {
        this.requestTag = requestTag
        return this
    }

    fun addHeaders(headers: HashMap<String, String>?): HttpJsonRequest {
        // A null map adds no headers.
        headers?.forEach { (key, value) ->
            addHeader(key, value)
        }
        return this
    }

}
