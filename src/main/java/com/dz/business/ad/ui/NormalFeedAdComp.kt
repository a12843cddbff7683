/*
 * A feed ad component that loads ads from its list of load parameters one at a time, moving to the
 * next parameter whenever a load errors or returns nothing. Loaded ads are queued in pendingAds,
 * each gets its view built, and the head of the queue is shown in flAdContainer as currentAd. When
 * hosted in a BaseActivity it observes the activity lifecycle and passes resume, pause and destroy
 * on to the shown ad. Load and render results go to an optional FeedAdLoadCallback.
 */
package com.dz.business.ad.ui

import adapi.AdCallback
import adapi.AdEvent
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ad2.AdInitApi
import app.feedad.FeedAdViewFactory
import app.util.Logger2
import com.dz.business.ad.databinding.AdNormalFeedCompBinding
import com.dz.business.base.ad.component.AdBaseComp
import com.dz.business.base.ui.BaseActivity
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.ad.base.api.feed.FeedAdLoadParam
import com.dz.platform.ad.base.ui.component.BaseAdComp
import app.imageload.GlideLoader
import exposure.RecyclerCell
import app.service.ReaderService
import java.util.LinkedList
import listener.FeedLoadFailListener
import callback.FeedAdLoadCallback

class NormalFeedAdComp : AdBaseComp<AdNormalFeedCompBinding, List<FeedAdLoadParam>>, DefaultLifecycleObserver {
    /**
     * Holds the callback built by the most recent getFeedAdListener call; renderFeedAdView reports
     * render success or failure through it.
     */
    private var feedAdListener: AdCallback? = null

    /**
     * Ads from onAdLoaded that are waiting to be shown; renderFirstFeedAdView takes from the head,
     * so they show in the order they arrived.
     */
    private val pendingAds = LinkedList<AdEvent>()

    /**
     * The ad whose view is in the container; it receives the lifecycle events and is destroyed
     * before another ad replaces it.
     */
    private var currentAd: AdEvent? = null

    /**
     * Set true in onDestroy and exposed through isDestroyed and setDestroy.
     */
    private var destroyed: Boolean = false

    //广告是否展示，作为是否回收bitmap依据
    private var adNotDisplayed: Boolean = true

    /**
     * Optional outside observer of load and render outcomes; it may be null, so every call on it
     * is null-safe.
     */
    private var feedAdLoadCallback: FeedAdLoadCallback? = null

    /**
     * Both shorter constructors pass to the three-argument one, using null attributes and style 0.
     */
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initViews() {
        // Lifecycle observation starts here, so resume and pause reach the ad only if the host
        // turns out to be a BaseActivity.
        addLifeCycleListener()
    }

    override fun initData() {

    }

    override fun initListeners() {
        // Full width with wrapped height, so the ad view sets the component's height.
        setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        Logger2.helper.debug(
            "king_ad-NormalFeedAdComp",
            " colorStyleChanged $visible"
        )
        updateColorStyle(mViewBinding.flAdContainer, visible)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Logger2.helper.debug("king_ad-NormalFeedAdComp", " onResume")
        // Null-safe, because no ad may have been rendered yet.
        currentAd?.requestInfo?.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Logger2.helper.debug("king_ad-NormalFeedAdComp", " onPause")
        currentAd?.requestInfo?.onPause()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Logger2.helper.debug("king_ad-NormalFeedAdComp", " onDestroy")
        // The ad is destroyed before the observer is removed and the flag is set.
        currentAd?.requestInfo?.onDestroy()
        super.onDestroy(owner)
        removeLifeCycleListener()
        destroyed = true
    }

    /**
     * Walks the tree depth-first and notifies BaseAdComp children; any exception is swallowed. The
     * break ends only the current level, so with children [FrameLayout[A], B], where A and B are
     * BaseAdComp, A is reached by recursion and the loop then goes on to notify B.
     */
    private fun updateColorStyle(viewGroup: ViewGroup, visible: Boolean) {
        try {
            val childCount = viewGroup.childCount
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    val childAt = viewGroup.getChildAt(i)
                    if (childAt is BaseAdComp<*, *>) {
                        childAt.onVisibilityChanged(visible)
                        Logger2.helper.debug(
                            "king_ad-NormalFeedAdComp",
                            " colorStyleChanged refreshAdView $visible"
                        )
                        break
                    } else if (childAt is ViewGroup) {
                        updateColorStyle(childAt, visible)
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Clears every ImageView in the subtree through GlideLoader, recursing into nested groups; any
     * exception is swallowed.
     */
    private fun recycleImages(viewGroup: ViewGroup) {
        try {
            val childCount = viewGroup.childCount
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    val childAt = viewGroup.getChildAt(i)
                    if (childAt is ImageView) {
                        GlideLoader.clearImage(childAt)
                    } else if (childAt is ViewGroup) {
                        recycleImages(childAt)
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger2.helper.debug("king_ad-NormalFeedAdComp", " onAttachedToWindow")
    }

    /**
     * 释放资源下
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Once an ad has been rendered, adNotDisplayed is false and detaching keeps its images and
        // the ad. Otherwise images are cleared and currentAd is destroyed.
        if (!adNotDisplayed) return
        recycleImages(this)
        Logger2.helper.debug("king_ad-NormalFeedAdComp", " onDetachedFromWindow")
        currentAd?.requestInfo?.onDestroy()
    }

    fun renderFirstFeedAdView() {
        Logger2.helper.debug("king_ad-adListener", "renderFirstFeedAdView:")
        // removeFirst throws on an empty list; both callers reach this only with a non-empty queue
        // (onAdLoaded after adding a non-empty list, refreshAd when size > 0).
        val ad = pendingAds.removeFirst()
        // The previous ad is destroyed before it is replaced, so its request is not left live.
        currentAd?.requestInfo?.onDestroy()
        currentAd = ad
        renderFeedAdView(ad)
    }

    private fun renderFeedAdView(ad: AdEvent?) {
        ad ?: return
        val feedAdView = ad.adView
        // An ad with no view, for example because createFeedAdView had no context, is reported as
        // a render failure instead of being shown.
        if (feedAdView == null) {
            Logger2.helper.debug("king_ad-adListener", "renderFeedAdView:fail:")
            feedAdListener?.onAdRenderFail(ad)
            return
        }
        val parent = feedAdView.parent
        // A view can have only one parent, and addView throws if it already has one, so it is
        // detached first.
        if (parent != null) {
            (parent as ViewGroup).removeView(feedAdView)
        }
        visibility = View.VISIBLE
        mViewBinding.flAdContainer.removeAllViews()
        val layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Setting this before the view is added makes refreshAd stop replacing ads and
        // onDetachedFromWindow stop recycling.
        adNotDisplayed = false
        mViewBinding.flAdContainer.addView(feedAdView, layoutParams)
        Logger2.helper.info("king_ad-adListener", "renderFeedAdView:addAdView: +++++++++++++ $this")
        feedAdListener?.onAdRenderSuccess(ad)
    }


    /**
     * These three overrides only return the base class's results.
     */
    override fun getRecyclerView(): DzRecyclerView? {
        return super.getRecyclerView()
    }

    override fun getRecyclerViewItemPosition(): Int {
        return super.getRecyclerViewItemPosition()
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return super.getRecyclerCell()
    }

    /**
     * 添加生命周期监听
     */
    private fun addLifeCycleListener() {
        Logger2.helper.debug("king_ad-NormalFeedAdComp", " addLifeCycleListener")
        val context: Context? = getContext()
        // Only BaseActivity hosts are observed; with any other context no lifecycle events reach
        // the ad.
        if (context != null && context is BaseActivity<*, *>) {
            context.lifecycle.addObserver(this)
        }
    }

    /**
     * 移除lifecycle监听
     */
    private fun removeLifeCycleListener() {
        Logger2.helper.debug("king_ad-NormalFeedAdComp", " removeLifeCycleListener")
        val context: Context? = getContext()
        if (context != null && context is BaseActivity<*, *>) {
            context.lifecycle.removeObserver(this)
        }
    }

    /**
     * 第index个广告，index从0开始
     */
    private fun doLoadOnIndex(index: Int) {
        mData?.let {
            if (it.isNotEmpty()) {
                Logger2.helper.info(
                    "king_ad-adListener",
                    "doLoadOnIndex mData!!.size " + it.size + "  index: " + index
                )
                loadFeedAd(it[index], LoadNextListener(index, this))
            }
        }
    }

    //加载下一个广告
    private class LoadNextListener(
        private val index: Int,
        private val comp: NormalFeedAdComp
    ) : FeedLoadFailListener {
        /**
         * Runs on a load error or an empty result, and tries the next parameter only while one
         * remains.
         */
        override fun onAdFailed() {
            val newIndex = index + 1
            Logger2.helper.error(
                "king_ad-adListener",
                "doLoadOnIndex onAdFailed mData!!.size " + comp.mData!!.size + "  index: " + newIndex
            )
            if (comp.mData!!.size > newIndex) {
                comp.doLoadOnIndex(newIndex)
            }
        }
    }

    private fun loadFeedAd(
        it: FeedAdLoadParam,
        listener: FeedLoadFailListener?,
    ) {
        // If AdInitApi or its provider is null, nothing is requested and no callback fires.
        AdInitApi.get()?.getAdProvider()?.loadFeedAd(
            context,
            it.isUseCache,
            args = it,
            getFeedAdListener(listener)
        )
    }

    /*
    * 返回广告接口
    * */
    fun getFeedAdListener(
        listener: FeedLoadFailListener?
    ): AdCallback {
        feedAdListener = object : AdCallback {


            override fun onAdRenderSuccess(ad: AdEvent?) {
                Logger2.helper.debug(
                    "king_ad-adListener",
                    "getFeedAdListener onAdRenderSuccess:size:" + pendingAds.size
                )
                feedAdLoadCallback?.onRenderSuccess()
            }

            override fun onAdLoaded(list: List<AdEvent>?) {
                Logger2.helper.info(
                    "king_ad-adListener",
                    "getFeedAdListener onAdLoaded list:${list!!.size}个 "
                )
                // For a non-empty list every ad is queued and gets a view, then the head is
                // rendered while the rest stay queued for refreshAd. An empty list is treated as a
                // failure.
                if (list.isNotEmpty()) {
                    feedAdLoadCallback?.onLoaded()
                    pendingAds.addAll(list)
                    list.forEach { ad -> createFeedAdView(ad) }
                    this@NormalFeedAdComp.renderFirstFeedAdView()
                } else {
                    listener?.onAdFailed()
                    feedAdLoadCallback?.onFailed()
                }

            }

            override fun onError(param1: FeedAdLoadParam?, error: String?, errorMsg: String?) {
                Logger2.helper.debug("king_ad-adListener", "getFeedAdListener onError:")
                // The next parameter is tried before the failure is reported, so the outside
                // callback can see several onFailed calls before a later success.
                listener?.onAdFailed()
                feedAdLoadCallback?.onFailed()
            }

            override fun onAdRenderFail(ad: AdEvent?) {
                Logger2.helper.debug("king_ad-adListener", "getFeedAdListener onAdRenderFail:fail:")
                feedAdLoadCallback?.onFailed()
            }
        }
        return feedAdListener!!
    }

    fun isDestroyed(): Boolean {
        return destroyed
    }

    fun setDestroy(b: Boolean) {
        destroyed = b
    }


    private fun createFeedAdView(ad: AdEvent) {
        // Without a context no view is built. The cast requires the context to be an Activity and
        // throws otherwise.
        val context = context ?: return
        Logger2.helper.info("king_ad-adListener", "createFeedAdView: +++++++++++++ $this")
        ad.adView = FeedAdViewFactory.createView(
            activity = context as Activity,
            feedAd = ad,
            isDarkTheme = ReaderService.getInstance()?.isNightMode() == true
        )
    }

    /**
     * Does nothing once an ad has been displayed. Otherwise it shows the next queued ad, and
     * starts loading from index 0 if the queue is then empty. With 2 queued, one is shown and 1
     * stays, so no load starts. With 1 queued, it is shown and a new load begins.
     */
    fun refreshAd() {
        val size = pendingAds.size
        Logger2.helper.error("king_ad-adListener", "进入加载广告 refreshAd:size:" + size)
        if (!adNotDisplayed) {
            Logger2.helper.debug("king_ad-adListener", "refreshAd:s广告还没显示不去加载")
            return
        }
        if (size > 0) {
            renderFirstFeedAdView()
        }
        if (pendingAds.size <= 0) {
            doLoadOnIndex(0)
        }
    }

    fun setFeedAdLoadCallback(e: FeedAdLoadCallback?) {
        // Passing null stops the notifications.
        this.feedAdLoadCallback = e
    }

}
