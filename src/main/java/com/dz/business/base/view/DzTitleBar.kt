/*
 * Builds a title bar in code from XML attributes: an optional 32dp back arrow on the start side
 * and a bold 20dp title, both vertically centered. The constructor reads the attributes first and
 * only then builds the children, because the layout step uses every value the attribute step
 * stores. The title text is kept in a field, copied to the hosting Activity's title, and shown in
 * a single TextView that the first setTitle call creates. A back tap runs the caller's listener
 * when one is set; otherwise it finishes the hosting Activity.
 */
package com.dz.business.base.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dz.business.base.R
import com.dz.foundation.ui.widget.DzFrameLayout
import app.util.DensityUtils

/**
 * 自定义顶部标题栏（返回按钮 + 标题）
 */
class DzTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DzFrameLayout(context, attrs, defStyleAttr) {

    private var title: String? = null
    private var titleColor: Int? = null
    private var bgColor: Int? = null
    private var hasBack: Boolean = true

    private var backIcon: Drawable? = null

    private var onClickBackListener: (() -> Unit)? = null

    private lateinit var tvTitle: TextView
    private var backArrowView: ImageView? = null

    /**
     * loadAttributes must run before buildLayout, because buildLayout reads hasBack, backIcon and
     * title, and setTitle dereferences titleColor with !!.
     */
    init {
        // 初始化形状样式
        initAttributes(context, attrs, defStyleAttr)

        // 读取自定义属性
        loadAttributes(attrs)

        // 画 UI
        buildLayout()
    }

    /**
     * 读取 xml 属性
     */
    private fun loadAttributes(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.DzTitleBar,
            0, 0
        )

        title = ta.getString(R.styleable.DzTitleBar_title)

        // getColor always returns an Int, so titleColor is non-null after this call, which the !!
        // in setTitle relies on.
        titleColor = ta.getColor(
            R.styleable.DzTitleBar_titleColor,
            ContextCompat.getColor(context, R.color.common_100_000000)
        )

        bgColor = ta.getColor(
            R.styleable.DzTitleBar_bgColor,
            ContextCompat.getColor(context, R.color.common_card_FFFFFFFF)
        )

        hasBack = ta.getBoolean(R.styleable.DzTitleBar_hasBack, true)

        backIcon = ta.getDrawable(R.styleable.DzTitleBar_backIcon)

        ta.recycle()
    }

    /**
     * 构建布局：返回箭头 + 标题文本
     */
    private fun buildLayout() {
        // 背景色
        setBackgroundColor(
            bgColor ?: ContextCompat.getColor(context, R.color.common_card_FFFFFFFF)
        )

        removeAllViews()

        // 左侧返回箭头
        if (hasBack) {
            backArrowView = createBackArrowView()
            addView(backArrowView)
        }

        // 标题文本
        setTitle(title)
    }

    private fun createBackArrowView(): ImageView {
        return ImageView(context).apply {
            val icon = backIcon
            if (icon != null) {
                setImageDrawable(icon)
            } else {
                setImageResource(R.drawable.bbase_arrow_back) // 默认返回图标
            }
            scaleType = ImageView.ScaleType.CENTER_INSIDE

            // A 32dp square placed 16dp from the start edge, so its right edge sits at 48dp.
            val size = DensityUtils.dpToPxInt(32)
            layoutParams =
                FrameLayout.LayoutParams(size, size).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    marginStart = DensityUtils.dpToPxInt(16)
                }

            // invoke() on a non-null listener yields Unit, which is non-null, so the elvis branch
            // runs only when no listener is set; if the context is not an Activity, the tap then
            // does nothing.
            setOnClickListener {
                // 优先执行自定义回调
                onClickBackListener?.invoke()
                    ?: run {
                        // 默认行为：如果 context 是 Activity，就 finish()
                        (context as? Activity)?.finish()
                    }
            }
        }
    }

    /**
     * 设置标题，同时同步到所在 Activity 的标题
     */
    fun setTitle(text: String?) {
        this.title = text
        if (context is Activity) {
            (context as Activity).title = text
        }
        // Once the TextView exists, only its text changes. The first call, made from buildLayout,
        // creates and adds the view, so after construction tvTitle is always initialized and
        // setTitleColor can use it.
        if (this::tvTitle.isInitialized) {
            tvTitle.text = text
            return
        }
        val titleView = TextView(context).apply {
            setText(text)
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                DensityUtils.dpToPx(20f)
            )
            setTextColor(titleColor!!)
            paint.isFakeBoldText = true

            layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    // 56dp leaves 8dp after the arrow's 48dp right edge; the margin stays 56dp
                    // even when hasBack is false.
                    marginStart = DensityUtils.dpToPxInt(56)
                }
        }
        tvTitle = titleView
        addView(titleView)
    }

    fun setTitleColor(color: Int) {
        tvTitle.setTextColor(color)
    }

    fun setOnClickBackListener(listener: (() -> Unit)?) {
        this.onClickBackListener = listener
    }

    fun setBackArrowImageResource(resId: Int) {
        // Does nothing when the bar was built with hasBack false, since no arrow view exists then.
        backArrowView?.setImageResource(resId)
    }

    fun getOnClickBackListener(): (() -> Unit)? = onClickBackListener

    fun getTitleText(): String? = title

    fun setTitleText(text: String?) {
        this.title = text
    }
}
