/*
 * Works out how the app was launched from the splash screen's intent, and later decides whether to
 * open the deep link that launch carried. handleLaunch must run first. It stores the deep link in
 * the companion's deepLink field, sets AppState.token to a source label such as push, widget,
 * deeplink, launcher, third or other, and maps that label to AppState.launchCount. Along the way,
 * push, widget and shortcut launches record tracking events and source nodes. checkLaunch later
 * reads the stored link and routes it through SchemeRouter unless shouldLaunch rejects it.
 */
package launch

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.dz.business.base.data.bean.PressureApplicationVo
import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.shelf.intent.EditBookMode
import com.dz.business.base.utils.OCPCManager
import com.dz.business.splash.ui.SplashActivity
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.router.SchemeRouter
import com.google.gson.Gson
import java.net.URLEncoder
import app.network2.ApiService
import org.json.JSONObject
import push.PushInfo
import app.service.ReaderService
import app.router.intent.Router
import app.share.ShareDialogService
import app.reader.ShelfViewModel
import app.state.AppState
import tracker.SourceNodeTracker
import app.util.Logger2

class LaunchUtil {

    companion object {
        /**
         * Holds the link found by the last handleLaunch call. It is empty until then, and reset
         * does not clear it.
         */
        private var deepLink = ""

        fun getLaunchDeepLink(): String {
            Logger2.helper.debug("launchUtil", "getLaunchDeepLink launchDeepLink=$deepLink")
            return deepLink
        }

        /**
         * Forgets the source this launch was classified as (a duplicate splash finishes at once);
         * the captured deep link stays for checkLaunch.
         */
        fun reset() {
            AppState.token = ""
        }

        fun handleLaunch(activity: SplashActivity) {
            val appState = AppState
            // Resolving also stores deepLink and fires tracking as side effects, so it must run
            // before reportLaunchSource reads the token.
            val resolveLaunchSource = resolveLaunchSource(activity)
            appState.token = resolveLaunchSource
            reportLaunchSource(appState.token)
        }

        private fun resolveLaunchSource(activity: SplashActivity): String {
            try {
                // Any exception in the steps below is swallowed and the source becomes other. If
                // the exception happens inside initDeepLink, deepLink keeps its previous value.
                deepLink = initDeepLink(activity.intent)

                //跳转
                if (deepLink.isNotEmpty()) {
                    val parse = Uri.parse(deepLink)
                    val launchFrom = parse.getQueryParameter("launchFrom")
                    // The launchFrom query value selects the label. A link without one, or with an
                    // unknown value, counts as deeplink and is passed to OCPCManager. For example,
                    // a link built by buildDeepLink2 ends in launchFrom=push and becomes push.
                    return when {
                        TextUtils.equals(launchFrom, "push") -> {
                            reportPushLaunch(deepLink)
                            "push"
                        }

                        TextUtils.equals(launchFrom, "widget") -> {
                            trackWidget(deepLink)
                            "widget"
                        }

                        TextUtils.equals(launchFrom, "local_push") -> {
                            "local_push"
                        }

                        TextUtils.equals(launchFrom, "shortcut") -> {
                            trackShortcut(deepLink, activity.intent.getStringExtra("shortcut_data"))
                            "shortcut"
                        }

                        else -> {
                            OCPCManager.setBookId(deepLink)
                            "deeplink"
                        }
                    }
                }

                //桌面启动
                if (null != activity.intent.sourceBounds) {
                    // Checked only when no deep link was found. Intents carrying sourceBounds are
                    // counted as launcher starts.
                    return "launcher"
                }

                //三方跳转
                val referrerFrom = getReferrer(activity)
                Logger2.helper.debug("referrerFrom", referrerFrom.toString())
                if (!referrerFrom.isNullOrEmpty()) {
                    Logger2.helper.debug("launchUtil", "referrerFrom $referrerFrom")
                    return "third"
                }
            } catch (t: Exception) {

            }
            return "other"
        }

        private fun getReferrer(activity: Activity): String? {
            var referrer: String? = ""
            try {
                // Reads Activity's private mReferrer field through reflection. If the lookup
                // throws, the empty string is returned; if the field holds null, the result is
                // null. resolveLaunchSource treats both as no referrer.
                val activityClass = Class.forName("android.app.Activity")
                val refererField = activityClass.getDeclaredField("mReferrer")
                refererField.isAccessible = true
                val obj = refererField[activity]
                referrer = obj?.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return referrer
        }

        private fun initDeepLink(intent: Intent?): String {
            var launchDeepLink = ""
            Logger2.helper.debug("launchUtil", "initDeeplLink")
            if (intent == null) {
                Logger2.helper.debug("launchUtil", "launchIntent==null")
                return launchDeepLink
            }
            // An intent without data yields an empty link, which leaves resolveLaunchSource to
            // check the launcher and referrer cases.
            var uri = intent.data ?: return launchDeepLink

            val scheme = uri.scheme
            val host = uri.host

            //openbook 协议直接打开阅读页
            launchDeepLink = if ("openbook" == scheme && !TextUtils.isEmpty(host)) {
                val bookId = uri.getQueryParameter("bookId")
                val chapterId = uri.getQueryParameter("chapterId")
                val map = HashMap<String, Any?>()
                map["bookId"] = bookId
                map["chapterId"] = chapterId
                SchemeRouter.buildDeepLink("reader", map)
            } else {
                //推送
                parsePushDeepLink(intent)
            }

            //其他
            if (launchDeepLink.isEmpty()) {
                // Falls back to the raw URI string when neither rewrite produced a link.
                launchDeepLink = uri.toString()
            }
            Logger2.helper.debug("launchUtil", "initDeeplLink launchDeepLink=$launchDeepLink")
            return launchDeepLink
        }

        private fun parsePushDeepLink(intent: Intent): String {
            Logger2.helper.debug("push接收信息", "intent data = " + intent.data)

            val uri = intent.data ?: return ""
            var pushDeepLink = ""
            //跳转apk 从..(华为，oppo，荣耀，小米)
            var channel = intent.getStringExtra("from")
            if (TextUtils.isEmpty(channel)) {
                channel = uri.getQueryParameter("from")
            }
            if (TextUtils.equals(channel, "hms") || TextUtils.equals(
                    channel,
                    "honor"
                ) || TextUtils.equals(channel, "vivo")
            ) {
                Logger2.helper.debug("push接收信息 $channel", "intent param = ${intent.getStringExtra("param")}")
                pushDeepLink = buildDeepLink2(intent.getStringExtra("param"))
            } else if (TextUtils.equals(channel, "oppo") || TextUtils.equals(
                    channel,
                    "xiaomi"
                )
            ) {
                Logger2.helper.debug("push接收信息 $channel", "data param = ${uri.getQueryParameter("param")}")
                pushDeepLink = buildDeepLink2(uri.getQueryParameter("param"))
            }
            Logger2.helper.debug("push接收信息", "pushDeepLink = $pushDeepLink")
            return pushDeepLink
        }

        private fun buildDeepLink2(json: String?): String {
            if (json.isNullOrEmpty()) return ""
            val pushInfo = PushInfo()
            // Malformed JSON throws here and reaches the catch in resolveLaunchSource, which then
            // reports other.
            val root = JSONObject(json)
            pushInfo.parse(root, true)
            // Tracking runs while the link is being built, so a push open is recorded before the
            // launch is classified.
            trackPush(pushInfo)

            val builder = StringBuilder("dz://android?action=${pushInfo.action}")
            val param = pushInfo.param
            if (!param.isNullOrEmpty()) {
                builder.append("&param=${if (pushInfo.action == "web") param else URLEncoder.encode(param, "utf-8")}")
            }
            builder.append("&launchFrom=push")
            return builder.toString()
        }

        private fun reportLaunchSource(launchSource: String) {

            val appState = AppState
            // push maps to 1 and deeplink to 2. launcher, widget and shortcut map to 0. Every
            // other label, including local_push, third and other, maps to 3.
            appState.launchCount = when (launchSource) {
                "push" -> 1
                "deeplink" -> 2
                "launcher", "widget", "shortcut" -> 0
                else -> 3
            }
        }

        fun checkLaunch() {
            val launchDeepLink = getLaunchDeepLink()
            Logger2.helper.debug("launchUtil", "checkLaunch launchDeepLink=$launchDeepLink")
            // Routing happens only when shouldLaunch accepts the stored link, so a splash link is
            // never routed from here.
            if (shouldLaunch(launchDeepLink)) {
                SchemeRouter.route(launchDeepLink)
                ShelfViewModel.getViewModel().editMode.setLatestValue(EditBookMode(false))
            }
        }

        private fun shouldLaunch(deeplink: String): Boolean {
            // Rejections are checked in order: a splash action, then a reader link whose bookId
            // equals the value ReaderService returns, then a launch classified as deeplink. If
            // none applies, the link opens only when the app is not in the foreground.
            val action = SchemeRouter.getActionFromDeepLink(deeplink)
            if (TextUtils.equals(action, "splash")) {
                return false
            }
            //阅读页，如果正在阅读对应书籍，不打开deeplink
            if (TextUtils.equals(action, "reader")) {
                val uriInfo = SchemeRouter.parseUri(deeplink)
                val readerIntent = Router.getInstance().createIntent(action).withJsonParams(uriInfo.jsonParam)
                if (readerIntent is ReaderIntent) {
                    val readerService = ReaderService.getInstance()
                    val currentBookId = readerService?.getCurrentChapterTitle()
                    if (TextUtils.equals(readerIntent.bookId, currentBookId)) {
                        return false
                    }
                }
            }
            val appState = AppState
            // A launch labelled deeplink is never routed here, even when the app is in the
            // background.
            if ("deeplink" == appState.token) {
                return false
            }
            return !appState.foreground
        }

        private fun reportPushLaunch(pushInfo: String) {
            val shareService = ShareDialogService.HOLDER.service
            // When no share service is available, nothing happens.
            shareService?.setStatus(22)
        }

        /**
         * 推送打开埋点
         */
        private fun trackPush(pushInfo: PushInfo) {
            //推送事件埋点
            DzTrackEvents.get().pushOpenEvent().withPushId(pushInfo.pushId ?: "").track();

            //来源埋点
            SourceNodeTracker.instance.record(
                SourceNode().apply {
                    origin = "push"
                    channelId = pushInfo.action ?: ""
                    channelName = pushInfo.action ?: ""
                    contentType = pushInfo.action ?: ""
                }
            )

            // Reports the push's requestId with job value 1 asynchronously. A missing pushId or
            // requestId is sent as an empty string.
            ApiService.createService().taskReportRequest().withJob(pushInfo.requestId ?: "", "1").executeAsync()
        }

        /**
         * shortcut打开埋点
         */
        private fun trackShortcut(deeplink: String, shortcutData: String?) {
            Logger2.helper.debug("shortcut点击", "intent:: $shortcutData")
            try {
                // A parse failure is caught and printed, so the source node below is still
                // recorded for every shortcut launch.
                if (!shortcutData.isNullOrEmpty()) {
                    val vo = Gson().fromJson(
                        shortcutData,
                        PressureApplicationVo::class.java
                    )
                    DzTrackEvents.get().positionActionEvent()
                        .action(2)
                        .otypeId(vo.operateId)
                        .applyTactics(vo.userTacticInfo)
                        .title(vo.title)
                        .fromScheme(deeplink)
                        .track()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 获取查询参数的值
            val action = Uri.parse(deeplink).getQueryParameter("action") ?: ""
            SourceNodeTracker.instance.record(
                SourceNode().apply {
                    origin = "shortcut"
                    channelId = action
                    channelName = action
                    contentType = action
                }
            )
        }

        /**
         * 桌面小部件打开埋点
         */
        private fun trackWidget(deeplink: String) {
            val parse = Uri.parse(deeplink)
            // Query values missing from the widget link are recorded as empty strings.
            val action = parse.getQueryParameter("action") ?: ""
            val channelId = parse.getQueryParameter("channelId") ?: ""
            val channelName = parse.getQueryParameter("channelName") ?: ""
            SourceNodeTracker.instance.record(
                SourceNode().apply {
                    origin = "widget"
                    this.channelId = channelId
                    this.channelName = channelName
                    contentType = action
                }
            )
        }
    }
}
