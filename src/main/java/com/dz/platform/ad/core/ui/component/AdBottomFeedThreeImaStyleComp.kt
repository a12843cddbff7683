/*
 * Shows one feed ad as a card with three images, built on BaseAdComp and its view binding.
 * bindData loads three images from the ad's URL list, sets the title and app name, picks the
 * action label from downloadType, sends close taps to the ad, and gives the action label to the
 * ad's bindDownload. applyTheme sets the dark or light text colors. Both methods use the binding
 * with !!, so it has to be inflated first. The recycler overrides give exposure tracking this
 * view's cell, list and position.
 */
package com.dz.platform.ad.core.ui.component

import adapi.AdRequestInfo
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import app.util.DensityUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.ad.base.ui.component.BaseAdComp
import com.dz.platform.ad.core.R
import com.dz.platform.ad.core.databinding.AdbaseBottomThreeImgCompBinding
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import app.imageload.loadRoundedImage

/**
 * 底部信息流组件-三图样式
 */
class AdBottomFeedThreeImaStyleComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseAdComp<AdbaseBottomThreeImgCompBinding, AdRequestInfo>(context, attrs, defStyleAttr) {


    override fun initData() {

    }

    /**
     * isDark chooses between two colors for the title and the app name. The close label always
     * gets the same text color and a shaded background with its two top corners rounded by 8dp.
     */
    override fun applyTheme(isDark: Boolean) {
        val color = if (isDark) R.color.lorveno_60_FFFFFF else R.color.lorveno_3C352B
        mViewBinding!!.tvAdClose.setTextColor(
            getColorCompat(
                R.color.lorveno_60_FFFFFF
            )
        )
        mViewBinding!!.tvAdClose.setShapeBackground(
            color = getColorCompat(
                R.color.lorveno_10_000000,
            ),
            tr = DensityUtils.dpToPx(8f),
            tl = DensityUtils.dpToPx(8f),
        )
        mViewBinding!!.tvAdTitle.setTextColor(getColorCompat(color))
        mViewBinding!!.tvAdAppName.setTextColor(getColorCompat(color))

    }

    override fun initViews() {

    }

    override fun bindData(data: AdRequestInfo?) {
        super.bindData(data)
        data?.let {
            // Needs at least three URLs. With five URLs, indexes 0, 1 and 2 go to the three image
            // views and the rest are ignored. With two or fewer, no image is loaded. Every image
            // uses 8dp corners and the same drawable in both drawable slots.
            if (data.imageUrls != null && data.imageUrls!!.size >= 3) {
                mViewBinding!!.imgAd1.loadRoundedImage(
                    data.imageUrls!![0],
                    DensityUtils.dpToPxInt(8),
                    R.drawable.adbase_shape_default_show,
                    R.drawable.adbase_shape_default_show
                )
                mViewBinding!!.imgAd2.loadRoundedImage(
                    data.imageUrls!![1],
                    DensityUtils.dpToPxInt(8),
                    R.drawable.adbase_shape_default_show,
                    R.drawable.adbase_shape_default_show
                )
                mViewBinding!!.imgAd3.loadRoundedImage(
                    data.imageUrls!![2],
                    DensityUtils.dpToPxInt(8),
                    R.drawable.adbase_shape_default_show,
                    R.drawable.adbase_shape_default_show
                )
            }
            mViewBinding!!.tvAdTitle.text = data.adTitle
            // If appName is null or empty, the ad's title is shown in its place.
            mViewBinding!!.tvAdAppName.text =
                if (TextUtils.isEmpty(data.appName)) data.title else data.appName
            // The value 1 is the only case that attaches the download listener and shows the
            // download label. Every other value shows the details label.
            when (data.downloadType) {
                1 //如果是app
                -> {
                    data.setDownloadListener(adAppDownloadListener)
                    setDownloadText("立即下载")
                }

                else -> {
                    setDownloadText("查看详情")

                }
            }
            mViewBinding!!.tvAdClose.setOnClickListener {
                data.close()
            }
            // When the ad returns a host view for this context, the parent ViewGroup is passed as
            // host, and this component otherwise. That branch casts parent, so this view must sit
            // inside a ViewGroup.
            data.bindDownload(
                if (data.hostView(context) != null) parent as ViewGroup else this,
                context,
                mViewBinding!!.tvAdDownload
            )
        }
    }
    /**
     * This listener is registered with the ad for downloadType 1. Setting it before bindData
     * replaces the empty default.
     */
    var appDownloadListener: AdRequestInfo.AppDownloadListener? = null
    /**
     * Uses the caller's listener when present. The first time it is read while null, it creates an
     * empty listener and saves it in appDownloadListener, so every later read returns that same
     * instance.
     */
    private val adAppDownloadListener: AdRequestInfo.AppDownloadListener
        get() = appDownloadListener ?: object : AdRequestInfo.AppDownloadListener {

        }.also { appDownloadListener = it }
    public fun setDownloadText(text: String) {
        mViewBinding!!.tvAdDownload.setText(text)
    }

    override fun initListeners() {

    }

    /**
     * Exposure tracking reads the cell, the enclosing list and the position through
     * RecyclerCellHelper, passing this view.
     */
    override fun getRecyclerCell(): RecyclerCell<*> = RecyclerCellHelper.getRecyclerCell(this)
    override fun getRecyclerView(): DzRecyclerView? = RecyclerCellHelper.findRecyclerView(this)
    override fun getRecyclerViewItemPosition(): Int = RecyclerCellHelper.getRecyclerViewItemPosition(this)
}
