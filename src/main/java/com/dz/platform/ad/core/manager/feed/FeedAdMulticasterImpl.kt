/*
 * Fans each feed-ad callback out to every registered listener, in the order they were added.
 * Registration goes through addListener or addListeners, which lock the listener list and skip
 * listeners already present. Each callback walks the list without that lock, inside a try block
 * that swallows any Throwable. Because that try wraps the whole loop, a listener that throws ends
 * delivery of that event to every listener after it, and nothing is logged.
 */
package com.dz.platform.ad.core.manager.feed

import com.dz.platform.ad.base.api.feed.FeedAdLoadParam
import feedad.FeedAd
import feedad.FeedAdListener

class FeedAdMulticasterImpl : FeedAdMulticaster {

    /**
     * Insertion order is notification order; addListener keeps entries unique by equals.
     */
    override val listeners = ArrayList<FeedAdListener>()

    override fun onAdShow(feedAd: FeedAd?) {
        try {
            // The element type is non-null, so the safe call below never skips a listener.
            for (listener in listeners) {
                listener?.onAdShow(feedAd)
            }
        } catch (e: Throwable) {
        }
    }

    override fun onAdDislike(feedAd: FeedAd?) {
        try {
            for (listener in listeners) {
                listener?.onAdDislike(feedAd)
            }
        } catch (e1: Throwable) {
        }
    }

    override fun onAdClosed(feedAd: FeedAd?) {
        try {
            for (listener in listeners) {
                listener?.onAdClosed(feedAd)
            }
        } catch (e1: Throwable) {
        }
    }

    override fun onAdClick(feedAd: FeedAd?) {
        try {
            for (listener in listeners) {
                listener?.onAdClick(feedAd)
            }
        } catch (e1: Throwable) {
        }
    }

    override fun onRenderSuccess(feedAd: FeedAd?) {
        try {
            for (listener in listeners) {
                listener?.onRenderSuccess(feedAd)
            }
        } catch (e: Throwable) {
        }
    }

    override fun onRenderFail(feedAd: FeedAd?) {
        try {
            for (listener in listeners) {
                listener?.onRenderFail(feedAd)
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Passes the load parameter, code and message through unchanged, including nulls.
     */
    override fun onError(
        adLoadParam: FeedAdLoadParam?, code: String?, errorMsg: String?
    ) {
        try {
            for (listener in listeners) {
                listener?.onError(adLoadParam, code, errorMsg)
            }
        } catch (e: Throwable) {
        }
    }

    override fun onAdLoadStart(adLoadParam: FeedAdLoadParam?) {
        try {
            for (listener in listeners) {
                listener?.onAdLoadStart(adLoadParam)
            }
        } catch (e: Throwable) {
        }
    }

    override fun onVideoStart(ad: FeedAd?) {
        try {
            for (listener in listeners) {
                listener?.onVideoStart(ad)
            }
        } catch (e1: Throwable) {
        }
    }

    override fun onVideoComplete(ad: FeedAd?) {
        try {
            for (listener in listeners) {
                listener?.onVideoComplete(ad)
            }
        } catch (e1: Throwable) {
        }
    }

    /**
     * A null or empty list adds nothing. Each element goes through addListener, which locks the
     * same monitor again; this is allowed because the lock is reentrant. For example, with a
     * already registered, passing [a, b, a] adds only b.
     */
    fun addListeners(listeners: List<FeedAdListener>?) {
        synchronized(this.listeners) {
            if (listeners != null && !listeners.isEmpty()) {
                for (listener in listeners) {
                    addListener(listener)
                }
            }
        }
    }

    fun addListener(listener: FeedAdListener) {
        synchronized(listeners) {
            // The contains check is a linear equals scan, so a listener equal to one already
            // present is ignored.
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    /**
     * Forwards the loaded list as one object, null included, rather than one call per ad.
     */
    override fun onAdLoaded(feedAdList: List<FeedAd>?) {
        try {
            for (listener in listeners) {
                listener?.onAdLoaded(feedAdList)
            }
        } catch (e: Throwable) {

        }
    }

}
