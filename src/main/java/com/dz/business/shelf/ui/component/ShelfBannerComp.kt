package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.imageload.loadImage
import com.dz.business.shelf.R
import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.databinding.ShelfBannerCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.router.SchemeRouter

/**
 * The shelf's operation banner, above the books: the picture and title of the first banner the
 * shelf answer (or its cache) holds; a tap follows the banner's action. With no banner it is gone.
 */
class ShelfBannerComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UIConstraintComponent<ShelfBannerCompBinding, List<Banner?>?>(context, attrs) {

    override fun initData() {
    }

    override fun initListener() {
        setClickListener(mViewBinding.ivBanner) {
            mData?.firstOrNull { it != null }?.action?.takeIf { it.isNotEmpty() }?.let { SchemeRouter.route(it) }
        }
    }

    override fun onBindData(data: List<Banner?>?) {
        super.onBindData(data)
        val banner = data?.firstOrNull { it != null }
        mViewBinding.clRoot.visibility = if (banner == null) View.GONE else View.VISIBLE
        banner ?: return
        mViewBinding.tvTitle.text = banner.title
        mViewBinding.ivBanner.loadImage(banner.img, R.drawable.bbase_bg_default_book_banner, R.drawable.bbase_bg_default_book_banner)
    }
}
