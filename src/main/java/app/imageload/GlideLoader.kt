/*
 * Loads images into ImageViews through Glide as plain, circle-cropped, center-cropped with rounded
 * corners, or rounded with per-corner control, and can also preload a url into Glide's caches. The
 * object keeps no state of its own, and each call builds a fresh request. Every view-loading entry
 * point except loadWithTransform returns early when the Context is an Activity that is already
 * destroyed. loadRoundedImageWithEdges builds a RoundedCornersTransform and then hands off to
 * loadWithTransform. loadWithTransform reads its trailing ints by how many there are.
 */
package app.imageload

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.dz.foundation.imageloader.RoundedCornersTransform

object GlideLoader {

    /**
     * 清理图片（释放资源）
     */
    fun clearImage(view: ImageView) {
        // Cancels any pending request bound to this view and clears what Glide set on it, so a
        // recycled view does not later show an old image.
        Glide.with(view.context).clear(view)
    }

    /**
     * 加载图片并设置请求监听
     *
     * @param context 上下文
     * @param url 图片地址
     * @param imageView 设置图片的imageView
     * @param placeHolderDrawableResId placeHolder图资源id，可以为0
     * @param errorDrawableResId error图资源id，可以为0
     * @param listener 请求监听
     */
    fun loadImageWithListener(
        context: Context,
        url: String?,
        imageView: ImageView,
        @DrawableRes placeHolderDrawableResId: Int,
        @DrawableRes errorDrawableResId: Int,
        listener: RequestListener<Drawable>?
    ) {
        // Glide will not start a request for a destroyed Activity, so this check stops the call
        // before Glide.with. Non-Activity contexts, such as the application context, skip the
        // check.
        if (context is Activity && context.isDestroyed) {
            return
        }

        // isEmpty is true for both null and "", so nothing is requested. The view keeps its
        // current drawable, neither placeholder nor error is shown, and the listener is never
        // called.
        if (TextUtils.isEmpty(url)) {
            return
        }

        // A resource id of 0, the extension functions' default, leaves that slot without a
        // drawable. DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on
        // disk.
        val options = RequestOptions()
            .placeholder(placeHolderDrawableResId)
            .error(errorDrawableResId)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        // addListener adds this listener alongside any others on the request rather than replacing
        // them.
        Glide.with(context)
            .load(url)
            .apply(options)
            .addListener(listener)
            .into(imageView)
    }

    /**
     * 加载圆形图片
     *
     * @param context 上下文
     * @param url 图片地址
     * @param imageView 设置图片的imageView
     * @param placeHolderDrawableResId placeHolder图资源id，可以为0
     * @param errorDrawableResId error图资源id，可以为0
     */
    fun loadCircleImage(
        context: Context,
        url: String?,
        imageView: ImageView,
        @DrawableRes placeHolderDrawableResId: Int,
        @DrawableRes errorDrawableResId: Int
    ) {
        if (context is Activity && context.isDestroyed) {
            return
        }

        if (TextUtils.isEmpty(url)) {
            return
        }

        // circleCrop applies only to the loaded image, so the placeholder and error drawables are
        // shown uncropped.
        val options = RequestOptions()
            .circleCrop()
            .placeholder(placeHolderDrawableResId)
            .error(errorDrawableResId)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        Glide.with(context)
            .load(url)
            .apply(options)
            .into(imageView)
    }

    /**
     * 加载圆角图片（先 CenterCrop 再裁圆角）
     *
     * @param context 上下文
     * @param model 图片模型（可以是String、Uri、Resource等）
     * @param placeHolderDrawableResId 占位图资源id，可以为0
     * @param radius 圆角半径
     * @param errorDrawableResId 错误占位图资源id，可以为0
     * @param listener 请求监听器
     */
    fun loadRoundedImage(
        context: Context,
        model: Any?,
        @DrawableRes placeHolderDrawableResId: Int,
        radius: Int,
        @DrawableRes errorDrawableResId: Int,
        listener: RequestListener<Drawable>?,
        imageView: ImageView
    ) {
        // There is no empty-model check here, so a null or empty model still goes to Glide as a
        // request.
        if (context is Activity && context.isDestroyed) {
            return
        }

        // The order matters: CenterCrop first fills the view's bounds, then RoundedCorners rounds
        // the cropped bitmap, with radius in pixels. In the reverse order the crop could cut the
        // rounded corners away. No disk cache strategy is set, so Glide's default is used.
        val requestBuilder = Glide.with(context)
            .load(model)
            .placeholder(placeHolderDrawableResId)
            .transform(CenterCrop(), RoundedCorners(radius))
            .error(errorDrawableResId)
            .addListener(listener)

        requestBuilder.into(imageView)
    }


    /**
     * 带有圆角处理的图片加载方法
     * 支持不对称边框的特殊圆角处理
     *
     * @param model 图片地址
     * @param placeHolderDrawableResId placeHolder图资源id，可以为0
     * @param errorDrawableResId error图资源id，可以为0
     * @param radius 圆角半径
     * @param topLeftSquare 左上角是否为直角
     * @param topRightSquare 右上角是否为直角
     * @param bottomLeftSquare 左下角是否为直角
     * @param bottomRightSquare 右下角是否为直角
     * @param imageView 设置图片的imageView
     */
    fun loadRoundedImageWithEdges(
        context: Context,
        model: Any?,
        @DrawableRes placeHolderDrawableResId: Int,
        @DrawableRes errorDrawableResId: Int,
        radius: Int,
        topLeftSquare: Boolean,
        topRightSquare: Boolean,
        bottomLeftSquare: Boolean,
        bottomRightSquare: Boolean,
        imageView: ImageView
    ) {
        if (context is Activity && context.isDestroyed) {
            return
        }

        val roundedTransform = RoundedCornersTransform(
            context, radius.toFloat()
        ).apply {
            // 设置不对称边框
            setSquareCorners(topLeftSquare, topRightSquare, bottomLeftSquare, bottomRightSquare)
        }

        // Placeholder and error are passed as two trailing ints, so loadWithTransform takes its
        // size-2 branch and sets no override size.
        loadWithTransform(context, model, roundedTransform, imageView,
            placeHolderDrawableResId, errorDrawableResId)
    }

    /**
     * 通用图片变换处理方法
     *
     * @param context 上下文
     * @param model 图片模型
     * @param transform 自定义变换效果
     * @param imageView 设置图片的imageView
     * @param resources 可选的资源配置（placeholder、error、override尺寸等）
     */
    fun loadWithTransform(
        context: Context,
        model: Any?,
        transform: RoundedCornersTransform?,
        imageView: ImageView,
        vararg resources: Int
    ) {
        // The number of trailing ints picks their meaning. For example, (p) sets a placeholder,
        // (p, e) adds an error drawable, (p, 300, 200) sets a placeholder with an override of 300
        // by 200, and (p, e, 300, 200) sets both drawables and the size. Any other count sets
        // neither drawables nor size, but the transform is still applied.
        if (resources.isNotEmpty()) {
            val options = RequestOptions()

            when (resources.size) {
                1 -> options.placeholder(resources[0])  // 只有placeholder
                2 -> options.placeholder(resources[0]).error(resources[1])  // placeholder + error
                3 -> {  // placeholder + override尺寸
                    options.placeholder(resources[0])
                    val overrideWidth = resources[1]
                    val overrideHeight = resources[2]
                    // The override is set only when both sizes are nonzero. With (p, 300, 0) Glide
                    // keeps sizing from the view.
                    if (overrideWidth != 0 && overrideHeight != 0) {
                        options.override(overrideWidth, overrideHeight)
                    }
                }
                4 -> {  // placeholder + error + override尺寸
                    options.placeholder(resources[0]).error(resources[1])
                    val overrideWidth = resources[2]
                    val overrideHeight = resources[3]
                    if (overrideWidth != 0 && overrideHeight != 0) {
                        options.override(overrideWidth, overrideHeight)
                    }
                }
            }

            // The transform is added after the other options, and a null transform leaves the
            // image untransformed.
            if (transform != null) {
                options.transform(transform)
            }

            Glide.with(context)
                .load(model)
                .apply(options)
                .into(imageView)
        } else {
            // 没有额外资源配置
            if (transform != null) {
                val options = RequestOptions().transform(transform)
                Glide.with(context)
                    .load(model)
                    .apply(options)
                    .into(imageView)
            } else {
                Glide.with(context)
                    .load(model)
                    .into(imageView)
            }
        }
    }


    /**
     * Starts a request with no view, at the original size, so the data is in Glide's caches before
     * a view asks for the same url. A null or empty url does nothing.
     */
    fun preloadImage(context: Context, url: String?) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        Glide.with(context)
            .load(url)
            .preload()
    }
}
