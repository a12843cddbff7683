/*
 * Shows the shelf's banner pager for a list of banners, or hides its whole block when the list has
 * no non-null entry. The pager follows the containing fragment's lifecycle only while the view is
 * in a window: the observer is added on attach and removed on detach.
 */
package com.dz.business.shelf.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.shelf.data.Banner
import com.dz.business.shelf.databinding.ShelfBannerCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.business.shelf.ui.adapter.ShelfBannerAdapter

/**
 * The shelf's operation banner, above the books: the banners the shelf answer (or its cache)
 * holds, one page each (ShelfBannerAdapter; a tap on a page follows its action), turning while the
 * shelf is shown, with the first banner's title. With no banner it is gone.
 */
class ShelfBannerComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UIConstraintComponent<ShelfBannerCompBinding, List<Banner?>?>(context, attrs) {

    override fun initData() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mViewBinding.banner.addBannerLifecycleObserver(getContainerFragment())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mViewBinding.banner.removeBannerLifecycleObserver()
    }

    override fun onBindData(data: List<Banner?>?) {
        super.onBindData(data)
        // Nulls are skipped. For [null, A, B], the title is A's and the adapter gets [A, B], which
        // makes two pages.
        val banner = data?.firstOrNull { it != null }
        mViewBinding.clRoot.visibility = if (banner == null) View.GONE else View.VISIBLE
        banner ?: return
        mViewBinding.tvTitle.text = banner.title
        mViewBinding.banner.setAdapter(ShelfBannerAdapter(data.filterNotNull()))
    }
}
