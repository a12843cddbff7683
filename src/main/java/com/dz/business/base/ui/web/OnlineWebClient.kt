package com.dz.business.base.ui.web

import android.app.Activity
import android.webkit.JavascriptInterface
import app.util.Logger2

/**
 * The object a web page reaches as `callAndroid` (WebViewComp.addJsBridge): the page's calls
 * (`callAndroid.doInvoke(json)`) are logged; the web area's handlers answer them.
 */
class OnlineWebClient(private val activity: Activity? = null) {
    @JavascriptInterface
    fun doInvoke(json: String?) {
        Logger2.log("DzJsBridge", "doInvoke $json from ${activity?.javaClass?.simpleName}")
    }
}
