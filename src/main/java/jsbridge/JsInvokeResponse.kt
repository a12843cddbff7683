/*
 * Builds the JSON reply to one page call and sends it through WebViewJsUtils.invokeMethod; all
 * three public methods go through answer.
 */
package jsbridge

import android.webkit.WebView
import com.dz.business.base.ui.web.WebViewJsUtils
import org.json.JSONObject
import org.json.JSONTokener

/**
 * The answer to one call of a page: the page's function named [callback] is called with
 * {"code": 0 (success) or -1 (failure), "msg", "data"}; data is the handler's JSON (or text).
 * A call that names no callback gets no answer.
 */
class JsInvokeResponse(private val webView: WebView?, private val callback: String?) {

    fun success() = answer(0, "success", null)

    fun successWithData(data: String?) = answer(0, "success", data)

    fun fail(msg: String?) = answer(-1, msg ?: "fail", null)

    private fun answer(code: Int, msg: String, data: String?) {
        if (callback.isNullOrEmpty()) return
        val json = JSONObject().put("code", code).put("msg", msg)
        // Data that parses as JSON is sent as that value, so "{\"id\":5}" arrives as an object and
        // "7" as a number. Text that fails to parse is sent as the plain string.
        data?.let { json.put("data", runCatching { JSONTokener(it).nextValue() }.getOrDefault(it)) }
        WebViewJsUtils.invokeMethod(webView, callback, json.toString())
    }
}
