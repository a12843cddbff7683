/*
 * Fans each ad event out to every registered AdCallback, so one object can be handed to an ad
 * source as a single callback. Registration locks the list and skips a callback already present by
 * equals, while the four event methods walk the list in registration order.
 */
package app.ad

import adapi.AdCallback
import adapi.AdEvent
import com.dz.platform.ad.base.api.feed.FeedAdLoadParam

/**
 * 广告位回调集合
 */
class AdListenerGroup:FeedAdListener {
    override val listeners: ArrayList<AdCallback> = ArrayList()

    /**
     * Duplicates are dropped, so a callback registered twice still gets each event once.
     */
    fun addListener(listener: AdCallback) {
        synchronized(listeners){
            if(!listeners.contains(listener)){
                listeners.add(listener)
            }
        }
    }

    /**
     * A null or empty list adds nothing. The lock is held across the whole loop, so the batch
     * appears at once, and the inner addListener takes the same monitor again, which works because
     * JVM monitors are reentrant.
     */
    fun addListeners(list:List<AdCallback>?){
        synchronized(listeners){
            list?.let {
                if(it.isNotEmpty()){
                    for(listener in it){
                        addListener(listener)
                    }
                }
            }
        }
    }

    /**
     * Dispatch runs without the lock. Any throwable is swallowed, so a listener that throws stops
     * delivery to the listeners after it. The same applies to the other three.
     */
    override fun onAdClicked(adEvent: AdEvent?) {
        try {
            if(listeners.size>0){
                for (listener in listeners) {
                    listener.onAdClicked(adEvent)
                }
            }
        }catch (ignored: Throwable){

        }
    }

    /**
     * The loaded list is passed to each callback unchanged, null included.
     */
    override fun onAdLoaded(adEvents: List<AdEvent>?) {
        try {
            if(listeners.size>0){
                for (listener in listeners) {
                    listener.onAdLoaded(adEvents)
                }
            }
        }catch (ignored: Throwable){

        }
    }

    override fun onError(param: FeedAdLoadParam?, errorCode: String?, errorMsg: String?) {
        try {
            if(listeners.size>0){
                for (listener in listeners) {
                    listener.onError(param, errorCode, errorMsg)
                }
            }
        }catch (ignored: Throwable){

        }
    }

    override fun onAdClosed(adEvent: AdEvent?) {
        try {
            if(listeners.size>0){
                for (listener in listeners) {
                    listener.onAdClosed(adEvent)
                }
            }
        }catch (ignored: Throwable){

        }
    }
}
