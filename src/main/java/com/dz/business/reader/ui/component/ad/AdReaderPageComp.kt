/*
 * Shows an ad inside a reader page and falls back to a default image when there is no ad to show.
 * updateData binds the config, applies the theme, then asks AdLoader to fill flAdContent. The
 * listener's render and close callbacks switch between the ad container and the default image
 * through setContentVisibility. applyTheme runs on each bind and, once registerLifecycle has been
 * called, on every color style change event. It passes night mode to an already loaded ad child
 * and recolors the notice text, the container background and the default image.
 */
package com.dz.business.reader.ui.component.ad

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.get
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ad.component.AdBaseComp
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.colorStyleChanged
import com.dz.business.reader.data.BookAdConfigInfo
import com.dz.business.reader.databinding.ReaderBookAdPageCompBinding
import com.dz.business.reader.ui.component.block.applyShape
import com.dz.business.reader.utils.ReaderAdManager
import com.dz.business.reader.utils.ReaderConfigHelper
import app.util.DensityUtils
import app.util.DisplayUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import reader.xo.config.ColorStyle
import adloader.AdLoader
import adlistener.AdLoadListener

class AdReaderPageComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBookAdPageCompBinding, BookAdConfigInfo>(
    context, attrs, defStyleAttr
) {
    override fun initData() {
    }

    override fun registerLifecycle(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        ReaderInsideEvents.get().colorStyleChanged().observe(lifecycleOwner, lifecycleTag) { applyTheme() }
    }

    override fun initListeners() {
    }

    fun initObservers() {
    }

    /**
     * If data is null, the component is still bound and themed, but nothing is loaded and
     * visibility stays as it was.
     */
    fun updateData(data: BookAdConfigInfo?) {
        super.onBindData(data)
        applyTheme()
        data?.let {
            // An invalid ad list shows the default image right away, without calling the loader.
            if (it.isValidAdList()) {
                // Both size pairs use the screen width minus 24dp, for example 1080px minus 72px
                // at density 3 gives 1008px, with heights of 192dp and 336dp. The direction string
                // is " forth" only when lastState is true, and " back" when it is false or null.
                // If getInstance() returns null, nothing loads and visibility stays unchanged.
                AdLoader.getInstance()?.load(
                    mViewBinding.flAdContent,
                    it.getAdConfigLists(DisplayUtils.getScreenWidth() - DensityUtils.dp2px(24), DensityUtils.dp2px(192),
                        DisplayUtils.getScreenWidth() - DensityUtils.dp2px(24), DensityUtils.dp2px(336),
                        ReaderAdManager.instance.pendingBlockId,if (ReaderAdManager.instance.lastState == true) " forth" else " back",
                        true ),
                    object : AdLoadListener {
                        override fun onLoaded() {}

                        override fun onClick() {}

                        override fun onShow() {}

                        override fun onRenderSuccess() {
                            setContentVisibility(true, false)
                        }

                        // A render failure and a close both fall back to the default image.
                        override fun onRenderFail() {
                            setContentVisibility(false, true)
                        }

                        override fun onClose() {
                            setContentVisibility(false, true)
                        }
                    })
            } else {
                setContentVisibility(false, true)
            }
        }
    }

    fun applyTheme() {
        // Only the first child of the ad container gets the night flag, and only when it is an
        // AdBaseComp.
        if (mViewBinding.flAdContent.childCount > 0) {
            val firstChild = mViewBinding.flAdContent[0]
            if (firstChild is AdBaseComp<*, *>) {
                firstChild.onVisibilityChanged(ReaderConfigHelper.isNightEnabled())
            }
        }
        if (ReaderConfigHelper.isNightEnabled()) {
            mViewBinding.tvNoticeClick.setTextColor(getColorCompat(R.color.reader_config_color_style_text_night))
            mViewBinding.flAdContent.applyShape(getColorCompat(R.color.reader_color_10_ffffff), DensityUtils.dp2pxF(8f))
            mViewBinding.imgDefault.setImageResource(R.drawable.reader_ic_ad_page_night)
        } else {
            // Day mode uses a stronger translucent white than night mode, with the same 8dp corner
            // radius.
            mViewBinding.flAdContent.applyShape(getColorCompat(R.color.reader_color_30_ffffff), DensityUtils.dp2pxF(8f))
            // With no current color style, the notice text keeps its previous color.
            ReaderConfigHelper.getCurrentColorStyle()?.apply {
                mViewBinding.tvNoticeClick.setTextColor(textColor)
            }
            mViewBinding.imgDefault.setImageResource(getImgRes())
        }
    }

    /**
     * Style indices 0 to 3 each map to their own image. Any other index, such as -1 or 7, falls
     * back to the first image.
     */
    private fun getImgRes(): Int {
        return when (ReaderConfigHelper.getColorStyleIndex()) {
            0 -> {
                R.drawable.reader_ic_ad_bottom_page_1
            }

            1 -> {
                R.drawable.reader_ic_ad_bottom_page_2
            }

            2 -> {
                R.drawable.reader_ic_ad_bottom_page_3
            }

            3 -> {
                R.drawable.reader_ic_ad_bottom_page_4
            }

            else -> {
                R.drawable.reader_ic_ad_bottom_page_1
            }
        }
    }

    /**
     * The two flags are set independently. Every caller in this file passes opposite values, so
     * exactly one of the two views is visible.
     */
    private fun setContentVisibility(contentVisible: Boolean, defaultVisible: Boolean) {
        mViewBinding.flAdContent.visibility = if (contentVisible) View.VISIBLE else View.GONE
        mViewBinding.imgDefault.visibility = if (defaultVisible) View.VISIBLE else View.GONE
    }
}
