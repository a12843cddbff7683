/*
 * WebView calls JavascriptInterface methods off the main thread, so doInvoke only parses the JSON
 * there and moves the rest to the main thread. There it reads the bridge that setBridge stored and
 * builds a response aimed at the page's callback. A thrown exception or a false result becomes
 * response.fail.
 */
package com.dz.business.base.ui.web

import android.app.Activity
import android.webkit.JavascriptInterface
import app.util.Logger2
import com.dz.foundation.base.manager.task.TaskManager
import jsbridge.JsInterface
import jsbridge.JsInvokeRequest
import jsbridge.JsInvokeResponse
import org.json.JSONObject

/**
 * The object a web page reaches as `callAndroid`: `callAndroid.doInvoke(json)` with
 * {"module": handler type (Common, Log, Network, Recharge), "action", "params": {...}, "callback":
 * the page's function that gets the answer}. The call is handed, on the main thread, to the
 * handler of that type that the page's JsBridge made; a call no handler takes is answered failed.
 */
class OnlineWebClient(private val activity: Activity? = null) : JsInterface {
    private var bridge: JsBridge? = null

    override fun getName(): String = "callAndroid"

    override fun setBridge(bridge: JsBridge) {
        this.bridge = bridge
    }

    @JavascriptInterface
    fun doInvoke(json: String?) {
        // Bad JSON, or a null argument, which becomes an empty string, is logged and dropped with
        // no answer, since no callback name could be read.
        val call = runCatching { JSONObject(json.orEmpty()) }.getOrElse {
            Logger2.warn(TAG, "not a call: $json")
            return
        }
        TaskManager.mainTask {
            // Read once on the main thread; with no bridge the handler is null, so the call ends
            // in the fail branch below.
            val bridge = bridge
            val action = call.optString("action")
            val response = JsInvokeResponse(bridge?.webViewComp?.webView, call.optString("callback"))
            // The activity given to the constructor wins over the bridge's, and missing params
            // become an empty object's text.
            val request = JsInvokeRequest(activity ?: bridge?.activity, bridge?.webViewComp, action,
                call.opt("params")?.toString() ?: "{}", bridge?.callback)
            Logger2.log(TAG, "doInvoke ${call.optString("module")} $action")
            val handler = bridge?.jsHandlers?.get(call.optString("module"))
            val handled = try {
                handler?.handle(request, response) == true
            } catch (e: Exception) {
                Logger2.warn(TAG, "${call.optString("module")}.$action failed: ${e.message}")
                response.fail(e.message)
                // Returns so a call that already failed is not failed a second time below.
                return@mainTask
            }
            if (!handled) response.fail("no handler for ${call.optString("module")}.$action")
        }
    }

    companion object {
        private const val TAG = "DzJsBridge"
    }
}
