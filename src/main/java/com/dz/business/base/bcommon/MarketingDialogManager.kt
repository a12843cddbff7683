/*
 * Keeps preloaded web views for marketing dialogs and shows those dialogs through the
 * operation-dialog route. preloadMarketing either builds a WebViewComp for a web dialog and stores
 * it in cacheMap under the bean's identifyId, or preloads the bean's image. getWebViewComp later
 * takes that entry out, or builds a fresh view on a miss. showMarketingDialog fills an
 * OperationIntent from BCommonMR and launches it with DialogLauncher. cacheMap is shared by the
 * preload, lookup and activity-destroyed paths, and the callback that prunes it is registered on
 * the first preload.
 */
package com.dz.business.base.bcommon

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import dialog.DialogLauncher
import app.imageload.GlideLoader
import service.BaseService
import app.util.ActivityStackManager
import app.util.Logger2
import app.web.WebUrlBuilder
import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.WebViewComp
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.module.AppModule

/**
 * Description:运营弹框的路由类，用于导航到实际的运营弹框组件，并提供显示运营弹框跳转到指定业务的逻辑。
 */
object MarketingDialogManager : BaseService {
    /**
     * Set on the first preloadMarketing call so the lifecycle callbacks are registered at most
     * once for this object.
     */
    private var lifecycleRegistered = false
    /**
     * Maps identifyId to its preloaded entry; a second preload with the same id replaces the
     * first.
     */
    private val cacheMap: MutableMap<String, MarketingCacheEntry?> = LinkedHashMap()

    /**
     * 监听activity生命周期，清理对应页面的预加载WebView任务
     */
    private val lifecycleCallbacks: LifecycleCallbacks = LifecycleCallbacks()

    /**
     * 调用 [AppModule.getApplication].registerActivityLifecycleCallbacks
     */
    private fun registerLifecycleCallbacks() {
        // Called only from preloadMarketing; without it, entries of destroyed pages would stay in
        // cacheMap together with their WebViews.
        AppModule.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    /**
     * 负责弹窗的展示处理 属于运营弹窗
     *
     * @param activity           当前的Activity
     * @param operationBean      运营数据bean
     * @param closeWebViewClick  点击关闭按钮的回调
     * @param dismissBlock       弹窗消失的回调
     */
    private fun doShowMarketingDialog(
        activity: Activity,
        operationBean: BaseOperationBean,
        sourceNode: SourceNode?,
        closeWebViewClick: (() -> Unit)?,
        dismissBlock: (() -> Unit)?
    ) {
        // Repeats the caller's check so a direct call never launches on a finishing or destroyed
        // activity.
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }

        // 实例化弹框Intent
        val intent = BCommonMR.instance.operationDialog()

        // Only BaseActivity exposes uiId; for other activities activityPageId keeps whatever the
        // intent starts with.
        if(activity is BaseActivity<*, *>){
            intent.activityPageId = activity.uiId
        }
        // 给弹框Intent设置参数
        intent.operationBean = operationBean
        intent.sourceNode = sourceNode
        // The close callback travels on the intent for the dialog component, while dismissBlock
        // goes to DialogLauncher instead.
        intent.close = closeWebViewClick

        // 使用DialogLauncher启动弹窗，并在弹窗关闭后回调
        DialogLauncher.launch(intent) {
            dismissBlock?.invoke()
        }.start()
    }

    /**
     * 获取[WebViewComp]对象
     *
     * @param context         上下文
     * @param marketingBean   运营弹框的[BaseOperationBean]实体
     * @return [WebViewComp]对象
     */
    fun getWebViewComp(context: Context, marketingBean: BaseOperationBean): WebViewComp {
        Logger2.helper.debug("MarketingDialogManager", "getWebViewComp  " + marketingBean.identifyId)

        // 从缓存中移除并获取运营任务
        val marketingTask = cacheMap.remove(marketingBean.identifyId)
        // 如果任务存在，则获取其中的WebView对象
        var webViewComp = marketingTask?.webView

        if (webViewComp != null) {
            Logger2.helper.debug("MarketingDialogManager", "getWebViewComp  webCache" + marketingBean.identifyId)
        }
        // On a cache miss, such as an image dialog or an entry pruned when its page was destroyed,
        // a fresh view is built with the given context and loads now.
        if (webViewComp == null) {
            webViewComp = WebViewComp(context)
            // A null action becomes an empty string before the common parameters are appended.
            webViewComp.bindData(resolveAction(marketingBean.action.orEmpty()))
        }
        return webViewComp
    }

    /**
     * 根据action拼装WebView加载的地址
     *
     * @param source   action
     * @return string
     */
    private fun resolveAction(source: String): String {
        return WebUrlBuilder.appendCommonParams(source)
    }

    /**
     * 展示运营弹窗
     *
     * @param activity
     * @param marketingBean       运营数据bean
     * @param sourceNode
     * @param closeWebViewClick   关闭弹窗回调
     * @param webViewDismiss      弹窗消失回调
     */
    fun showMarketingDialog(
        activity: Activity?,
        marketingBean: BaseOperationBean,
        sourceNode: SourceNode? = null,
        closeWebViewClick: (() -> Unit)? = null,
        webViewDismiss: (() -> Unit)? = null
    ) {
        // For a null or dying activity it returns silently, so neither callback is invoked.
        if (activity == null) {
            return
        }
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        doShowMarketingDialog(activity, marketingBean, sourceNode, closeWebViewClick, webViewDismiss)
    }

    fun preloadMarketing(activity: Activity, marketingBean: BaseOperationBean) {
        Logger2.helper.debug("MarketingDialogManager", "preloadMarketing ")
        // The first preload registers the destroy listener; later calls skip this.
        if (!lifecycleRegistered) {
            lifecycleRegistered = true
            registerLifecycleCallbacks()
        }
        // Web dialogs get a WebView that starts loading now, image dialogs only warm the image
        // cache, and a bean with neither stores nothing.
        if (marketingBean.isWebDialog) {
            val marketingTask = MarketingCacheEntry(marketingBean, marketingBean.identifyId)
            // Tagging the entry with uiId lets onActivityDestroyed drop it when this page is
            // destroyed; outside BaseActivity the id stays unset.
            if(activity is BaseActivity<*, *>){
                marketingTask.activityPageId = activity.uiId
            }
            val webViewComp = WebViewComp(activity)
            webViewComp.bindData(resolveAction(marketingBean.action.orEmpty()))
            marketingTask.webView = webViewComp
            // Keyed by marketingId, which is set from identifyId above, so getWebViewComp finds it
            // by the same bean's identifyId.
            cacheMap[marketingTask.marketingId] = marketingTask
            Logger2.helper.debug(
                "MarketingDialogManager",
                "preloadMarketing  marketingTaskMap" + cacheMap.size
            )
        } else if (!marketingBean.image.isNullOrEmpty()) {
            // Uses the application context, so this preload is not tied to the calling activity.
            GlideLoader.preloadImage(AppModule.application, marketingBean.image)
        }
    }

    /**
     * 监听[android.app.Application.ActivityLifecycleCallbacks]
     */
    class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        /**
         * Only onActivityDestroyed does any work; the other callbacks are required by the
         * interface and left empty.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {

        }

        override fun onActivityResumed(activity: Activity) {

        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityStopped(activity: Activity) {

        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        /**
         * 页面destroy时移除该页面对应的预加载WebView任务
         *
         * @param activity 被destroy的页面
         */
        override fun onActivityDestroyed(activity: Activity) {
            // Page id from ActivityStackManager, compared against the uiId stored at preload time.
            val activityPageId = ActivityStackManager.getUiIdOf(activity)
            Logger2.helper.debug("MarketingDialogManager", "onActivityDestroyed  $activityPageId")
            // Removal goes through the iterator, since changing the map directly during the loop
            // would throw ConcurrentModificationException.
            val iterator = cacheMap.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val marketingTask = entry.value
                // TextUtils.equals counts two nulls as equal, so if the lookup yields null,
                // entries preloaded without a page id are removed too.
                if (marketingTask != null && TextUtils.equals(marketingTask.activityPageId, activityPageId)) {
                    Logger2.helper.debug(
                        "MarketingDialogManager",
                        "onActivityDestroyed remove =" + marketingTask.activityPageId
                    )
                    iterator.remove()
                }
            }
        }
    }

    fun trackMarketingShow(baseOperationBean: BaseOperationBean, position: Int){
        // Reports one position action event: position is sent as the action value, and the other
        // fields are copied from the bean.
        DzTrackEvents.get().positionActionEvent()
            .action(position)
            .activityId(baseOperationBean.activityId).id(baseOperationBean.id)
            .title(baseOperationBean.title)
            .applyTactics(baseOperationBean.userTacticInfo)
            .fromScheme(baseOperationBean.action)
            .popupScene(baseOperationBean.popupScene)
            .actTypeInfo(baseOperationBean.actTypeInfo)
            .track()
    }
}
