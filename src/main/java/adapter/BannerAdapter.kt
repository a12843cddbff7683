/*
 * The banner library asks onCreateHolder for one full-size ImageView per page and fills it in
 * onBindView with the item's picture, so the adapter needs no layout file.
 */
package adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.imageload.loadImage
import com.dz.business.store.R
import com.dz.business.store.data.ColumnItem

/**
 * The store banner's pages (BannerComp): each banner item's picture, filling the page; a tap goes
 * to the banner's listener.
 */
class BannerAdapter(banners: List<ColumnItem>) :
    com.dz.foundation.ui.view.banner.adapter.BannerAdapter<ColumnItem, BannerAdapter.ImageHolder>(banners) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder =
        ImageHolder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
            // Cleared when the view is created, because the description is only known at bind
            // time, when onBindView sets the item's title.
            contentDescription = null
        })

    override fun onBindView(holder: ImageHolder, data: ColumnItem, position: Int, size: Int) {
        holder.image.contentDescription = data.title
        // Both drawable arguments are the same default banner picture.
        holder.image.loadImage(data.img, R.drawable.bbase_bg_default_book_banner, R.drawable.bbase_bg_default_book_banner)
    }

    class ImageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)
}
