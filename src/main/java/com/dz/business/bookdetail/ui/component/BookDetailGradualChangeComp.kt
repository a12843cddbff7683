/*
 * Colours this image view from a picture. Glide loads the URL as a bitmap, Palette picks a light
 * muted and a dark muted colour, and those become the start and end of a gradient shape
 * background. When Palette finds neither colour, the fixed fallback colours are used at full
 * opacity; otherwise the view is drawn at 0.7 alpha.
 */
package com.dz.business.bookdetail.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.AttributeSet
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dz.business.bookdetail.R
import com.dz.foundation.ui.widget.DzImageView
import com.dz.foundation.ui.widget.setShapeBackground

/**
 * 图书详情 - 渐变色背景组件
 */
class BookDetailGradualChangeComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DzImageView(context, attrs, defStyleAttr) {
    /**
     * 设置渐变色背景的图片url
     */
    @SuppressLint("CheckResult")
    fun setGradualChangeBg(url: String) {
        // An empty URL starts no load, so the current background stays as it is.
        if (url.isNotEmpty()) {
            Glide.with(this).asBitmap().load(url)
                .into(object : SimpleTarget<Bitmap>() {
                    @RequiresApi(Build.VERSION_CODES.M)
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // These defaults serve as Palette fallbacks and also as markers. The alpha
                        // check later compares against them to tell whether extraction found
                        // anything.
                        val startColorDefault = ContextCompat.getColor(context, R.color.common_FF9F8F8F)
                        val endColorDefault = ContextCompat.getColor(context, R.color.common_FF796B6A)
                        val startColor : Int
                        val endColor : Int
                        // generate() runs synchronously here, inside Glide's ready callback.
                        Palette.from(resource).generate().run {
                            startColor = getLightMutedColor(startColorDefault)
                            endColor = getDarkMutedColor(endColorDefault)
                        }
                        // The this@ label is needed because plain this inside the anonymous target
                        // refers to the SimpleTarget, not to the view.
                        this@BookDetailGradualChangeComp.setShapeBackground(
                            gradientOrientation = 1,
                            gradientStartColor = startColor,
                            gradientEndColor = endColor
                        )
                        // Full opacity is used only when both colours equal their defaults. If
                        // just one colour was found, the alpha is 0.7.
                        alpha = if (startColor == startColorDefault && endColor == endColorDefault) 1f else .7f //提取不到渐变色时使用
                    }
                })

        }
    }
}
