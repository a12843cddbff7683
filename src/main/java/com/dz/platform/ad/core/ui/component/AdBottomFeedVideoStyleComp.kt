/*
 * Shows one feed ad as a card whose media is the ad's own video view, built on BaseAdComp and its
 * view binding. bindData moves that video view into the container, then sets the title, app name,
 * action label, close handling and download binding from the same AdRequestInfo. applyTheme
 * recolors the text for dark or light mode. The binding is used with !!, so it must exist before
 * these calls. The recycler overrides expose this view's cell, list and position to exposure
 * tracking.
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
import com.dz.platform.ad.core.databinding.AdbaseBottomVideoCompBinding
import exposure.RecyclerCell
import exposure.RecyclerCellHelper

/**
 * 底部信息流组件-视频样式
 */
class AdBottomFeedVideoStyleComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseAdComp<AdbaseBottomVideoCompBinding, AdRequestInfo>(context, attrs, defStyleAttr) {


    override fun initData() {


    }

    /**
     * The title and app name colors depend on isDark. The close label has one fixed text color and
     * a shaded background rounded by 8dp at the top left and top right.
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

    override fun initListeners() {

    }

    override fun initViews() {

    }

    override fun bindData(data: AdRequestInfo?) {
        super.bindData(data)

        data?.let {
            // The container is cleared whenever the video view is not already its child, including
            // when the ad has no video view, because null never equals the container. Rebinding
            // the same ad keeps the playing view in place.
            if (data.videoView?.getParent() != mViewBinding!!.videoContainer) {
                mViewBinding!!.videoContainer.removeAllViews()
            }
            data.videoView?.let { videoView ->
                if (videoView.getParent() != mViewBinding!!.videoContainer) {
                    // An Android view can have only one parent, and addView throws if the child is
                    // still attached elsewhere. So the video view is first removed from whatever
                    // ViewGroup holds it.
                    val videoParent = videoView.getParent() as? ViewGroup
                    if (videoParent != null) {
                        videoParent.removeView(videoView)
                    }
                    // The video fills the container's width, and its height follows its own
                    // content.
                    val params = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    mViewBinding!!.videoContainer.addView(videoView, params)
                }
            }
            mViewBinding!!.tvAdTitle.text = data.adTitle
            // Uses the ad's title when appName is null or empty.
            mViewBinding!!.tvAdAppName.text =
                if (TextUtils.isEmpty(data.appName)) data.title else data.appName
            // Only downloadType 1 sets the download listener and the download label. Any other
            // value gets the details label.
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
            // The host is the parent ViewGroup if the ad gives a host view for this context, and
            // this component if not. The parent cast requires a ViewGroup parent.
            data.bindDownload(
                if (data.hostView(context) != null) parent as ViewGroup else this,
                context,
                mViewBinding!!.tvAdDownload
            )
        }

    }
    var appDownloadListener: AdRequestInfo.AppDownloadListener? = null
    /**
     * Returns the caller-set listener. If none is set, it makes an empty one on first read and
     * stores it in appDownloadListener for reuse.
     */
    private val adAppDownloadListener: AdRequestInfo.AppDownloadListener
        get() = appDownloadListener ?: object : AdRequestInfo.AppDownloadListener {

        }.also { appDownloadListener = it }
    public fun setDownloadText(text: String) {
        mViewBinding!!.tvAdDownload.setText(text)
    }

    /**
     * All three pass this view to RecyclerCellHelper to get its cell, list and position.
     */
    override fun getRecyclerCell(): RecyclerCell<*> = RecyclerCellHelper.getRecyclerCell(this)
    override fun getRecyclerView(): DzRecyclerView? = RecyclerCellHelper.findRecyclerView(this)
    override fun getRecyclerViewItemPosition(): Int = RecyclerCellHelper.getRecyclerViewItemPosition(this)
}
