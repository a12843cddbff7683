/*
 * Shows one tab title in a channel indicator as a centered, single-line label. It also reports the
 * box its text occupies, so the indicator can measure against the text instead of the whole view.
 * The four getContent methods derive that box from the paint's text bounds and font metrics.
 * onSelected and onUnselected switch between a gradient look and a solid-fill look, both with the
 * same corner radius.
 */
package com.dz.business.category.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import androidx.core.content.ContextCompat
import app.util.DensityUtils
import com.dz.business.category.R
import com.dz.foundation.ui.widget.DzTextView
import com.dz.foundation.ui.widget.setShapeBackground
import indicator.ChannelTitleStyle

class DzCategoryTitleView(context: Context) : DzTextView(context, null), ChannelTitleStyle {

    /**
     * Horizontal padding is 15dp on each side, so the text area is the view width minus 30dp. Long
     * titles are cut with an ellipsis at the end rather than wrapped.
     */
    init {
        gravity = Gravity.CENTER
        setPadding(DensityUtils.dpToPxInt(15), 0, DensityUtils.dpToPxInt(15), 0)
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
    }

    override fun getContentLeft(): Int {
        val bound = Rect()
        // when the title wraps, measure its longest line
        val text: String =
            if (text.toString().contains("\n")) {
                // Picks the line with the most characters, not the widest in pixels. On a tie the
                // earlier line stays, because the comparison is strict.
                var longest = ""
                for (line in text.toString().split(Regex("\\n")).toTypedArray()) {
                    if (line.length > longest.length) {
                        longest = line
                    }
                }
                longest
            } else {
                text.toString()
            }
        paint.getTextBounds(text, 0, text.length, bound)
        val contentWidth = bound.width()

        // Centers the measured text width on the view's midpoint in parent coordinates. With left
        // 100, width 80 and 40px of text, the result is 100 + 40 - 20 = 120.
        return (left + width / 2 - contentWidth / 2)
    }

    override fun getContentTop(): Int {
        val fontMetrics: Paint.FontMetrics = paint.fontMetrics
        // bottom minus top spans the font's whole extent regardless of which characters are shown.
        // The result is taken from the view's own top, with no offset by its position. With height
        // 40 and extent 20.5, it gives 9.75, truncated to 9.
        val contentHeight = fontMetrics.bottom - fontMetrics.top
        return (height / 2 - contentHeight / 2).toInt()
    }

    override fun getContentRight(): Int {
        val bound = Rect()
        // when the title wraps, measure its longest line
        val text: String =
            if (text.toString().contains("\n")) {
                var longest = ""
                // Uses the same longest-line choice as getContentLeft, so the left and right edges
                // describe one box.
                for (line in text.toString().split(Regex("\\n")).toTypedArray()) {
                    if (line.length > longest.length) {
                        longest = line
                    }
                }
                longest
            } else {
                text.toString()
            }
        paint.getTextBounds(text, 0, text.length, bound)
        val contentWidth = bound.width()
        // Mirrors getContentLeft: with left 100, width 80 and 40px of text, this gives 140.
        return (left + width / 2 + contentWidth / 2)
    }

    override fun getContentBottom(): Int {
        val fontMetrics: Paint.FontMetrics = paint.fontMetrics
        val contentHeight = fontMetrics.bottom - fontMetrics.top
        return (height / 2 + contentHeight / 2).toInt()
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setShapeBackground(
            radius = DensityUtils.dpToPx(6F),
            gradientOrientation = 1,
            gradientStartColor = ContextCompat.getColor(context, R.color.common_btn_FFFF9047),
            gradientEndColor = ContextCompat.getColor(context, R.color.common_btn_FFFF6B35)
        )
        setTextColor(
            ContextCompat.getColor(
                context,
                R.color.common_FFFFFFFF
            )
        )
    }

    /**
     * Left empty, so the title does not follow scroll progress. Its look changes only in
     * onSelected or onUnselected.
     */
    override fun onPageScrolled(
        index: Int,
        totalCount: Int,
        leavePercent: Float,
        leftToRight: Boolean
    ) {
    }

    override fun onUnselected(index: Int, totalCount: Int) {
        setShapeBackground(
            solidColor = ContextCompat.getColor(
                context,
                R.color.common_5_000000_2E2E2E
            ),
            radius = DensityUtils.dpToPx(6F)
        )
        setTextColor(
            ContextCompat.getColor(
                context,
                R.color.common_60_000000_30_FFFFFF
            )
        )
    }

    override fun onPageScrollStateChanged(
        index: Int,
        totalCount: Int,
        leavePercent: Float,
        leftToRight: Boolean
    ) {
    }

}
