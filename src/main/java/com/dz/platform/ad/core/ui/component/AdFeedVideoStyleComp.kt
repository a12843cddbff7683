/*
 * Renders a feed ad whose main area is a video view supplied by the ad, plus a headline, a close
 * button and an action button. bindData calls the base bind first. It then moves the ad's video
 * view into the container, switches the app name, icon and label on adType, wires the close action
 * and registers the view with the ad. A download listener is created lazily and cached in a public
 * field. applyTheme only sets text colors and the close button background.
 */
package com.dz.platform.ad.core.ui.component

import adapi.AdRequestInfo
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.util.DensityUtils
import com.dz.platform.ad.base.ui.component.BaseAdComp
import com.dz.platform.ad.core.R
import com.dz.platform.ad.core.databinding.AdbaseFeedVideoCompBinding
import app.imageload.loadImage

/**
 * 信息流视频
 */
class AdFeedVideoStyleComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseAdComp<AdbaseFeedVideoCompBinding, AdRequestInfo>(
    context, attrs, defStyleAttr
) {

    /**
     * Callers may preset this; if it is null when first needed, an empty listener is stored here
     * and reused.
     */
    var appDownloadListener: AdRequestInfo.AppDownloadListener? = null

    /**
     * App下载监听实现
     */
    private val adAppDownloadListener: AdRequestInfo.AppDownloadListener
        get() {
            // Returns the existing listener so that repeated binds hand the same instance to each
            // ad.
            appDownloadListener?.let { return it }
            // No overrides, so the listener does only what the interface defaults do.
            val result = object : AdRequestInfo.AppDownloadListener {}
            appDownloadListener = result
            return result
        }


    override fun applyTheme(isDarkTheme: Boolean) {

        // Identical in both themes, unlike the title and app name colors.
        val closeTextColor: Int = if (isDarkTheme) {
            R.color.lorveno_60_FFFFFF
        } else {
            R.color.lorveno_60_FFFFFF
        }
        val titleTextColor: Int = if (isDarkTheme) {
            R.color.lorveno_60_FFFFFF
        } else {
            R.color.lorveno_3C352B
        }
        val desTextColor: Int = if (isDarkTheme) {
            R.color.lorveno_60_FFFFFF
        } else {
            R.color.lorveno_3C352B
        }

        // 关闭
        mViewBinding.tvAdClose.setTextColor(getColorCompat(closeTextColor))
        // 关闭按钮
        mViewBinding.tvAdClose.setShapeBackground(
            getColorCompat(R.color.lorveno_10_000000),
            radius3 = DensityUtils.dpToPx(8f),
            radius4 = DensityUtils.dpToPx(8f)
        )

        // 标题
        mViewBinding.tvAdTitle.setTextColor(getColorCompat(titleTextColor))
        // App名称/描述
        mViewBinding.tvAdAppName.setTextColor(getColorCompat(desTextColor))

    }

    override fun initListeners() {
    }

    override fun initViews() {


    }

    override fun initData() {

    }

    override fun bindData(adInfo: AdRequestInfo?) {
        // Base bind first, before the video container is changed.
        super.bindData(adInfo)

        // A null ad changes nothing, leaving the previous video and text in place.
        adInfo?.let { data ->

            if (data.videoView?.parent != mViewBinding.videoContainer) {
                // Runs when the video view is null or sits outside the container; with a null
                // video view, null differs from the container, so the container is emptied and
                // stays empty.
                mViewBinding.videoContainer.removeAllViews()
            }
            // Rebinding the ad whose view is already in the container skips the removal and
            // adding, leaving that view in place.
            data.videoView?.let { videoView ->
                if (videoView.parent != mViewBinding.videoContainer) {
                    // 视频容器
                    if (videoView.parent is ViewGroup) {
                        (videoView.parent as ViewGroup).removeView(data.videoView)
                    }
                    // 宽高
                    val mLayoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    // An Android view can have only one parent, so it is detached from its old
                    // parent first; it fills the container's width and takes its own height.
                    mViewBinding.videoContainer.addView(data.videoView, mLayoutParams)
                }
            }

            // 标题
            mViewBinding.tvAdTitle.text = data.headline

            // 1 selects the download layout; every other adType selects the detail layout.
            when (data.adType) {
                1 /* 下载 */ -> {

                    mViewBinding.let { v -> // 可见性
                        v.tvAdAppName.visibility = View.VISIBLE
                        v.imgAdIcon.visibility = View.VISIBLE
                    }

                    //app名称/描述
                    mViewBinding.tvAdAppName.text = if (data.appName.isNullOrEmpty()) {
                        // Used when appName is null or "": appName null and title "X" shows "X".
                        data.title
                    } else {
                        data.appName
                    }

                    // 图标
                    mViewBinding.imgAdIcon.loadImage(data.imageUrl, R.drawable.adbase_shape_default_show)

                    // 下载 - 监听
                    data.setDownloadListener(adAppDownloadListener)

                    // 下载按钮的文字
                    setDownloadText(text = "立即下载")

                }

                else -> {
                    // Hidden with GONE so a view recycled from a download ad shows no stale app
                    // name or icon.
                    mViewBinding.let { v -> // 可见性
                        v.tvAdAppName.visibility = View.GONE
                        v.imgAdIcon.visibility = View.GONE
                    }
                    setDownloadText(text = "查看详情")
                }
            }

            // The listener is replaced on each bind and captures the current ad.
            mViewBinding.tvAdClose.setOnClickListener {
                // 关闭
                data.close()
            }

            // A non-null container view makes the parent be registered instead of this view, so
            // the view must already have a ViewGroup parent; the download button goes in as the
            // third argument.
            data.registerView(
                if (data.getContainerView(context) != null) parent as ViewGroup else this@AdFeedVideoStyleComp,
                context,
                mViewBinding.tvAdDownload
            )

        }

    }

    fun setDownloadText(text: String) {
        // The next bindData resets this text, so call it after binding.
        mViewBinding.tvAdDownload.text = text
    }

}
