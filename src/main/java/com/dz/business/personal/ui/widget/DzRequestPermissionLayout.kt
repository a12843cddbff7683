/*
 * A full-window dim overlay that explains a runtime permission request while it runs. Construction
 * paints a translucent black background and adds a white rounded card inflated from a layout.
 * requestPermission sets the description, starts the request through PermissionHelper with a
 * wrapped callback, then attaches the overlay to the activity's decor view and slides the card in.
 * Either result removes the overlay before the caller's callback runs, so the caller sees it
 * already gone.
 */
package com.dz.business.personal.ui.widget

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.dz.business.personal.R
import java.util.ArrayList
import app.util.DensityUtils
import app.util.PermissionHelper

/**
 * The four-argument FrameLayout constructor needs API 21, which the lint suppression covers.
 */
class DzRequestPermissionLayout @SuppressLint("NewApi") constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The shorter constructors delegate with defStyleRes 0.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(context, attrs, defStyleAttr, 0)

    /**
     * Set by createContentView during init; animateIn relies on it being non-null.
     */
    var contentView: View? = null

    init {
        setupView(context)
    }

    private fun setDesText(text: String) {
        // Looks up tv_des in the overlay's tree, which includes the inflated card.
        findViewById<TextView>(R.id.tv_des).text = text
    }

    fun createContentView(context: Context) {
        // Inflated without a parent so the margins below set its layout.
        contentView = LayoutInflater.from(context)
            .inflate(R.layout.personal_request_permission_comp, null, false)
        var layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = DensityUtils.dpToPxInt(40)
            leftMargin = DensityUtils.dpToPxInt(15)
            rightMargin = DensityUtils.dpToPxInt(15)
        }
        // The 10dp radius is converted to pixels for an opaque white rounded card.
        var bgDrawable =
            createRoundRect(DensityUtils.dpToPxInt(10).toInt(), Color.parseColor("#ffffffff"))
        contentView!!.background = bgDrawable
        addView(contentView, layoutParams)
    }

    fun show() {
        // The view must have been created with an Activity context, or this cast throws.
        val activity = context as Activity
        val decorView = activity.window.decorView as FrameLayout
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // The overlay is added to the decor view, so it covers the whole window above the
        // activity's content.
        decorView.addView(this, layoutParams)
        animateIn()
    }

    fun removeFromParent() {
        (parent as? ViewGroup)?.removeView(this)
    }

    fun setupView(context: Context) {
        setBackgroundColor(Color.parseColor("#55000000"))
        createContentView(context)
    }

    fun requestPermission(
        activity: Activity?,
        requestCode: Int,
        permissions: Array<String>,
        des: String,
        callbackC: PermissionHelper.PermissionCallback
    ) {
        setDesText(des)

        // 创建一个包装的回调，在权限请求完成后移除浮层
        val wrappedCallback = object : PermissionHelper.PermissionCallback {
            override fun onGranted() {
                removeFromParent()
                callbackC.onGranted()
            }

            override fun onDenied(deniedPermissions: ArrayList<String>?) {
                removeFromParent()
                callbackC.onDenied(deniedPermissions)
            }

        }

        PermissionHelper.requestPermissions(
            activity!!, requestCode, permissions, wrappedCallback
        )
        // The overlay is shown after the request has been made.
        show()
    }

    fun animateIn() {
        // 计算contentView在窗口中的位置
        val location = IntArray(2)
        contentView!!.getLocationInWindow(location)
        // Example: window y of 300px with 50dp as 150px animates translationY from 150 to 300 over
        // 200 ms.
        val bottomY = location[1]

        // 从上方50dp处平移到目标位置
        val animator = ObjectAnimator.ofFloat(
            contentView, "translationY",
            (bottomY - DensityUtils.dpToPxInt(50)).toFloat(), bottomY.toFloat()
        )
        animator.duration = 200
        animator.start()
    }

    companion object {

        /**
         * 创建圆角 GradientDrawable 背景
         *
         * @param radius 圆角半径，小于0时直接返回未配置的 GradientDrawable
         * @param bgColor 背景颜色（int 类型颜色值，比如 Color.RED、0xFFFF0000）
         * @return 配置好的 GradientDrawable
         */
        fun createRoundRect(
            radius: Int,
            bgColor: Int
        ): GradientDrawable {
            val gradientDrawable = GradientDrawable()
            // A negative radius returns a drawable with no corners and no colour; zero still gets
            // the colour with square corners.
            if (radius < 0) {
                return gradientDrawable
            }
            gradientDrawable.cornerRadius = radius.toFloat()
            gradientDrawable.setColor(bgColor)
            return gradientDrawable
        }
    }
}
