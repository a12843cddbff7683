/*
 * Serves web-page calls of type "Common" by matching the request's action name to one method each.
 * It returns true for the ten known actions and false for any other. Each method reads its input
 * from the request's JSON parameter and answers through the response object, but several (closing
 * a page or dialog, showing a dialog, readiness) act without sending any answer. Results that
 * carry data, such as the source and the login state, are returned as small JSON strings.
 */
package com.dz.business.web.jsh

import android.annotation.SuppressLint
import android.text.TextUtils
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.shelf.ShelfEvents
import com.dz.business.base.utils.ConfigManager
import com.dz.business.track.trace.SourceNode
import com.dz.business.web.ui.page.WebActivity
import app.util.ActivityStackManager
import app.util.Logger2
import com.dz.platform.common.router.SchemeRouter
import jsbridge.JsHandler
import jsbridge.JsInvokeRequest
import jsbridge.JsInvokeResponse
import org.json.JSONObject
import tracker.SourceNodeTracker
import toast.ToastUtil

/**
 * @description 通用方法扩展
 */
class CommonJSH : JsHandler {

    companion object {
        private const val HANDLER_TYPE = "Common"
    }


    override fun handle(
        jsInvokeRequest: JsInvokeRequest, jsInvokeResponse: JsInvokeResponse
    ): Boolean {
        // Unknown actions fall to the else branch, so a false result is the only sign that this
        // handler did nothing.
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

            "readyToShow" -> {
                readyToShow(jsInvokeRequest, jsInvokeResponse)
                true
            }

            "onShelfBookAdd" -> {
                onShelfBookAdd(jsInvokeRequest, jsInvokeResponse)
                true
            }

            "deepLink" -> {
                deepLink(jsInvokeRequest, jsInvokeResponse)
                true
            }

            "getSource" -> {
                getSource(jsInvokeRequest, jsInvokeResponse)
                true
            }

            "isLogin" -> {
                isLogin(jsInvokeRequest, jsInvokeResponse)
                true
            }

            else -> false
        }
    }

    override fun getHandlerType(): String {
        return HANDLER_TYPE
    }

    /**
     * 显示toast
     */
    fun showToast(
        jsInvokeRequest: JsInvokeRequest, jsInvokeResponse: JsInvokeResponse
    ) {
        // Success is sent only when a non-empty msg is present; an empty parameter or a missing
        // msg leaves the call unanswered.
        if (!TextUtils.isEmpty(jsInvokeRequest.jsonParam)) {
            val json = jsInvokeRequest.jsonParam
            val msg = JSONObject(json).optString("msg")
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showToast(msg)
                jsInvokeResponse.success()
            }
        }
    }

    /**
     * 关闭弹窗
     */
    fun closeDialog(
        jsInvokeRequest: JsInvokeRequest, jsInvokeResponse: JsInvokeResponse
    ) {
        // Only the request's callback is notified; the response object is never used here.
        jsInvokeRequest.jsCallback?.onJsEvent()
    }

    /**
     * 显示营销弹窗
     */
    fun showMarketingDialog(
        jsInvokeRequest: JsInvokeRequest, jsInvokeResponse: JsInvokeResponse
    ) {
        // If the JSON does not parse into a bean, nothing is shown. The dialog opens on the
        // activity at the top of the stack, which may not be the page's own activity.
        val baseOperationBean = BaseOperationBean.fromJson(jsInvokeRequest.jsonParam)
        baseOperationBean?.let {
            MarketingDialogManager.showMarketingDialog(
                ActivityStackManager.getTopActivity(), it
            )
        }
    }

    /**
     * 关闭页面
     */
    fun closePage(
        jsInvokeRequest: JsInvokeRequest, jsInvokeResponse: JsInvokeResponse
    ) {
        // Finishes the activity carried by the request; when there is no activity, the call does
        // nothing.
        jsInvokeRequest.activity?.finish()
    }

    /**
     * deepLink
     */
    fun deepLink(
        jsInvokeRequest: JsInvokeRequest, jsInvokeResponse: JsInvokeResponse
    ) {
        val json = jsInvokeRequest.jsonParam
        // The JSONObject constructor throws on text that is not a JSON object; a missing uri is
        // passed on as an empty string.
        val jsonObject = JSONObject(json)
        SchemeRouter.route(jsonObject.optString("uri"))
        jsInvokeResponse.success()
    }

    /**
     * 传递source
     */
    fun putSource(
        jsInvokeRequest: JsInvokeRequest, jsInvokeResponse: JsInvokeResponse
    ) {
        val sourceNode = SourceNode.parse(jsInvokeRequest.jsonParam)
        // A parameter that SourceNode cannot parse is skipped, yet success is still reported
        // below.
        sourceNode?.let {
            SourceNodeTracker.putSourceNode(sourceNode)
        }
        jsInvokeResponse.success()
    }

    /**
     * 准备显示
     */
    fun readyToShow(
        jsInvokeRequest: JsInvokeRequest, jsInvokeResponse: JsInvokeResponse
    ) {
        Logger2.log("DzJsBridge", "doInvoke readyToShow")
        // Tells the hosting page that its content has loaded; no response is sent.
        jsInvokeRequest.page?.notifyLoaded()
    }

    /**
     * 返回source
     */
    fun getSource(
        jsInvokeRequest: JsInvokeRequest, jsInvokeResponse: JsInvokeResponse
    ) {
        val activity = jsInvokeRequest.activity
        // Only a WebActivity answers; a null route source becomes {"source":""}.
        if (activity is WebActivity) {
            val source = activity.getRouteSource() ?: ""
            val content = JSONObject().also {
                it.put("source", source)
            }.toString()
            jsInvokeResponse.successWithData(content)
        }
    }

    /**
     * 是否登录
     */
    @SuppressLint("SuspiciousIndentation")
    fun isLogin(
        jsInvokeRequest: JsInvokeRequest, jsInvokeResponse: JsInvokeResponse
    ) {
        val content = JSONObject().also {
            // Produces, for example, {"isLogin":true} when a login token is stored.
            it.put("isLogin", ConfigManager.hasLoginToken())
        }.toString()
        jsInvokeResponse.successWithData(content)
    }

    /**
     * 添加到书架
     */
    fun onShelfBookAdd(
        jsInvokeRequest: JsInvokeRequest, jsInvokeResponse: JsInvokeResponse
    ) {
        addToShelf()
        jsInvokeResponse.success()
    }

    /**
     * 通知书架刷新
     */
    fun addToShelf() {
        // Posts the shelf refresh event with a null payload; no book data is sent or stored here.
        ShelfEvents.getInstance().getRefreshEvent().post(null)
    }

}
