package com.dz.business.reader.ui.component.ad

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ad.AdManager
import com.dz.business.reader.R
import com.dz.business.reader.data.BookAdConfigInfo
import com.dz.business.reader.databinding.ReaderBookAdBottomContainerCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import app.util.DensityUtils
import app.util.DisplayUtils
import callback.AdCallback
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * The reader's bottom ad bar (the book's bottom-ad config from 1301): the ad layer fills its slot,
 * and the default picture shows while no ad does.
 */
class AdReaderBottomContainerComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBookAdBottomContainerCompBinding, BookAdConfigInfo>(context, attrs, defStyleAttr) {

    override fun onBindData(data: BookAdConfigInfo?) {
        super.onBindData(data)
        mViewBinding.imgDefault.setImageResource(
            if (ReaderConfigHelper.isNightEnabled()) R.drawable.reader_ic_ad_page_night else R.drawable.reader_ic_ad_bottom_page_1
        )
        setContentVisibility(false)
        if (data == null || !data.isValidAdList()) return
        AdManager.instance()?.showAd(
            mViewBinding.flAdContent,
            data.getAdConfigLists(
                DisplayUtils.getScreenWidth(), DensityUtils.dp2px(56),
                DisplayUtils.getScreenWidth(), DensityUtils.dp2px(56),
                data.id, "", false
            ),
            object : AdCallback {
                override fun onShow() = setContentVisibility(true)
                override fun onClose() = setContentVisibility(false)
                override fun onClick() {}
            }
        )
    }

    private fun setContentVisibility(adShown: Boolean) {
        mViewBinding.flAdContent.visibility = if (adShown) View.VISIBLE else View.GONE
        mViewBinding.imgDefault.visibility = if (adShown) View.GONE else View.VISIBLE
    }

    /** The page closes: the slot lets go of its ad. */
    fun onDestroy() {
        mViewBinding.flAdContent.removeAllViews()
    }
}
