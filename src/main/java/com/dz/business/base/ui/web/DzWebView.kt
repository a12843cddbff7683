/*
 * Builds a WebView with fixed settings and a chrome client that forwards load progress, filtered
 * page titles and file-chooser requests to callbacks the owner assigns after construction. The
 * init block installs the settings and the chrome client. Each over-scroll mode change also
 * reapplies AutoSize's global density conversion. The nested LoggingWebViewClient is separate: an
 * owner attaches it to log page load times, keep link navigation in the same view and cancel loads
 * that fail certificate checks.
 */
package com.dz.business.base.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.util.ActivityStackManager
import app.util.Logger2
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import me.jessyan.autosize.AutoSize

/**
 * WebView基类
 *
 */
class DzWebView constructor(context: Context) : WebView(context) {

    /**
     * These two callbacks are optional, because the chrome client checks isInitialized first;
     * titles or progress reported before they are assigned are dropped.
     */
    lateinit var loadTitleCallback: (String) -> Unit
    lateinit var loadProgressCallback: (Int) -> Unit
    /**
     * Invoked without an initialization check, so it must be assigned before any page opens a file
     * input; the receiver then owns filePathCallback.
     */
    lateinit var onFileChooser: (ValueCallback<Array<Uri>>?, WebChromeClient.FileChooserParams?) -> Unit

    init {
        initSettings()
        setOverScrollMode(View.OVER_SCROLL_NEVER)
    }

    /**
     * 配置项
     */
    @SuppressLint("SetJavaScriptEnabled")
    open fun initSettings() {
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowFileAccess = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            setSupportZoom(true) // 设置是否支持缩放
            builtInZoomControls = true // 设置是否使用内置的缩放机制
            displayZoomControls = false // 隐藏webview缩放按钮
            useWideViewPort = true // 将图片调整到适合webview的大小
            setSupportMultipleWindows(false) // 关闭多窗口

            setTextZoom(100)
            setLoadWithOverviewMode(true)
            setDatabaseEnabled(true)
            // HTTPS pages may load passive HTTP content (images, media) but no HTTP scripts.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            mediaPlaybackRequiresUserGesture = false
        }
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (this@DzWebView::loadProgressCallback.isInitialized) {
                    loadProgressCallback.invoke(newProgress)
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                if (this@DzWebView::loadTitleCallback.isInitialized) {
                    if (title.isNullOrEmpty()) return
                    // Only short, plain titles reach the callback: one longer than 20 characters,
                    // or one containing http or an error marker such as "Error 404", is dropped.
                    if (title.length > 20) return
                    if (title.contains("http")) return
                    if (title.contains("404")) return
                    if (title.contains("500")) return
                    if (title.contains("网页无法打开")) return
                    if (title.contains("找不到网页")) return
                    loadTitleCallback.invoke(title)
                }
            }

            override fun onShowFileChooser(view: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                onFileChooser.invoke(filePathCallback, fileChooserParams)
                // Returning true tells WebView the chooser is handled here, which is why
                // onFileChooser must already be set.
                return true
            }
        }
    }

    /**
     * This also runs from the init block, so each new view reapplies AutoSize density for the
     * current top activity; with no activity on the stack only the mode is set.
     */
    override fun setOverScrollMode(overScrollMode: Int) {
        super.setOverScrollMode(overScrollMode)
        Logger2.d("AutoSize", "setOverScrollMode ")
        ActivityStackManager.getTopActivity()?.let {
            Logger2.d("AutoSize", "setOverScrollMode activity $it ")
            AutoSize.autoConvertDensityOfGlobal(it)
        }
    }

    open class LoggingWebViewClient : WebViewClient() {
        private val TAG = "mWebView"
        /**
         * Set in onPageStarted and read in onPageFinished; a start at 1000 ms and a finish at 1450
         * ms logs 450.
         */
        private var pageStartTime: Long = 0

        override fun onPageFinished(view: WebView, url: String) {
            Logger2.d(TAG, "onPageFinished=> $url : ${System.currentTimeMillis() - pageStartTime}")
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            Logger2.d(TAG, "onPageStarted=> $url ")
            pageStartTime = System.currentTimeMillis()
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            // 证书校验失败时不继续加载
            handler.cancel()
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            Logger2.d(TAG, "shouldOverrideUrlLoading=> ${request.url}")
            val url = request.url.toString()
            // Loads the URL into this same view and returns true, so a tapped link never opens
            // outside it; the Sensors SDK is then handed the view after each navigation.
            view.loadUrl(url)
            SensorsDataAPI.sharedInstance().showUpWebView(view, false)
            return true
        }
    }

}
