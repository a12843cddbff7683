/*
 * Serves feed ads per scene type, either from a per-scene cache of preloaded ads or by loading
 * directly. `loadFeedAd` checks the `LinkedList` cache for the request's `sceneType`. On a hit,
 * `useCachedAd` hands out the oldest event. On a miss, it starts a preload for later callers and
 * also loads directly for this caller. Preloads report to a `PreloadListener`, which fills
 * `cacheMap` and clears the per-scene flag in `preloadStates`. `cacheMap`, `preloadStates` and
 * `listeners` are shared by every call on the instance.
 */
package com.dz.platform.ad.core.manager.feed

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils

import app.util.Logger2
import app.util.ThreadUtils

import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.platform.ad.base.api.feed.FeedAdLoadParam
import com.dz.platform.ad.core.util.ProxyUtil

import adapi.AdCallback
import adapi.AdEvent
import adapi.AdListener
import adapi.FeedAdManagerApi

import app.ad.AdListenerGroup
import app.ad.FeedAdListener
import app.feedad.FeedAdManager

import app.imageload.GlideLoader

import java.util.LinkedList

class FeedAdLoadManagerImpl : FeedAdManagerApi {
    /**
     * `getInstance` in the companion returns this holder's instance.
     */
    object SingletonHolder {
        val instance = FeedAdLoadManagerImpl()
    }

    /* 广告缓存 */
    private val cacheMap = HashMap<String, LinkedList<AdEvent>>()

    /* 广告拉取 */
    private val preloadStates = HashMap<String, PreloadState>()
    /**
     * Global callbacks joined to every direct and preload listener group; `addListener` skips
     * nulls and listeners already present.
     */
    private val listeners = ArrayList<AdCallback>()
    override fun addListener(listener: AdCallback?) {
        if (listeners.contains(listener)) {
            return
        }
        listener?.let { listeners.add(it) }
    }

    //模块具体接口，外部可以直接调用
    override fun loadFeedAd(context: Context, useCache: Boolean, adLoadParam: FeedAdLoadParam?, cb: AdCallback?) {
        // Without a param or `sceneType` the cache stays null, so with `useCache` the miss path
        // runs; `preloadFeedAd` then returns early, and `loadFeedAdDirect` loads only if the param
        // is non-null.
        val type = adLoadParam?.sceneType
        val cache: LinkedList<AdEvent>? =
            if (type != null && adLoadParam != null) getOrCreateCache(type) else null
        Logger2.d("king_ad-adListener", "广告缓存个数 loadFeedAd:= ${cache?.size}")
        if (!useCache) {
            Logger2.d("king_ad-adListener", "不使用缓存直接加载 ")
            loadFeedAdDirect(context, adLoadParam, cb)
            return
        }
        // Example: with 2 cached events the caller gets the first and 1 stays. With 1 cached event
        // the caller gets it, the list empties, and `useCachedAd` starts a refill.
        if (cache != null && cache.size > 0) {
            useCachedAd(context, cache, adLoadParam, cb)
        } else {
            //如果没有缓存，触发加载
            preloadFeedAd(context, adLoadParam)
            // On a miss this makes two requests: the preload fills the cache for the next caller,
            // and this load answers the current one.
            loadFeedAdDirect(context, adLoadParam, cb)
        }
    }


    /**
     * The group holds the global listeners plus the caller's, wrapped as a `FeedAdListener` proxy.
     * With null params nothing loads and no callback fires.
     */
    private fun loadFeedAdDirect(context: Context, params: FeedAdLoadParam?, listener: AdCallback?) {
        Logger2.d("king_ad-adListener", "FeedAdLoad 无缓存直接加载 $params")
        val adCallback = AdListenerGroup()
        adCallback.addListeners(listeners)
        listener?.let { adCallback.addListener(it) }
        val feedAdListener = ProxyUtil.createProxy(FeedAdListener::class.java, adCallback)
        params?.let { FeedAdManager.instance.loadAd(context, it, feedAdListener) }
    }


    /**
     * Preload groups end with a fresh `PreloadListener` and have no caller yet. `useCachedAd`
     * later finds that listener and attaches the caller who takes the ad.
     */
    private fun createProxyListener(): AdCallback {
        val adListenerGroup = AdListenerGroup()
        adListenerGroup.addListeners(listeners)
        adListenerGroup.addListener(PreloadListener())
        val callback = ProxyUtil.createProxy(FeedAdListener::class.java, adListenerGroup)
        return callback
    }

    private fun getOrCreateCache(type: String): LinkedList<AdEvent> {
        return cacheMap.getOrPut(type) { LinkedList() }
    }

    private fun getOrCreatePreloadState(type: String): PreloadState {
        return preloadStates.getOrPut(type) { PreloadState() }
    }

    /**
     * One per scene type. `loading` is true from a preload request until `onAdLoaded` or
     * `onError`. `lastRequestTime` is in `elapsedRealtime` milliseconds.
     */
    class PreloadState {
        var loading = false
        var lastRequestTime = 0L
    }

    inner class PreloadListener : AdCallback {
        /**
         * Set by `useCachedAd` to the callback of the caller who received this preload's ad.
         */
        var listener: AdListener? = null

        override fun onAdLoaded(adEvent: List<AdEvent>?) {
            Logger2.i("king_ad-adListener", "PreloadFeedAdListener onAdLoaded")
            // Only the first event's images are preloaded, and its `sceneType` decides where the
            // whole list is cached. If that `sceneType` is null, the events are not cached and no
            // `loading` flag is cleared.
            if (!adEvent.isNullOrEmpty()) {
                val event = adEvent[0]
                preloadImages(event)
                val sceneType = event.loadParam?.sceneType
                if (sceneType != null) {
                    val cacheList = getOrCreateCache(sceneType)
                    getOrCreatePreloadState(sceneType).loading = false
                    cacheList.addAll(adEvent)
                    Logger2.e("king_ad-adListener", "onAdLoaded preloadFeedAd adLoadParam 缓存 feedAdList:${cacheList}")
                }
            }
        }

        override fun onError(adParams: FeedAdLoadParam?, code: String?, msg: String?) {
            Logger2.d("king_ad-adListener", "onError preloadFeedAd:code:" + code + " " + msg)
            // Clearing `loading` lets the next `preloadFeedAd` for this scene request again
            // without waiting out the 3 s window.
            adParams?.sceneType?.let { getOrCreatePreloadState(it).loading = false }
        }

        override fun onAdClosed(adEvent: AdEvent?) {

        }

        override fun onAdClicked(adEvent: AdEvent?) {

        }

    }

    private fun doLoadOnChildThread(context: Context, adParams: FeedAdLoadParam) {
        // Loads started from the main thread are moved to a child thread; other threads load in
        // place.
        if (ThreadUtils.isMainThread()) {
            TaskManager.runOnChildThread {
                val listener = createProxyListener()
                FeedAdManager.instance.loadAd(
                    context,
                    adParams, listener
                )
            }
        } else {
            val listener = createProxyListener()
            FeedAdManager.instance.loadAd(context, adParams, listener)
        }
    }


    override fun preloadFeedAd(context: Context, adParams: FeedAdLoadParam?) {
        if (adParams == null) return
        val type = adParams.sceneType ?: return
        val cache: LinkedList<AdEvent> = getOrCreateCache(type)
        // Any cached ad means the next `loadFeedAd` can be served, so no request is made.
        if (cache.size > 0) {
            Logger2.d("king_ad-adListener", "preloadFeedAd size>0 return $adParams")
            return
        }
        val preloadState = getOrCreatePreloadState(type)
        val lastRequestTime = preloadState.lastRequestTime
        val currentTime = SystemClock.elapsedRealtime()
        // Example: a preload began at 10000 ms and is still loading. A call at 12000 ms (2000 <
        // 3000) returns. A call at 13500 ms requests again. When not loading, a request is always
        // made.
        if (preloadState.loading && (currentTime - lastRequestTime) < 3000) {
            Logger2.d("king_ad-adListener", "preloadFeedAd 正在加载 且 据上次请求在3s内  return $adParams")
            return
        }
        preloadState.lastRequestTime = currentTime
        preloadState.loading = true
        Logger2.d("king_ad-adListener", "preloadFeedAd doLoad $adParams")
        doLoadOnChildThread(context, adParams)
    }

    private fun findPreloadListener(callback: FeedAdListener): PreloadListener? {
        // Scans the listeners the callback exposes and returns the first `PreloadListener`, or
        // null if none.
        val listeners = callback.listeners
        if (listeners != null && listeners.isNotEmpty()) {
            for (listener in listeners) {
                if (listener is PreloadListener) {
                    return listener
                }
            }
        }
        return null
    }

    private fun preloadImages(event: AdEvent?) {
        if (event == null) return
        val requestInfo = event.requestInfo ?: return
        val imageUrls = requestInfo.imageUrls
        if (imageUrls == null || imageUrls.isEmpty()) {
            return
        }
        for (item in imageUrls) {
            // Empty URLs are skipped; each other URL is preloaded with the application context,
            // not the caller's.
            if (TextUtils.isEmpty(item)) {
                continue
            }
            Logger2.d("king_ad-adListener", "preloadFeedAd:preloadImage:$item")
            GlideLoader.preloadImage(AppModule.application, item)
        }
    }

    private fun useCachedAd(context: Context, list: LinkedList<AdEvent>, param: FeedAdLoadParam?, listener: AdCallback?) {
        Logger2.d("king_ad-adListener", "loadFeedAd  useCache  $param")
        // The caller only reaches this with a non-empty list, so `removeFirst` has an element to
        // take.
        val removeFirst = list.removeFirst()
        val cacheAdEvent: MutableList<AdEvent> = ArrayList()
        cacheAdEvent.add(removeFirst)
        val adCallback = removeFirst.callback
        if (adCallback != null && adCallback is FeedAdListener) {
            val findPreloadListener = findPreloadListener(adCallback)
            if (findPreloadListener != null) {
                findPreloadListener.listener = listener
            }
        }
        var loadParams = removeFirst.loadParam
        if (loadParams != null) {
            // The cached event's load param takes the requesting caller's `sceneType`, overwriting
            // the one it was preloaded under.
            loadParams.sceneType = param?.sceneType
        }
        listener?.onAdLoaded(cacheAdEvent)
        //使用缓存之后，缓存为空触发预加载
        if (list.size == 0) {
            Logger2.d("king_ad-adListener", "useCache 使用缓存后缓存为空 触发预加载 ")
            preloadFeedAd(context, param)
        }
    }

    companion object {
        fun getInstance(): FeedAdLoadManagerImpl {
            return SingletonHolder.instance
        }
    }

}
