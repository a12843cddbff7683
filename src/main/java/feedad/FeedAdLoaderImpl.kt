/*
 * Requests native feed ads from the SDK for one load param and turns each usable response into a
 * FeedAd for the app's listener. loadAd builds the request config, signals onAdLoadStart, then
 * waits for the SDK callback. onAdReady filters the responses and wraps the rest through wrapAd.
 * wrapAd links the response, the FeedAd wrapper, its material and an AdActionListener, so later
 * clicks, shows and closes reach the same listener. Once the SDK answers, the listener gets either
 * onAdLoaded with a non-empty list or onAdLoadFailed.
 */
package feedad

import android.content.Context
import com.fenvezo.polyunion.listener.NativeAdsListener
import com.fenvezo.polyunion.view.AdRequestConfig
import com.fenvezo.polyunion.view.NativeAd
import com.fenvezo.polyunion.view.NativeAdsResponse
import app.util.Logger2
import com.dz.platform.ad.base.api.feed.FeedAdLoadParam
import adapi.AdEvent as FeedAd
import adapi.AdCallback as FeedAdListener
import adapi.AdRequestInfo as FeedAdMaterial
import loader.AdRoiFeedAdLoader

class FeedAdLoaderImpl : AdRoiFeedAdLoader {

    override fun loadAd(
        activity: Context,
        param: FeedAdLoadParam?,
        listener: FeedAdListener?
    ) {
        // A missing param ends the call without any listener callback, so the caller hears nothing
        // back.
        if (null == param) {
            return
        }
        // Image width and height go to the dp fields and template width and height to the pixel
        // fields. Voice is off, ads are cached, video always autoplays and duplicates are removed.
        val adRequestConfig: AdRequestConfig =
            AdRequestConfig.Builder().slotId(param.adIdItem?.id)
                .widthDp(param.imageW)
                .heightDp(param.imageH)
                .widthPX(param.templateW)
                .heightPX(param.templateH)
                .requestCount(param.adCount)
                .isVideoVoiceOn(false)
                .showDownloadConfirmDialog(false)
                .isCache(true).videoAutoPlayPolicy(AdRequestConfig.VideoAutoPlayPolicy.ALWAYS)
                .isAdNeedRemoveDuplicates(true)
                .build();
        Logger2.logger.log(
            "king_ad-FenveZoFeedAdLoaderImpl",
            "onAdLoadStart imageW ${param.imageW} templateW ${param.templateW}"
        )
        // This is sent before the request starts, so callers see a start even when the SDK fails
        // at once.
        listener?.onAdLoadStart(param)
        NativeAd(activity, adRequestConfig).setListener(object : NativeAdsListener {
            override fun onAdFailed(s: String) {
                Logger2.logger.log("king_ad-FenveZoFeedAdLoaderImpl", "onAdFailed $s")
                listener?.onAdLoadFailed(param, "", s)
            }

            override fun onAdReady(response: MutableList<NativeAdsResponse>?) {
                // A null or empty response list and a list whose entries are all filtered out both
                // end in the same failure code and message.
                if (null != response && response.isNotEmpty()) {
                    val list: MutableList<FeedAd> = ArrayList()
                    for (nativeAd in response) {
                        // 标题为空的广告跳过
                        if (nativeAd.title.isBlank()) {
                            continue
                        }
                        // For example, a titled ad with no images but a video view is kept, while
                        // one with neither is dropped.
                        val imageUrls = nativeAd.imageUrls
                        if (imageUrls.isNullOrEmpty() && null == nativeAd.videoView) {
                            // 图片和视频组件至少有一样
                            continue
                        }
                        list.add(wrapAd(nativeAd, param, listener))
                    }
                    Logger2.logger.log("king_ad-FenveZoFeedAdLoaderImpl", "onAdReady 广告请求结果size ${list.size}")
                    if (list.size > 0) {
                        listener?.onAdLoaded(list)
                    } else {
                        listener?.onAdLoadFailed(param,"-10008","广告请求结果为空")
                    }
                } else {
                    Logger2.logger.log("king_ad-FenveZoFeedAdLoaderImpl", "onAdReady 广告请求结果为空")
                    listener?.onAdLoadFailed(param,"-10008","广告请求结果为空")
                }

            }
        })
    }
    private fun wrapAd(
        ad: NativeAdsResponse,
        param: FeedAdLoadParam?,
        listener: FeedAdListener?
    ): FeedAd {
        val fd = FeedAdImpl()
        fd.setResponse(ad)
        fd.setParam(param)
        // The material keeps a reference back to fd and the listener, so its download events
        // report against the same FeedAd the action listener uses.
        fd.setMaterial(createMaterial(ad, fd, listener))
        // A new action listener per response keeps each ad's click, show and close events tied to
        // its own wrapper.
        val actionListener: AdActionListener = AdActionListener()
        actionListener.bind(fd, listener)
        ad.setNativeActionListener(actionListener)
        fd.setListener(listener)
        return fd
    }

    private fun createMaterial(
        ad: NativeAdsResponse,
        feedAd: FeedAd,
        listener: FeedAdListener?
    ): FeedAdMaterial {
        val nativeAd = NativeFeedAd()
        nativeAd.response = ad
        nativeAd.feedAd = feedAd
        nativeAd.listener = listener
        return nativeAd
    }
}
