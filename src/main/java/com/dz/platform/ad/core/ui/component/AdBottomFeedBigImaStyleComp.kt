/*
 * Shows one feed ad as a card with a single large image, built on BaseAdComp and its view binding.
 * bindData fills the image, title, app name and action label from one AdRequestInfo, sends taps on
 * the close label to the ad's close call, and gives the action label to the ad's bindDownload.
 * applyTheme recolors the text for dark or light mode. Both methods use the binding with !!, so it
 * must exist before either runs. The three recycler methods let exposure tracking find this view's
 * cell, list and position.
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
import com.dz.platform.ad.core.databinding.AdbaseBottomSingleImgCompBinding
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import app.imageload.loadRoundedImageWithEdges

/**
 * 底部信息流组件-大图样式
 */
class AdBottomFeedBigImaStyleComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseAdComp<AdbaseBottomSingleImgCompBinding, AdRequestInfo>(context, attrs, defStyleAttr) {


    override fun initData() {

    }

    /**
     * Title and app name switch between the two text colors by isDark. The close label keeps one
     * fixed text color on a shaded background whose top-left and top-right corners are rounded by
     * 8dp.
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
            // When the ad has a URL list with at least one entry, only the first URL is shown,
            // with 4dp corners. Otherwise the single imageUrl is loaded with 8dp corners. The same
            // drawable fills both drawable slots of the loader.
            if (data.imageUrls != null && data.imageUrls!!.isNotEmpty()) {
                mViewBinding!!.imgAd.loadRoundedImageWithEdges(
                    data.imageUrls!![0],
                    R.drawable.adbase_shape_default_show,
                    DensityUtils.dpToPxInt(4),
                    R.drawable.adbase_shape_default_show,
                    true, true, true, true
                )

            } else {
                mViewBinding!!.imgAd.loadRoundedImageWithEdges(
                    data.imageUrl,
                    R.drawable.adbase_shape_default_show,
                    DensityUtils.dpToPxInt(8),
                    R.drawable.adbase_shape_default_show,
                    true, true, true, true
                )
            }
            mViewBinding!!.tvAdTitle.text = data.adTitle
            // Falls back to the ad's title when appName is null or empty, because
            // TextUtils.isEmpty treats both the same.
            mViewBinding!!.tvAdAppName.text =
                if (TextUtils.isEmpty(data.appName)) data.title else data.appName
            // Only downloadType 1 registers the download listener and shows the download label.
            // Every other value shows the details label.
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
            // The host passed in is the parent ViewGroup when the ad returns a host view for this
            // context, and this component otherwise. The parent branch needs this view to be
            // attached to a ViewGroup.
            data.bindDownload(
                if (data.hostView(context) != null) parent as ViewGroup else this,
                context,
                mViewBinding!!.tvAdDownload
            )
        }
    }
    /**
     * This is the listener given to the ad when downloadType is 1. A caller may set its own before
     * bindData; otherwise the getter below fills it in.
     */
    var appDownloadListener: AdRequestInfo.AppDownloadListener? = null
    /**
     * Returns the caller's listener if one is set. On first use with none set, it builds an empty
     * listener, stores it in appDownloadListener and returns it, so later binds reuse that same
     * object.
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
     * Each of these three delegates to RecyclerCellHelper with this view to get its cell, its
     * enclosing list and its item position.
     */
    override fun getRecyclerCell(): RecyclerCell<*> = RecyclerCellHelper.getRecyclerCell(this)
    override fun getRecyclerView(): DzRecyclerView? = RecyclerCellHelper.findRecyclerView(this)
    override fun getRecyclerViewItemPosition(): Int = RecyclerCellHelper.getRecyclerViewItemPosition(this)
}
