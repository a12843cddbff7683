/*
 * Exposes a test method to WebView JavaScript that switches onto the activity's UI thread.
 */
package app.web

import android.app.Activity
import android.webkit.JavascriptInterface

class JsBridge(val context: Activity) {

    @JavascriptInterface
    fun test() {
        context.runOnUiThread {
        }
    }
}
