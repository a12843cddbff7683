/*
 * Holds a network call from a web page; Gson fills the fields, and the body is read again
 * separately as raw text.
 */
package com.dz.business.web.data

import com.dz.business.base.data.bean.BaseBean
import com.google.gson.Gson
import org.json.JSONObject

class JSNetWorkRequestParam : BaseBean() {
    var callNo: String? = null
    var method: String? = null
    var queryParams: java.util.HashMap<String, String>? = null
    var bodyString: String? = null

    fun getBodyStr(): String {
        return bodyString ?: ""
    }

    fun parseJson(json: String): JSNetWorkRequestParam {
        val param = Gson().fromJson(json, JSNetWorkRequestParam::class.java)
        val bodyJson = JSONObject(json)
        // optString returns an object body as its JSON text, so {"body":{"a":1}} yields {"a":1},
        // and a missing body yields an empty string.
        param.bodyString = bodyJson.optString("body", "")
        return param
    }

}
