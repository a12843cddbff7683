/*
 * A FrameLayout holding a ViewPager2 and, if one is set, a RectangleIndicator on top. The adapter,
 * tap listener and indicator can be set in any order, because each setter passes what it has to
 * the others. Page turning runs on a main-thread Handler: start posts loop after LOOP_MILLIS, loop
 * reposts itself, and stop removes it. The lifecycle observer calls start on ON_START and stop on
 * ON_STOP, and on ON_DESTROY it stops and detaches.
 */
package com.dz.foundation.ui.view.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.dz.foundation.ui.view.banner.adapter.BannerAdapter
import com.dz.foundation.ui.view.banner.indicator.RectangleIndicator
import com.dz.foundation.ui.view.banner.listener.OnBannerListener
import com.dz.foundation.ui.view.banner.listener.OnPageChangeListener

/**
 * A banner: its adapter's pages side by side in a pager, with page marks at the bottom. While the
 * lifecycle it observes is started it turns to the next page every [LOOP_MILLIS] (after the last,
 * back to the first); a tap on a page goes to the banner's [OnBannerListener].
 */
class DzBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewPager = ViewPager2(context)
    private var indicator: RectangleIndicator? = null
    private var adapter: BannerAdapter<*, *>? = null
    private var onBannerListener: OnBannerListener? = null
    /**
     * On the main looper, loop always changes the pager on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var lifecycleOwner: LifecycleOwner? = null

    private val loop = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            // Wraps to the first page: with 3 pages and current 2, (2 + 1) % 3 = 0. With 0 or 1
            // pages nothing moves.
            if (count > 1) viewPager.currentItem = (viewPager.currentItem + 1) % count
            // Reposts even when there is nothing to turn, so pages added later start turning
            // without another start call.
            handler.postDelayed(this, LOOP_MILLIS)
        }
    }

    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> start()
            Lifecycle.Event.ON_STOP -> stop()
            Lifecycle.Event.ON_DESTROY -> removeBannerLifecycleObserver()
            else -> Unit
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Every page change, whether a swipe, an automatic turn or setCurrentItem, updates
                // the indicator.
                indicator?.onPageChanged(adapter?.itemCount ?: 0, position)
            }
        })
    }

    fun setAdapter(adapter: BannerAdapter<*, *>) {
        this.adapter = adapter
        // A listener set before the adapter is handed on here; setOnBannerListener covers the
        // opposite order.
        adapter.onBannerListener = onBannerListener
        viewPager.adapter = adapter
        // The indicator gets the new page count at once, without waiting for a page change.
        indicator?.onPageChanged(adapter.itemCount, viewPager.currentItem)
    }

    fun getAdapter(): BannerAdapter<*, *>? = adapter

    fun getCurrentItem(): Int = viewPager.currentItem

    fun setCurrentItem(position: Int) {
        viewPager.currentItem = position
    }

    fun setOnBannerListener(listener: OnBannerListener) {
        onBannerListener = listener
        adapter?.onBannerListener = listener
    }

    fun setIndicator(indicator: RectangleIndicator) {
        // Only one indicator is kept; the previous one is removed from the layout.
        this.indicator?.let { removeView(it) }
        this.indicator = indicator
        // The 8 dp bottom margin is converted to pixels with the screen density.
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = (8 * resources.displayMetrics.density).toInt() })
        indicator.onPageChanged(adapter?.itemCount ?: 0, viewPager.currentItem)
    }

    fun addOnPageChangeListener(listener: OnPageChangeListener) {
        // Each call registers a separate callback that forwards all three events to listener.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels)

            override fun onPageSelected(position: Int) = listener.onPageSelected(position)

            override fun onPageScrollStateChanged(state: Int) = listener.onPageScrollStateChanged(state)
        })
    }

    /** Turns pages while [owner] is started; a null owner (no page to follow) leaves the banner still. */
    fun addBannerLifecycleObserver(owner: LifecycleOwner?) {
        // Detaching first means at most one owner is followed; a second call switches to the new
        // owner.
        removeBannerLifecycleObserver()
        owner ?: return
        lifecycleOwner = owner
        // addObserver replays events up to the owner's current state, so an owner that is already
        // started calls start right away.
        owner.lifecycle.addObserver(lifecycleObserver)
    }

    fun removeBannerLifecycleObserver() {
        stop()
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        lifecycleOwner = null
    }

    fun start() {
        // Removing first means repeated start calls never run two loops at once.
        stop()
        handler.postDelayed(loop, LOOP_MILLIS)
    }

    fun stop() {
        handler.removeCallbacks(loop)
    }

    companion object {
        const val LOOP_MILLIS = 3000L
    }
}
