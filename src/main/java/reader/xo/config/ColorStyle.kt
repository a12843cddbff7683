package reader.xo.config

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 *
 * @param textColor 文字颜色
 * @param statusColor 状态栏颜色
 * @param bgColor 背景颜色
 * @param bgImage 背景图
 *
 **/
data class ColorStyle(
    @ColorInt var textColor: Int,
    @ColorInt var statusColor: Int,
    @ColorInt var bgColor: Int,
    @DrawableRes var bgImage: Int? = null
)
