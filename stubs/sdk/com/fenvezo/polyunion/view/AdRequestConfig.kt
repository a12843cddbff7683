// Stand-in for the fenvezo (AdRoi) SDK's feed ad request settings (served by no registry): the
// builder members the app's feedad.FeedAdLoaderImpl sets; it keeps what it is given.
package com.fenvezo.polyunion.view

class AdRequestConfig private constructor(b: Builder) {
    val slotId: String? = b.slotId
    val widthDp: Int = b.widthDp
    val heightDp: Int = b.heightDp
    val requestCount: Int = b.requestCount

    enum class VideoAutoPlayPolicy { ALWAYS, WIFI, NEVER }

    class Builder {
        internal var slotId: String? = null
        internal var widthDp = 0
        internal var heightDp = 0
        internal var requestCount = 1

        fun slotId(id: String?) = apply { slotId = id }
        fun widthDp(w: Int) = apply { widthDp = w }
        fun heightDp(h: Int) = apply { heightDp = h }
        fun widthPX(w: Int) = this
        fun heightPX(h: Int) = this
        fun requestCount(n: Int) = apply { requestCount = n }
        fun isVideoVoiceOn(on: Boolean) = this
        fun showDownloadConfirmDialog(show: Boolean) = this
        fun isCache(cache: Boolean) = this
        fun videoAutoPlayPolicy(policy: VideoAutoPlayPolicy) = this
        fun isAdNeedRemoveDuplicates(remove: Boolean) = this
        fun build() = AdRequestConfig(this)
    }
}
