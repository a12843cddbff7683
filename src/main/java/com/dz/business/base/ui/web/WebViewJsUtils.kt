/*
 * Builds JavaScript call strings from a function name and string arguments and runs them in a
 * WebView on the main thread, posting there when called from another thread.
 */
package com.dz.business.base.ui.web

import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.webkit.WebView
import com.dz.foundation.base.manager.task.TaskManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

/**
 * WebView管理
 *
 */
class WebViewJsUtils private constructor() {
    companion object {

        @JvmStatic
        fun invokeMethod(view: WebView?, methodName: String, vararg params: String) {
            if (view == null || TextUtils.isEmpty(methodName)) return
            val builder: StringBuilder
            if (params.isNotEmpty()) {
                // Each argument becomes an escaped single-quoted literal joined by commas; params
                // it's and x give javascript:fn('it\'s','x'), and no params give fn().
                builder = StringBuilder("'" + escapeJsString(params[0]) + "'")
                for (i in 1 until params.size) {
                    builder.append(",'")
                    builder.append(escapeJsString(params[i]))
                    builder.append("'")
                }
            } else {
                builder = StringBuilder()
            }
            callWebViewJsUri(view, "javascript:$methodName($builder)")
        }

        // 转义参数，使其只作为单引号字符串字面量出现
        private fun escapeJsString(value: String): String {
            // Backslashes are doubled first so the backslashes added for quotes and line breaks
            // are not escaped again.
            return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
        }

        fun callWebViewJsUri(webView: WebView?, js: String?) {
            try {
                if (webView == null || TextUtils.isEmpty(js)) {
                    return
                }

                // WebView calls belong on the main thread, so calls from other threads are posted
                // there through TaskManager.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    TaskManager.mainTask {
                        evaluateJs(webView, js)
                    }
                } else {
                    evaluateJs(webView, js)
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }

        }

        private fun evaluateJs(view: WebView, js: String?) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // The result callback is empty, so any value the script returns is discarded;
                // below KITKAT the javascript: URL is loaded instead.
                view.evaluateJavascript(js) { }
            } else {
                view.loadUrl(js)
                SensorsDataAPI.sharedInstance().showUpWebView(view, false)
            }
        }
    }


}
