/*
 * Wraps a JsBridge built once from the activity and component, and hands the page's callback to it
 * through registerJsCallback.
 */
package web

import android.app.Activity
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.base.ui.web.JsBridge
import com.dz.business.base.ui.web.JsCallback

/**
 * Joins a WebViewComp to its page's JS bridge: the registered JS interfaces are exposed on the
 * component's WebView, and the page's events reach the callback registered here.
 */
class WebManager(activity: Activity?, webViewComp: WebViewComp) {
    /**
     * Built at construction, so the bridge exists before any callback is registered; a null
     * activity is passed on as is.
     */
    val jsBridge = JsBridge(activity, webViewComp)

    fun registerJsCallback(jsCallback: JsCallback) {
        jsBridge.setCallback(jsCallback)
    }
}
