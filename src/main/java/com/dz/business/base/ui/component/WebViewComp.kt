/*
 * Hosts a web view taken from WebPool inside the layout's flContent frame and loads the bound
 * string as its URL. initData installs the progress, file-chooser and page-client callbacks, then
 * attaches the view, so it must run before any other method that reaches mWebView or mWebManager.
 * Progress drives the loading bar. At 100 the bar fades out and a status view is bound, chosen by
 * hasError: onPageStarted clears that flag and a main-frame onReceivedError sets it. Load
 * completion is reported separately through notifyLoaded, which sets pageLoaded and tells the
 * WebLoadCallback, and setWebLoadCallback replays that event for late registrations.
 */
package com.dz.business.base.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import web.WebManager
import com.dz.business.base.databinding.BbaseCompWebviewBinding
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.component.status.StatusData
import com.dz.business.base.ui.web.DzWebView
import com.dz.business.base.ui.web.WebPool
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import kotlin.jvm.JvmOverloads
import jsbridge.JsInterface
import helper.ActivityHelper

/**
 * WebView 组件
 */
class WebViewComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<BbaseCompWebviewBinding, String>(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Set in initData. Being lateinit, any read before initData throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mWebView: DzWebView
    val webView: WebView
        get() = mWebView
    /**
     * Built in initData from the current activity and this component. addJsBridge takes its
     * jsBridge from here.
     */
    private lateinit var mWebManager: WebManager
    val webManager: WebManager
        get() = mWebManager

    //主框架页面是否加载出错
    private var hasError = false
    /**
     * Only notifyLoaded sets this, and nothing here resets it, so it stays true across reloads.
     */
    private var pageLoaded = false
    private var webLoadCallback: WebLoadCallback? = null
    /**
     * The handler from showFileChooser calls this directly, so it must be assigned before a page
     * opens a file chooser, or the lateinit read throws.
     */
    lateinit var onShowFileChooser: (ValueCallback<Array<Uri>>?, WebChromeClient.FileChooserParams?) -> Unit
    override fun initData() {
        mWebView = WebPool.instance.obtainWebView(context)

        // Callbacks are installed before the view is attached, so the first load already reports
        // progress and errors.
        mWebView.run {
            webLoadCallback()
            showFileChooser()
            addClientListener()
        }
        mWebManager = WebManager(ActivityHelper.getActivity(this), this)
        // Index 0 places the web view below any other children of flContent. -1 is MATCH_PARENT
        // for both width and height.
        mViewBinding.flContent.addView(
            mWebView,
            0,
            FrameLayout.LayoutParams(-1, -1)
        )
    }


    private fun DzWebView.webLoadCallback(){
        // Called on each progress step. For example, 30 re-shows a GONE bar and sets it to 30,
        // while 100 starts the fade and binds the status view.
        loadProgressCallback = { progress ->
            if (progress < 100 && mViewBinding.loadingBar.visibility == GONE) {
                mViewBinding.loadingBar.visibility = VISIBLE
            }
            mViewBinding.loadingBar.progress = progress
            if (progress == 100) {
                // The 200 ms fade runs without an explicit start. LoadingBarAnimatorListener then
                // sets the bar to GONE and its alpha back to 1.
                mViewBinding.loadingBar.animate()
                    .setListener(
                        LoadingBarAnimatorListener(this@WebViewComp)
                    )
                    .alpha(0f)
                    .setDuration(200)
                // hasError covers main-frame failures since the last onPageStarted. On error, type
                // 2 is bound with a retry action that clears the flag and reloads; otherwise type
                // 4 is bound.
                if (hasError) {
                    statusCom.bindData(StatusData().setType(2)
                        .setActionListener(object : StatusComponent.StatusActionListener {
                            override fun onAction() {
                            hasError = false
                            mWebView.reload()
                            }
                        }))
                } else statusCom.bindData(
                    StatusData().setType(
                        4
                    )
                )
            }
        }
    }

    private fun DzWebView.showFileChooser(){
        onFileChooser = { uploadMsgs, fileChooserParams ->
            onShowFileChooser(uploadMsgs, fileChooserParams)
        }
    }

    private fun DzWebView.addClientListener(){
        setWebViewClient(object : DzWebView.LoggingWebViewClient() {
            // A new navigation starts with the flag cleared, so a failure on an earlier page does
            // not mark this one.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                hasError = false
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only main-frame failures set hasError. Errors on subresource requests are logged
                // by the superclass but leave the flag unchanged.
                if (request != null && request.isForMainFrame) {
                    hasError = true
                }
            }
        })
    }

    // The component contract runs initListeners before initData, so the web view is attached at the
    // end of initData, once it exists.
    override fun initListeners() {}

    /**
     * Must be called after initData, since it reads both mWebView and mWebManager.
     */
    @SuppressLint("JavascriptInterface")
    fun addJsBridge(jsBridge: Any) {
        // Page scripts reach this object under the name "callAndroid"; a JS interface answers through
        // this page's bridge.
        (jsBridge as? JsInterface)?.setBridge(mWebManager.jsBridge)
        mWebView.addJavascriptInterface(jsBridge, "callAndroid")
    }


    /**
     * 业务方监听 以沟通 h5页面 加载是否 结束
     *
     * @param webLoadCallback
     */
    fun setWebLoadCallback(webLoadCallback: WebLoadCallback?) {
        this.webLoadCallback = webLoadCallback
        // Replays the loaded event when the page finished before the callback was registered.
        if (pageLoaded && webLoadCallback != null) {
            webLoadCallback.onLoaded()
        }
    }

    override fun initViews() {}
    override fun onBindData(data: String?) {
        super.onBindData(data)
        // A null binding is turned into an empty string, so loadUrl never receives null.
        val url = data ?: ""
        mWebView.apply {
            loadUrl(url)
            // Registers this web view with the Sensors Data analytics SDK after each load request.
            SensorsDataAPI.sharedInstance().showUpWebView(this, false)
        }
    }

    fun setWebTitleListener(callback: (String) -> Unit) {
        mWebView.loadTitleCallback = callback
    }

    fun isPageLoaded(): Boolean {
        return pageLoaded
    }

    /**
     * 处理back 键， 如果web 有记录 优先返回h5
     */
    fun handleBackPress(): Boolean {
        // true means the web history absorbed the back press; false leaves the caller to handle
        // it.
        return if (mWebView.canGoBack()) {
            mWebView.goBack()
            true
        } else {
            false
        }
    }

    /**
     * 页面加载 成功回调
     */
    fun notifyLoaded() {
        // Called from outside this component, not from the page client. The flag stays set
        // afterwards.
        pageLoaded = true
        if (webLoadCallback != null) webLoadCallback!!.onLoaded()
    }

    fun reload() {
        mWebView.reload()
    }

    /**
     * Uses the component from setStatusCom if one was given, otherwise the layout's own. The
     * progress callback binds through this property.
     */
    private val statusCom: StatusComponent
        get() = statusComponent ?: mViewBinding.statusCom

    fun setStatusCom(statusCom: StatusComponent) {
        statusComponent = statusCom
        // The page's status view takes the place of the layout's own, which would cover the page.
        mViewBinding.statusCom.visibility = GONE
    }
    private var statusComponent: StatusComponent? = null


    interface WebLoadCallback {
        fun onLoaded()
    }

    /**
     * These recycler lookups all delegate to RecyclerCellHelper with this view.
     */
    override fun getRecyclerCell(): RecyclerCell<*> {
        return RecyclerCellHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerCellHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this)
    }
}
