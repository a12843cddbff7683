/*
 * Turns feed-ad lifecycle callbacks into tracking events and also writes a debug log line for each
 * callback. Each callback picks an event type code and action type: "0" for load start, success
 * and error, "1" for show, "2" for click (plus "5" when the material can open an app), "3" for
 * download and "4" for install. All reporting callbacks go through logEvent, which fills the event
 * from the load param and material. Render and close callbacks only log. The download-finish
 * report depends on downloadStarted, which onDownloadStart resets.
 */
package adlog

import com.dz.business.track.events.DzTrackEvents
import app.util.Logger2
import com.dz.platform.ad.base.api.feed.FeedAdLoadParam
import feedad.FeedAd
import feedad.FeedAdListener
import feedad.FeedAdMaterial

class FeedAdLogInterceptor: FeedAdListener {




    //开始下载时清零，第一次下载完成只置位，之后的下载完成才上报
    @JvmField
    var downloadStarted = false;


    override fun onAdLoadStart(loadParam: FeedAdLoadParam?) {

        Logger2.d("king_log_adListener","FeedAdLogInterceptor onAdLoadStart actionPage ${loadParam?.actionPage}")
        logEvent("0", "begin", "", loadParam, null)

    }

    override fun onInstallFinish(feedAd: FeedAd?) {

        Logger2.d("king_log_adListener","FeedAdLogInterceptor onInstallFinish")


        logEvent("4","success", "", feedAd?.getLoadParam(), feedAd?.getMaterial())
    }

    override fun onAdRenderSuccess(feedAd: FeedAd?) {
        Logger2.d("king_log_adListener","FeedAdLogInterceptor onAdRenderSuccess")

    }

    override fun onDownloadStart(feedAd: FeedAd?) {
        Logger2.d("king_log_adListener","FeedAdLogInterceptor onDownloadStart")

        downloadStarted = false


        logEvent("3", "begin", "", feedAd?.getLoadParam(), feedAd?.getMaterial())
    }

    override fun onDownloadFinish(feedAd: FeedAd?) {
        Logger2.d("king_log_adListener","FeedAdLogInterceptor onDownloadFinish")
        // Trace: onDownloadStart sets the flag false, the first finish only sets it true, and the
        // second finish reports "3 success". Any later finish also reports, because the flag stays
        // true until the next start.
        if(!downloadStarted){
            downloadStarted = true
        }else {

            logEvent("3", "success", "", feedAd?.getLoadParam(), feedAd?.getMaterial())
        }
    }

    override fun onAdShow(feedAd: FeedAd?) {
        Logger2.d("king_log_adListener","FeedAdLogInterceptor onAdShow")

        logEvent("1", "", "", feedAd?.getLoadParam(), feedAd?.getMaterial())
    }

    override fun onAdLoaded(ads: List<FeedAd>?) {
        Logger2.d("king_log_adListener","FeedAdLogInterceptor onAdLoaded")
        // A null or empty list reports nothing, and only the first ad's param and material are
        // tracked.
        if (!ads.isNullOrEmpty()) {
            val feedAd = ads[0]
            logEvent("0", "success", "", feedAd.getLoadParam(), feedAd.getMaterial())
        }
    }

    override fun onAdClicked(feedAd: FeedAd?) {
        Logger2.d("king_log_adListener","FeedAdLogInterceptor onAdClicked isOpenApp ${feedAd?.getMaterial()?.isOpenApp()}")

        // A null ad returns before any event, while the other callbacks still report with blank
        // fields.
        feedAd ?: return
        logEvent("2", "", "", feedAd.getLoadParam(), feedAd.getMaterial())

        // 可打开应用时额外上报5
        if (feedAd.getMaterial()?.isOpenApp() == true) {
            logEvent("5", "", "", feedAd.getLoadParam(), feedAd.getMaterial())
        }
    }

    override fun onAdClosed(feedAd: FeedAd?) {
        Logger2.d("king_log_adListener","FeedAdLogInterceptor onAdClosed")

    }

    override fun onError(loadParam: FeedAdLoadParam?, code: String?, message: String?) {
        Logger2.d("king_log_adListener","FeedAdLogInterceptor onError")

        // The string template writes null literally, so a null code with message "timeout" gives
        // "null _ timeout".
        logEvent("0", "failure", "$code _ $message", loadParam, null)
    }

    override fun onAdRenderFail(feedAd: FeedAd?) {
        Logger2.d("king_log_adListener","FeedAdLogInterceptor onAdRenderFail")

    }

    fun logEvent(eventType: String,
                 actionType: String,
                 failureReason: String,
                 loadParam: FeedAdLoadParam?,
                 material: FeedAdMaterial?) {
        // Each field falls back to "" when the param, the material or a nested value is null, so a
        // null loadParam still tracks an event with a blank channel, site, page, ad id and book
        // id.
        DzTrackEvents.voiceError().adEvent()
            .eventType(eventType)
            .adFrom(resolveChannel(loadParam))
            .showSite(resolveSceneTag(loadParam))
            .actionType(actionType)
            .failureReason(failureReason)
            .actionPage(loadParam?.actionPage ?: "")
            .adPlatform(material?.getAdPlatform()?:"")
            .adId(loadParam?.adIdItem?.id?: "")
            .bookId(loadParam?.bookId?: "")

            .taskId(material?.id?: "")
            .track()
    }

    /**
     * Only "type_fenvezo" maps to a channel; any other or null platform gives "".
     */
    fun resolveChannel(loadParam: FeedAdLoadParam?): String {
        val adPlatform =  loadParam?.adIdItem?.adPlatform
        return  if (adPlatform == "type_fenvezo") {
            "zhuoyi"
        } else {
            ""
        }

    }

    fun resolveSceneTag(loadParam: FeedAdLoadParam?): String {
        // A null loadParam or sceneType, or any scene not listed, yields "".
        return when (loadParam?.sceneType) {
            "reader_insert_page" -> "chaye"
            "reader_bottom" -> "ditong"
            "reader_notice" -> "gonggao"
            else -> ""
        }
    }
}
