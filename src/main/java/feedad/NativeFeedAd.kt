/*
 * Adapts one SDK native ad response to the app's FeedAdMaterial interface. Title, images, video,
 * icon and app fields are read straight from response and are null while response is unset.
 * Lifecycle and click-registration calls are passed on to the response. setDownloadListener
 * installs one SDK download listener that relays each event to the given download listener. It
 * also reports start, finish and install to the feed listener for feedAd, using downloadStarted to
 * raise the start event once per download.
 */
package feedad

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.fenvezo.polyunion.bean.AdSource
import com.fenvezo.polyunion.listener.FenveZoAppDownloadListener
import com.fenvezo.polyunion.view.NativeAdsResponse
import com.fenvezo.polyunion.view.NativeSelfRenderAdContainer
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DeviceUtils2 as DeviceUtils
import adapi.AdEvent as FeedAd
import adapi.AdCallback as FeedAdListener
import adapi.AdRequestInfo as FeedAdMaterial

class NativeFeedAd : FeedAdMaterial {
    var response: NativeAdsResponse? = null
    var listener: FeedAdListener? = null
    var feedAd: FeedAd? = null
    /**
     * This is set on the first positive progress update and cleared on finish or failure, but not
     * on pause. Progress after a pause therefore does not raise a second start.
     */
    private var downloadStarted = false
    override val imageUrls: MutableList<String>?
        get() = response?.imageUrls

    /**
     * 广告的视频视图
     * @return View
     */
    override val videoView: View?
        get() = response?.videoView


    override fun createContainer(context: Context): ViewGroup {
       return  NativeSelfRenderAdContainer(context);
    }

    override val title: String?
        get() = response?.title

    override val desc: String?
        get() = response?.desc
    override val iconUrl: String?
        get() = response?.logoUrl

    /**
     * 返回媒体样式类型
     * @return String
     */
    override val mediaStyle: String
        get() {
            // Media type 2 maps to video and 1 to an image style; any other or missing type gives
            // an empty string.
            val adStyle = response?.selfRenderAdMediaType
            if (null != adStyle && adStyle == 2) {
                // 视频
                return "ad_style_video"
            } else if (null != adStyle && adStyle == 1) {
                // 图片
                val style = response?.selfRenderAdStyle
                // Three-image is chosen when the style is not 1 and either equals 3 or there are
                // at least three image URLs. For example, style null with 3 URLs gives three
                // images, while style 1 with 5 URLs stays big image.
                if (style != 1 && (style == 3 || (response?.imageUrls?.size ?: 0) >= 3)) {
                    return "ad_style_three_img"
                }
                return "ad_style_big_img"
            }
            return ""
        }

    override fun notifyDownloadStart() {
        listener?.onAdClose(feedAd)
    }

    override fun registerClickableView(
        container: ViewGroup?, context: Context?, clickView: View?
    ) {
        response?.registerNativeClickableView(container, context, clickView)
    }

    /**
     * 广告来源编码
     * @return 来源编码，未知时为空串
     */
    override val adSourceCode: String
        get() {
            // Only the five listed source codes map to "0" through "4"; a missing source or any
            // other code gives an empty string.
            val source: AdSource? = response?.adSource
            when (source?.code) {
                34 -> {
                    return "0"
                }

                32 -> {
                    return "1"
                }

                57 -> {
                    return "2"
                }

                85 -> {
                    return "3"
                }

                123 -> {
                    return "4"
                }

                else -> return ""
            }
        }

    override fun onPause() {
    }

    /**
     * 恢复广告
     */
    override fun resume() {
        response?.onResume()
    }

    /**
     * 销毁SDK广告资源
     */
    override fun destroy() {
        response?.onDestroy()
    }

    override fun setDownloadListener(downloadListener: FeedAdMaterial.AppDownloadListener?) {

        // Each call replaces the SDK listener with a new object, but downloadStarted lives on this
        // instance, so its value carries across calls.
        response?.setAppDownloadListener(object :
            FenveZoAppDownloadListener {
            /**
             * 下载进度回调
             */
            override fun onProgressUpdate(progress: Int) {
                // Example: updates 0, 5 and 40 raise onDownloadStart once, at 5, while every
                // update still reaches downloadListener.
                if (progress > 0 && !downloadStarted) {
                    listener?.onDownloadStart(feedAd)
                    downloadStarted = true
                }
                downloadListener?.onProgressUpdate(progress)

            }

            /**
             * 下载完成
             */
            override fun onDownloadFinished() {
                downloadListener?.onDownloadFinished()
                listener?.onDownloadFinished(feedAd)
                // Clearing the flag lets a later download of the same ad report its start again.
                downloadStarted = false
            }

            /**
             * 下载失败
             */
            override fun onDownloadFailed() {
                downloadListener?.onDownloadFailed()
                downloadStarted = false
            }

            /**
             * 应用安装完成回调
             */
            override fun onInstalled() {
                // An install is reported to both listeners but leaves downloadStarted unchanged.
                downloadListener?.onInstalled()
                listener?.onInstalled(feedAd)
            }

            /**
             * 暂停回调
             */
            override fun onDownloadPaused() {
                downloadListener?.onDownloadPaused()
            }

            /**
             * 空闲状态回调
             */
            override fun onIdle() {
                downloadListener?.onIdle()
            }
        })

    }

    /**
     * 应用安装状态,是否已经安装
     * @return Boolean
     */
    override val isAppInstalled: Boolean
        get() = DeviceUtils.isPackageInstalled(AppModule.application, response?.packageName) && response?.getInteractionType() == 2
    /**
     * The SDK interaction type collapses to 1 when it equals 2 and to 0 otherwise, including when
     * response is null.
     */
    override val interactionType: Int?
        get() = if (response?.getInteractionType() == 2) 1 else 0
    override val appName: String?
        get() = response?.appName

    /**
     * 广告id
     */
    override val id: String?
        get() = ""
}
