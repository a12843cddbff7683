/*
 * Draws a rounded bar under the tab titles and slides it between them as the pager scrolls. The
 * navigator first hands over one PositionData per title through onPositionDataProvide. The two
 * page callbacks then record which page is at the left of the scroll and how far it has moved
 * toward the next one, and ask for a redraw. onDraw gets each edge of the bar from
 * lineLeft/lineRight under the current mode, blends it between the current and next title, and
 * paints it with a solid colour or a gradient. Every setter also asks for a redraw, so a change
 * shows on the next frame.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import navigator.NavigatorIndicator;

/**
 * A rounded line under the selected title that slides with the pager. Mode: MODE_MATCH_EDGE spans
 * the title, MODE_WRAP_CONTENT spans its text (both less xOffset on each side), MODE_EXACTLY is
 * lineWidth wide, centred on the title and moved by xOffset. yOffset lifts the line off the
 * bottom. colorMode COLOR_MODE_GRADIENT draws gradientColors from left to right; otherwise the line
 * has the first colour.
 */
public class LinePagerIndicator extends View implements NavigatorIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;
    public static final int COLOR_MODE_SOLID = 0;
    public static final int COLOR_MODE_GRADIENT = 1;

    private int mode = MODE_MATCH_EDGE;
    private int colorMode = COLOR_MODE_SOLID;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private float xOffset;
    private float yOffset;
    private int[] gradientColors;

    /**
     * One paint is reused for every draw, so the shader or colour set on it stays until the next
     * change. With no gradientColors set, the paint is never touched, and a fresh Paint draws in
     * opaque black.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    /**
     * onPositionDataProvide replaces this reference with the caller's own list, so later changes
     * to that list show up on the next draw.
     */
    private List<PositionData> positions = new ArrayList<>();
    /**
     * position is the page at the left of the current scroll. positionOffset runs from 0 to 1 as
     * that page moves toward position + 1.
     */
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        // Both defaults are in dp and are turned into px with the screen density: at density 2 the
        // line is 6px high, and 20px wide in MODE_EXACTLY. The corner radius and both offsets
        // start at 0, so corners start square.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws nothing until the titles have reported where they are, and also when a callback
        // gives an index outside that list.
        if (positions.isEmpty() || position < 0 || position >= positions.size()) {
            return;
        }
        PositionData current = positions.get(position);
        // On the last page next is the same entry as current, so the bar stays still whatever the
        // offset.
        PositionData next = positions.get(Math.min(positions.size() - 1, position + 1));
        // Each edge is blended linearly. For example, in MODE_MATCH_EDGE with xOffset 0, current
        // spans 0..100 and next spans 100..220; at offset 0.5 the bar spans 50..160.
        float left = lineLeft(current) + (lineLeft(next) - lineLeft(current)) * positionOffset;
        float right = lineRight(current) + (lineRight(next) - lineRight(current)) * positionOffset;
        // yOffset is measured up from the view's bottom edge, and the bar fills the lineHeight
        // pixels just above that point.
        float bottom = getHeight() - yOffset;
        lineRect.set(left, bottom - lineHeight, right, bottom);
        if (gradientColors != null && gradientColors.length > 0) {
            // A gradient needs at least two colours. With a single colour the line is solid even
            // in COLOR_MODE_GRADIENT.
            if (colorMode == COLOR_MODE_GRADIENT && gradientColors.length > 1) {
                // The gradient is rebuilt on every frame to run from the bar's current left edge
                // to its right edge, so the colours stretch and shrink with it. Null positions
                // spread the colours evenly.
                paint.setShader(new LinearGradient(left, 0, right, 0, gradientColors, null, Shader.TileMode.CLAMP));
            } else {
                paint.setShader(null);
                paint.setColor(gradientColors[0]);
            }
        }
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    private float lineLeft(PositionData data) {
        switch (mode) {
            case MODE_EXACTLY:
                // In MODE_EXACTLY xOffset is added to both edges, so it moves the bar without
                // changing its width. For example, centre 150, width 20 and xOffset 5 give
                // 145..165.
                return data.horizontalCenter() - lineWidth / 2 + xOffset;
            case MODE_WRAP_CONTENT:
                // In the other two modes xOffset is added on the left edge and taken off the right
                // edge, so a positive value narrows the bar on both sides and a negative value
                // widens it.
                return data.contentLeft + xOffset;
            default:
                // MODE_MATCH_EDGE and any mode value that is not one of the three constants both
                // end up in this branch.
                return data.left + xOffset;
        }
    }

    private float lineRight(PositionData data) {
        switch (mode) {
            case MODE_EXACTLY:
                return data.horizontalCenter() + lineWidth / 2 + xOffset;
            case MODE_WRAP_CONTENT:
                return data.contentRight - xOffset;
            default:
                return data.right - xOffset;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        // A selection with no scroll under way snaps the bar fully under the chosen title.
        this.positionOffset = 0f;
        invalidate();
    }

    /**
     * Scroll state has no effect on the bar.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        invalidate();
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public int getColorMode() {
        return colorMode;
    }

    public void setColorMode(int colorMode) {
        this.colorMode = colorMode;
        // colorMode only matters when gradientColors holds two or more entries.
        invalidate();
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    /**
     * The same radius is used for both the x and y corner curves.
     */
    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
        invalidate();
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
        invalidate();
    }

    public int[] getGradientColors() {
        return gradientColors;
    }

    public void setGradientColors(int[] gradientColors) {
        // The array itself is kept, not a copy, so later edits to it show on the next redraw.
        this.gradientColors = gradientColors;
        invalidate();
    }
}
