/*
 * Renders a single-line, centred tab title that grows and recolours as it becomes selected.
 * onSelected and onUnselected jump to the end states: selectedColor at scale 1, or normalColor at
 * minScale. The two scroll callbacks blend between those states by the percentage they receive.
 * Colours start at 0 (fully transparent) until their setters are called.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import navigator.NavigatorTitleView;

/**
 * A title drawn in selectedColor at full size when selected, and in normalColor scaled down to
 * minScale otherwise; both move gradually while its page is left or entered.
 */
public class ScaleTransitionPagerTitleView extends AppCompatTextView implements NavigatorTitleView {
    /**
     * One evaluator is shared by all instances.
     */
    private static final ArgbEvaluator ARGB = new ArgbEvaluator();

    private int normalColor;
    private int selectedColor;
    private float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        applyScale(1f);
    }

    @Override
    public void onUnselected(int index, int totalCount) {
        setTextColor(normalColor);
        applyScale(minScale);
    }

    @Override
    public void onPageScrolled(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) ARGB.evaluate(leavePercent, selectedColor, normalColor));
        // Scale moves linearly from 1 toward minScale. With minScale 0.75 and leavePercent 0.4 the
        // result is 1 - 0.25 × 0.4 = 0.9.
        applyScale(1f + (minScale - 1f) * leavePercent);
    }

    @Override
    public void onPageScrollStateChanged(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) ARGB.evaluate(enterPercent, normalColor, selectedColor));
        // This callback receives an enter percentage and runs the same blend the other way:
        // enterPercent 0.4 gives 0.75 + 0.25 × 0.4 = 0.85.
        applyScale(minScale + (1f - minScale) * enterPercent);
    }

    private void applyScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        // Setters store the value without redrawing. A new colour or scale appears only at the
        // next selection or scroll callback.
        this.normalColor = normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
