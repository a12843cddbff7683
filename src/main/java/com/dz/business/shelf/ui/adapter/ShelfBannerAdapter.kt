/*
 * Supplies banner pages built from Banner items. onCreateHolder makes a ShelfBannerItemComp and
 * wraps it in ShelfBannerVH, which keeps a typed reference to it; onBindView then passes each
 * Banner to that component's setBanner, ignoring position and size.
 */
package com.dz.business.shelf.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.ui.component.ShelfBannerItemComp
import com.dz.foundation.ui.view.banner.adapter.BannerAdapter

class ShelfBannerAdapter(bannerList: List<Banner>) :
    BannerAdapter<Banner, ShelfBannerAdapter.ShelfBannerVH>(bannerList) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ShelfBannerVH {
        val bannerItem = ShelfBannerItemComp(parent.context)
        // Both dimensions are MATCH_PARENT so each page fills the space the banner gives it.
        bannerItem.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        return ShelfBannerVH(bannerItem)
    }

    override fun onBindView(holder: ShelfBannerVH, data: Banner, position: Int, size: Int) {
        holder.bannerItem.setBanner(data)
    }

    class ShelfBannerVH(viewItem: ShelfBannerItemComp) : RecyclerView.ViewHolder(viewItem) {
        val bannerItem: ShelfBannerItemComp

        init {
            bannerItem = viewItem
        }
    }
}
