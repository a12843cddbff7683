/*
 * Five equal-width ImageViews are created once in init. Each click handler captures its 1-based
 * position. setStar clamps the score and calls refresh, which shows fillDrawable on child i when i
 * < star. For example, 2.5 fills children 0, 1 and 2, so a fraction shows as the next whole star.
 * Changing either drawable also calls refresh, so the stars can be set in any order.
 */
package com.dz.foundation.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * A row of five stars: [setStar] fills the first stars (a score of 0..5), and while clickable a tap
 * on a star fills up to it and tells the listener the new count.
 */
class RatingBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var clickable = true
    private var star = 0f
    private var emptyDrawable: Drawable? = null
    private var fillDrawable: Drawable? = null
    private var listener: ((Float) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        for (i in 0 until STAR_COUNT) {
            addView(ImageView(context).apply {
                // The description is the star's 1-based number.
                contentDescription = "${i + 1}"
                setOnClickListener {
                    if (clickable) {
                        setStar((i + 1).toFloat())
                        // The listener hears only taps, never calls to setStar from code, and gets
                        // the value after clamping.
                        listener?.invoke(star)
                    }
                }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun setStar(count: Float) {
        // Out-of-range scores are clamped: 7 becomes 5 and -1 becomes 0.
        star = count.coerceIn(0f, STAR_COUNT.toFloat())
        refresh()
    }

    fun getStar(): Float = star

    fun setmClickable(clickable: Boolean) {
        // While this is false, taps are ignored, but setStar still changes the stars.
        this.clickable = clickable
    }

    fun setStarEmptyDrawable(drawable: Drawable?) {
        emptyDrawable = drawable
        refresh()
    }

    fun setStarFillDrawable(drawable: Drawable?) {
        fillDrawable = drawable
        refresh()
    }

    fun setOnRatingChangeListener(listener: (Float) -> Unit) {
        this.listener = listener
    }

    private fun refresh() {
        for (i in 0 until childCount) {
            (getChildAt(i) as ImageView).setImageDrawable(if (i < star) fillDrawable else emptyDrawable)
        }
    }

    companion object {
        const val STAR_COUNT = 5
    }
}
