/*
 * Pushes native events into a WebView page by calling one fixed JS entry with the module, event
 * and data.
 */
package o0

import android.webkit.WebView
import com.dz.business.base.ui.web.WebViewJsUtils

/**
 * Sends a native event (module, event name, data) to the page shown in a WebView, through the
 * page's event entry point.
 */
object JsEventSender {
    private const val JS_EVENT_ENTRY = "dzNativeEvent"

    fun sendEvent(webView: WebView?, module: String, event: String, data: String) {
        WebViewJsUtils.invokeMethod(webView, JS_EVENT_ENTRY, module, event, data)
    }
}
