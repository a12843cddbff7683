/*
 * The network's material supplies the abstract members. Everything after destroy is a default that
 * only forwards, so overriding a forwarded member (desc, createContainer, registerClickableView,
 * resume, destroy) changes what the comps see under both of its names.
 */
package adapi

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * The content of one ad as its network gives it (the ad's material: the fenvezo loader's
 * NativeFeedAd), which the ad view comps show. The comps read some members under a second name
 * (adTitle/headline, downloadType/adType, bindDownload/registerView, hostView/getContainerView,
 * onResume/onDestroy, style): those answer from the material's own members.
 */
interface AdRequestInfo {
    /** The ad's pictures, preloaded when the ad is cached. */
    val imageUrls: List<String>?
    val videoView: View?
    val title: String?
    val desc: String?
    val iconUrl: String?
    val appName: String?
    val id: String?
    /** ad_style_big_img, ad_style_three_img or ad_style_video ("" when the network says none). */
    val mediaStyle: String
    val adSourceCode: String
    val isAppInstalled: Boolean
    /** 1: the ad downloads an app; 0: it opens a page. */
    val interactionType: Int?

    /** The network's own container that the ad's view goes in (its clicks and exposure are counted there). */
    fun createContainer(context: Context): ViewGroup?

    fun registerClickableView(container: ViewGroup?, context: Context?, clickView: View?)

    /** The material reports its ad closed to the loader's listener (NativeFeedAd's one close report). */
    fun notifyDownloadStart()

    fun setDownloadListener(downloadListener: AppDownloadListener?)

    fun onPause()

    fun resume()

    fun destroy()

    /**
     * Falls back to title only when desc is null; an empty desc is still returned, e.g. desc ""
     * and title "Sale" give "".
     */
    val adTitle: String? get() = desc ?: title
    val headline: String? get() = adTitle
    /**
     * This is the icon, not the first entry of imageUrls.
     */
    val imageUrl: String? get() = iconUrl
    val downloadType: Int? get() = interactionType
    val adType: Int? get() = interactionType
    val style: String get() = mediaStyle
    /**
     * Joins style and title with one space, e.g. "ad_style_big_img" and "Sale" give
     * "ad_style_big_img Sale".
     */
    val material: String? get() = "$mediaStyle $title"

    /**
     * Both container getters end in createContainer on every call; neither of them keeps the
     * result.
     */
    fun hostView(context: Context): ViewGroup? = createContainer(context)

    fun getContainerView(context: Context): ViewGroup? = hostView(context)

    fun bindDownload(container: ViewGroup?, context: Context?, clickView: View?) =
        registerClickableView(container, context, clickView)

    fun registerView(container: ViewGroup?, context: Context?, clickView: View?) =
        registerClickableView(container, context, clickView)

    fun close() = notifyDownloadStart()

    fun onResume() = resume()

    fun onDestroy() = destroy()

    /** An app download's progress, as the ad's view shows it. */
    interface AppDownloadListener {
        // Every progress callback defaults to doing nothing, so a view overrides only the states
        // it shows.
        fun onProgressUpdate(progress: Int) {}
        fun onDownloadFinished() {}
        fun onDownloadFailed() {}
        fun onInstalled() {}
        fun onDownloadPaused() {}
        fun onIdle() {}
    }
}
