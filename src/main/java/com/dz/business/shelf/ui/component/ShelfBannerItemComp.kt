/*
 * Shows one banner's image and routes the banner's action when the image is tapped. setBanner must
 * be called first, because that gives the click handler the banner to read through mData.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import app.imageload.loadImage
import com.dz.business.shelf.R
import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.databinding.ShelfBannerItemCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

/**
 * One page of the shelf banner (ShelfBannerAdapter): the banner's picture; a tap follows its
 * action.
 */
class ShelfBannerItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UIConstraintComponent<ShelfBannerItemCompBinding, Banner>(context, attrs) {

    override fun initData() {
    }

    override fun initListener() {
        setClickListener(mViewBinding.ivBanner) {
            // An empty or absent action makes the tap do nothing.
            mData?.action?.takeIf { it.isNotEmpty() }?.let { SchemeRouter.route(it) }
        }
    }

    fun setBanner(banner: Banner) {
        bindData(banner)
        // Both fallback images passed to loadImage are the same default banner background.
        mViewBinding.ivBanner.loadImage(banner.img, R.drawable.bbase_bg_default_book_banner, R.drawable.bbase_bg_default_book_banner)
    }
}
