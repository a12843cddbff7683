/*
 * Forwards the SDK's native ad action callbacks to the app's FeedAdListener, tagging each with the
 * ad attached by bind, and ignores render, dislike and download-dialog callbacks. bind must run
 * before the SDK fires events, since until then listener is null and every forwarded event is
 * dropped.
 */
package feedad

import android.view.View
import com.fenvezo.polyunion.view.NativeAdsResponse
import adapi.AdEvent as FeedAd
import adapi.AdCallback as FeedAdListener

class AdActionListener : NativeAdsResponse.NativeActionListener {

    private var listener: FeedAdListener? = null
    private var feedAd: FeedAd? = null
    fun bind(
        feedAd: FeedAd, l: FeedAdListener?
    ) {
        this.feedAd = feedAd
        listener = l
    }

    override fun onExpressRenderSuccess(
        view: View,
        width: Float,
        height: Float
    ) {
    }

    override fun onExpressRenderFail(s: String) {
    }

    override fun onExpressRenderTimeout() {
    }

    override fun onDislikeDialogShow() {
    }

    override fun onAdClose(dislikeMsg: String) {
        listener?.onAdClose(feedAd)
    }

    override fun onAdClick(s: String) {
        listener?.onAdClick(feedAd)
    }

    override fun onAdShow() {
        listener?.onAdShow(feedAd)
    }

    override fun onError(s: String) {
        // An SDK error is reported as a load failure with no load param and an empty code, passing
        // the SDK message through.
        listener?.onAdLoadFailed(null,"", s)
    }

    override fun onDownloadConfirmDialogDismissed() {
    }
}
