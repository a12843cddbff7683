/*
 * Filters clicks by time before forwarding them to the delegate. A click is dropped if any
 * instance dispatched a click within the last 200 ms. It is also dropped if it repeats the last
 * dispatched view's key before that view's interval has passed since this instance's last
 * dispatch. A click that passes runs the interceptors, then the delegate unless intercepted, then
 * the global listeners, and updates all timestamps. Dropped clicks change no state. Every path
 * reports the click to the analytics helper.
 */
package app.click

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import app.util.Logger2
import com.dz.foundation.ui.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ThrottledClickListener(val delegate: View.OnClickListener) : View.OnClickListener {

    companion object {
        /**
         * Static, so it holds the key of the last click dispatched by any instance.
         */
        var lastClickKey: String = ""

        //last click time in global
        var lastGlobalClickTime = 0L
    }

    /**
     * Kept per instance, so views bound through the same binder share it.
     */
    private var lastClickTime = 0L

    private val interceptors = ArrayList<ClickInterceptor>()

    fun addInterceptor(clickInterceptor: ClickInterceptor) {
        if (interceptors.contains(clickInterceptor)) {
            return
        }
        interceptors.add(clickInterceptor)
    }

    private fun shouldIntercept(view: View): Boolean {
        if (interceptors.size == 0) {
            return false
        }
        for (interceptor in interceptors) {
            if (interceptor.intercept(view)) {
                return true
            }
        }
        return false
    }

    /**
     * val = view.toString()+"_"+view.id
     */
    private fun buildViewKey(view: View): String {
        return "${view}_${view.id}"
    }

    /**
     * get click interval time
     */
    private fun getViewInterval(view: View): Long {
        val tag = view.getTag(R.id.dzui_view_click_interval_tag)
        if (tag == null || tag !is Long) {
            return 600L
        }
        // Non-positive values also fall back to 600, so a view bound with interval 0 still waits
        // 600 ms.
        return if (tag > 0) tag else 600L
    }


    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        //global interval time
        val globalDistance = now - lastGlobalClickTime
        val viewDistance = now - lastClickTime
        val viewInterval = getViewInterval(v)
        Logger2.debug("ClickEvent",
            "globalIntervalMills:200" +
                " globalDistance:$globalDistance" +
                " viewIntervalMills:$viewInterval" +
                " viewDistance:$viewDistance")

        if (globalDistance < 200L) {
            Logger2.debug("ClickEvent", "return")
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        val currentClickKey = buildViewKey(v)
        //dispatch if this is another view than the last one or its own interval has passed
        if (!TextUtils.equals(currentClickKey, lastClickKey)
            || viewDistance >= viewInterval
        ) {
            if (!shouldIntercept(v)) {
                delegate.onClick(v)
            }
            GlobalClickListeners.dispatchClick(v)
            lastClickTime = now
            lastGlobalClickTime = now
            lastClickKey = currentClickKey
        } else {
            Logger2.debug("ClickEvent", "return")
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


}
