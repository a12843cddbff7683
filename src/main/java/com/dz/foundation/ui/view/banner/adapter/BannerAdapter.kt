/*
 * onCreateViewHolder forwards to onCreateHolder. onBindViewHolder looks up the item, passes it to
 * onBindView with the total size, and then sets the tap handler. The page count is the size of
 * datas.
 */
package com.dz.foundation.ui.view.banner.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dz.foundation.ui.view.banner.listener.OnBannerListener

/**
 * The pages of a [com.dz.foundation.ui.view.banner.DzBanner]: one page per item of [datas]; a
 * subclass makes a page's holder and binds an item into it. A tap on a page hands its item and
 * position to the banner's [OnBannerListener].
 */
abstract class BannerAdapter<T, VH : RecyclerView.ViewHolder>(val datas: List<T>) :
    RecyclerView.Adapter<VH>() {

    var onBannerListener: OnBannerListener? = null

    abstract fun onCreateHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun onBindView(holder: VH, data: T, position: Int, size: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = onCreateHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = datas[position]
        onBindView(holder, data, position, datas.size)
        // The listener is read at tap time, so one set after binding still gets taps; the item and
        // position are fixed when the page is bound.
        holder.itemView.setOnClickListener { onBannerListener?.onBannerClick(data, position) }
    }

    override fun getItemCount(): Int = datas.size
}
