package app.util

import android.content.Context
import android.content.res.Resources

/**
 * dp to px with the display's density. An Int in gives whole pixels (rounded to nearest), a Float
 * in gives exact pixels; the names that say Int or Float give that type whatever goes in.
 */
object DensityUtils {

    private fun density(context: Context? = null): Float =
        (context?.resources ?: Resources.getSystem()).displayMetrics.density

    private fun toInt(px: Float): Int = (px + if (px >= 0) 0.5f else -0.5f).toInt()

    fun dpToPx(dp: Int): Int = toInt(dp * density())

    fun dpToPx(dp: Float): Float = dp * density()

    fun dpToPxInt(dp: Number): Int = toInt(dp.toFloat() * density())

    fun dpToPxFloat(dp: Number): Float = dp.toFloat() * density()

    fun dpToInt(dp: Number): Int = dpToPxInt(dp)

    fun dp2px(dp: Int): Int = dpToPx(dp)

    fun dp2px(dp: Float): Float = dpToPx(dp)

    fun dp2px(context: Context, dp: Number): Int = toInt(dp.toFloat() * density(context))

    fun dp(dp: Int): Int = dpToPx(dp)

    fun dp(dp: Float): Float = dpToPx(dp)

    fun dp2pxF(dp: Number): Float = dpToPxFloat(dp)

    fun dpToPxF(dp: Number): Float = dpToPxFloat(dp)

    fun dpToPixels(dp: Number): Float = dpToPxFloat(dp)
}

/** 8.dp: whole pixels. */
val Int.dp: Int
    get() = DensityUtils.dpToPxInt(this)

fun Int.dpToPxInt(): Int = DensityUtils.dpToPxInt(this)

@JvmName("dpToPxIntOf")
fun dpToPxInt(dp: Int): Int = DensityUtils.dpToPxInt(dp)

fun Float.dpToPx(): Float = DensityUtils.dpToPx(this)

@JvmName("dpToPxOf")
fun dpToPx(dp: Float): Float = DensityUtils.dpToPx(dp)
