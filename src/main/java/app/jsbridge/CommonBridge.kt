/*
 * Serves the "Common" bridge namespace for web pages. invoke matches the request action against a
 * fixed set of names and hands the request and response to one private handler. Handlers read JSON
 * from req.jsonParam, then answer with respond, acknowledge with complete, or send nothing. They
 * keep no state of their own and act through the request's activity, callback or web component, or
 * through app-wide objects such as the shelf view model, the source tracker and the scheme router.
 */
package app.jsbridge

import android.annotation.SuppressLint
import android.text.TextUtils
import bridge.JsBridge
import bridge.JsInvokeRequest
import bridge.JsInvokeResponse
import app.reader.ShelfViewModel
import com.dz.business.base.utils.ConfigManager
import tracker.SourceNodeTracker
import app.util.ActivityStackManager
import app.util.DisplayUtils
import app.util.Logger2
import toast.ToastUtil
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.track.trace.SourceNode
import com.dz.business.web.ui.page.WebActivity
import com.dz.platform.common.router.SchemeRouter
import org.json.JSONObject

/**
 * Common桥接
 *
 */
class CommonBridge : JsBridge {
    companion object

    override fun name(): String {
        return "Common"
    }

    /**
     * Returns true once a handler has run, even if that handler sent no reply; unknown actions
     * return false without touching the response, so the caller can offer them to other bridges.
     */
    override fun invoke(jsInvokeRequest: JsInvokeRequest, jsInvokeResponse: JsInvokeResponse): Boolean {
        return when (jsInvokeRequest.action) {
            "showToast" -> {
                showToast(jsInvokeRequest, jsInvokeResponse)
                true
            }
            "showMarketingDialog" -> {
                showMarketingDialog(jsInvokeRequest, jsInvokeResponse)
                true
            }
            "closePage" -> {
                closePage(jsInvokeRequest, jsInvokeResponse)
                true
            }
            "putSource" -> {
                putSource(jsInvokeRequest, jsInvokeResponse)
                true
            }
            "closeDialog" -> {
                closeDialog(jsInvokeRequest, jsInvokeResponse)
                true
            }
            "getBottomBarHeight" -> {
                getBottomBarHeight(jsInvokeRequest, jsInvokeResponse)
                true
            }
            "readyToShow" -> {
                readyToShow(jsInvokeRequest,jsInvokeResponse)
                true
            }
            "onShelfBookAdd" -> {
                onShelfBookAdd(jsInvokeRequest,jsInvokeResponse)
                true
            }
            "deepLink" ->{
                openDeepLink(jsInvokeRequest,jsInvokeResponse)
                true
            }
            "getSource"->{
                getSource(jsInvokeRequest,jsInvokeResponse)
                true
            }
            "isLogin"->{
                isLogin(jsInvokeRequest,jsInvokeResponse)
                true
            }
            else -> false
        }
    }

    /**
     * JsBridge name Common doAction closeDialog
     *
     */
    private fun closeDialog(req: JsInvokeRequest, resp: JsInvokeResponse) {

        // Only signals the request callback, if there is one; resp is never used, so the page gets
        // no reply.
        req.callback?.onResult()
    }

    /**
     * JsBridge name Common doAction closePage
     *
     */
    private fun closePage(req: JsInvokeRequest, resp: JsInvokeResponse) {
        // With no activity attached this does nothing, and no response is sent either way.
        req.activity?.finish()
    }

    /**
     * JsBridge name Common doAction deepLink
     *
     */
    private fun openDeepLink(req: JsInvokeRequest, resp: JsInvokeResponse) {
        val jsonParam = req.jsonParam
        // A null or malformed jsonParam makes the JSONObject constructor throw before routing; a
        // missing "uri" key gives an empty string, which is still handed to the router.
        val jsonObject = JSONObject(jsonParam)
        val uri = jsonObject.optString("uri")
        SchemeRouter.route(uri)
        resp.complete()
    }

    /**
     * JsBridge name Common doAction getBottomBarHeight
     *
     */
    private fun getBottomBarHeight(req: JsInvokeRequest, resp: JsInvokeResponse) {
        val jsonObject = JSONObject()
        // The value stored under "isHasNavigationBar" is whatever pxToDp returns for the
        // hasNavigationBar result of the same activity, sent back as a one-key JSON object.
        jsonObject.put(
            "isHasNavigationBar",
            DisplayUtils.pxToDp(
                req.activity,
                DisplayUtils.hasNavigationBar(req.activity)
            )
        )
        resp.respond(jsonObject.toString())
    }

    /**
     * JsBridge name Common doAction getSource 页面启动时跳转的source
     *
     */
    private fun getSource(req: JsInvokeRequest, resp: JsInvokeResponse) {
        val activity = req.activity
        //通过WebActivity获取本次跳转的source
        if (activity is WebActivity) {
            val source = activity.getRouteSource()
            val jsonObject = JSONObject()
            jsonObject.put(
                "source",
                source.orEmpty()
            )
            resp.respond(jsonObject.toString())
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun isLogin(req: JsInvokeRequest, resp: JsInvokeResponse) {
        val jsonObject = JSONObject()
        jsonObject.put(
            "isLogin",
               ConfigManager.hasLoginToken()
        )
        resp.respond(jsonObject.toString())
    }

    private fun onShelfBookAdd(req: JsInvokeRequest, resp: JsInvokeResponse) {
        // The shelf signal is posted before complete, so the page hears back only after the
        // refresh has been requested.
        refreshShelf()
        resp.complete()
    }


    /**
     * JsBridge name Common doAction readyToShow
     */
    private fun readyToShow(req: JsInvokeRequest, resp: JsInvokeResponse) {
        Logger2.i(
            "DzJsBridge",
            "doInvoke readyToShow"
        )
        req.webComp.readyToShow()
    }

    /**
     * JsBridge name Common doAction putSource
     */
    private fun putSource(req: JsInvokeRequest, resp: JsInvokeResponse) {
        // When resolveOriginName yields null nothing is recorded, but complete is still sent, so
        // the page sees the same reply in both cases.
        val source = SourceNode.resolveOriginName(req.jsonParam)
        source?.run {
            // 记录来源
            SourceNodeTracker.record(this)
        }
        resp.complete()
    }

    private fun refreshShelf() {
        // Posting null as the latest selected-books value is the refresh signal for observers of
        // the shared proxy.
        ShelfViewModel.getViewModel().selectedBooks.setLatestValue(null)
    }

    /**
     * 展示营销弹窗
     */
    private fun showMarketingDialog(req: JsInvokeRequest, resp: JsInvokeResponse) {
        // A payload that fromJson cannot turn into a bean is skipped; the dialog is preloaded
        // against the activity on top of the stack, not the request's own, and no reply is sent.
        val marketingDialog = BaseOperationBean.fromJson(req.jsonParam)
        marketingDialog?.run {
            MarketingDialogManager.preloadMarketing(ActivityStackManager.manager.getTopActivity(),this)
        }
    }

    private fun showToast(req: JsInvokeRequest, resp: JsInvokeResponse) {
        // An empty jsonParam or an empty "msg" shows nothing and leaves the response unanswered;
        // only a shown toast completes the call.
        if (!TextUtils.isEmpty(req.jsonParam)) {
            val jsonObject = JSONObject(req.jsonParam)
            val msg = jsonObject.optString("msg")
            if (!TextUtils.isEmpty(msg)){
                ToastUtil.show(msg)
                resp.complete()
            }
        }
    }

}
