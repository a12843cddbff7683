// Stand-in for one self-render feed ad of the fenvezo (AdRoi) SDK (served by no registry): the
// members the app's NativeFeedAd and FeedAdLoaderImpl read. A test makes one to stand for an ad
// the network gives (`NativeAd.fill`); the views registered as clickable report a click, and the
// registration reports the ad shown, to the app's action listener.
package com.fenvezo.polyunion.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.fenvezo.polyunion.bean.AdSource
import com.fenvezo.polyunion.listener.FenveZoAppDownloadListener

class NativeAdsResponse(
    val title: String,
    val desc: String? = null,
    val imageUrls: MutableList<String>? = null,
    val logoUrl: String? = null,
    /** 1: pictures, 2: video. */
    val selfRenderAdMediaType: Int = 1,
    val selfRenderAdStyle: Int = 0,
    val appName: String? = null,
    val packageName: String? = null,
    private val interactionType: Int = 1,
    val adSource: AdSource? = null,
    val videoView: View? = null,
) {
    private var actionListener: NativeActionListener? = null
    var downloadListener: FenveZoAppDownloadListener? = null
        private set

    /** 1: opens a page, 2: downloads an app. */
    fun getInteractionType(): Int = interactionType

    fun setNativeActionListener(listener: NativeActionListener) {
        actionListener = listener
    }

    fun setAppDownloadListener(listener: FenveZoAppDownloadListener) {
        downloadListener = listener
    }

    fun registerNativeClickableView(container: ViewGroup?, context: Context?, clickView: View?) {
        val click = View.OnClickListener { actionListener?.onAdClick("") }
        container?.setOnClickListener(click)
        clickView?.setOnClickListener(click)
        actionListener?.onAdShow()
    }

    fun onResume() {}

    fun onDestroy() {
        actionListener = null
    }

    /** What the ad's view reports to the app. */
    interface NativeActionListener {
        fun onExpressRenderSuccess(view: View, width: Float, height: Float)
        fun onExpressRenderFail(s: String)
        fun onExpressRenderTimeout()
        fun onDislikeDialogShow()
        fun onAdClose(dislikeMsg: String)
        fun onAdClick(s: String)
        fun onAdShow()
        fun onError(s: String)
        fun onDownloadConfirmDialogDismissed()
    }
}
