package app.imageload

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.request.RequestListener

/**
 * ImageView 的图片加载扩展函数，实际加载交给 GlideLoader
 */

fun ImageView.loadImage(
    url: String?,
    @DrawableRes placeholder: Int = 0,
    @DrawableRes error: Int = 0,
    listener: RequestListener<Drawable>? = null
) {
    // A null or empty url loads nothing, so no placeholder is shown and the view keeps its current
    // image.
    GlideLoader.loadImageWithListener(context, url, this, placeholder, error, listener)
}

/**
 * 加载圆形图片扩展函数
 */
fun ImageView.loadCircleImage(
    url: String?,
    @DrawableRes placeholder: Int = 0,
    @DrawableRes error: Int = 0
) {
    // The same empty-url skip applies here, so a null url leaves the view as it is.
    GlideLoader.loadCircleImage(context, url, this, placeholder, error)
}

/**
 * 加载圆角图片扩展函数
 *
 * @param url 图片地址
 * @param placeholder 占位图
 * @param radius 圆角半径
 * @param error 错误占位图
 * @param listener 请求监听器
 */
fun ImageView.loadRoundedImage(
    url: Any?,
    radius: Int,
    @DrawableRes placeholder: Int = 0,
    @DrawableRes error: Int = 0,
    listener: RequestListener<Drawable>? = null
) {
    // There is no empty check on this path, so a null model still reaches Glide.
    GlideLoader.loadRoundedImage(
        context, url, placeholder, radius, error, listener, this
    )
}

/**
 * 为圆角视图设置图片
 * 支持不对称边框的特殊圆角处理
 *
 * @param url 图片地址
 * @param placeholder 占位图
 * @param radius 圆角半径
 * @param error 错误占位图
 * @param topLeftSquare 左上角是否为直角
 * @param topRightSquare 右上角是否为直角
 * @param bottomLeftSquare 左下角是否为直角
 * @param bottomRightSquare 右下角是否为直角
 */
fun ImageView.loadRoundedImageWithEdges(
    url: Any?,
    @DrawableRes placeholder: Int,
    radius: Int,
    @DrawableRes error: Int,
    topLeftSquare: Boolean,
    topRightSquare: Boolean,
    bottomLeftSquare: Boolean,
    bottomRightSquare: Boolean
) {
    // The argument order differs from this function: GlideLoader takes error before radius.
    GlideLoader.loadRoundedImageWithEdges(
        context, url, placeholder, error, radius,
        topLeftSquare, topRightSquare, bottomLeftSquare, bottomRightSquare, this
    )
}
