/*
 * Renders a single-line, centred tab title whose colour and pixel text size follow the navigator's
 * selection callbacks. onSelected and onUnselected set the end state and report the change through
 * the optional selectStatusChanged callback. The two scroll callbacks blend colour by the given
 * percentage, and blend size only when both sizes are set. Sizes and colours start at 0 until
 * their setters are called.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import navigator.NavigatorTitleView;

/**
 * A title whose colour and text size move between normalColor/deselectTextSize and
 * selectedColor/selectTextSize as its page is left or entered (sizes in px; a size of 0 leaves the
 * text size alone). selectStatusChanged is told true or false on each selection change.
 */
public class TextSizeTransitionPagerTitleView extends AppCompatTextView implements NavigatorTitleView {
    private static final ArgbEvaluator ARGB = new ArgbEvaluator();

    private int normalColor;
    private int selectedColor;
    private float selectTextSize;
    private float deselectTextSize;
    /**
     * Receives true from onSelected and false from onUnselected. The scroll callbacks never call
     * it, and a null value means nobody is told.
     */
    private Function1<Boolean, Unit> selectStatusChanged;

    public TextSizeTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        applySize(selectTextSize);
        if (selectStatusChanged != null) {
            selectStatusChanged.invoke(true);
        }
    }

    @Override
    public void onUnselected(int index, int totalCount) {
        setTextColor(normalColor);
        applySize(deselectTextSize);
        if (selectStatusChanged != null) {
            selectStatusChanged.invoke(false);
        }
    }

    @Override
    public void onPageScrolled(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // At leavePercent 0 the colour is still selectedColor, and at 1 it has become normalColor.
        setTextColor((Integer) ARGB.evaluate(leavePercent, selectedColor, normalColor));
        // Size is blended only when both sizes are positive; otherwise only the colour changes
        // during a scroll. For example, select 18 and deselect 14 at leavePercent 0.5 give 16px.
        if (selectTextSize > 0 && deselectTextSize > 0) {
            applySize(selectTextSize + (deselectTextSize - selectTextSize) * leavePercent);
        }
    }

    @Override
    public void onPageScrollStateChanged(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) ARGB.evaluate(enterPercent, normalColor, selectedColor));
        if (selectTextSize > 0 && deselectTextSize > 0) {
            // For example, enterPercent 0.25 with sizes 14 and 18 gives 14 + 4 × 0.25 = 15px.
            applySize(deselectTextSize + (selectTextSize - deselectTextSize) * enterPercent);
        }
    }

    private void applySize(float px) {
        // A size of 0 or less is ignored. This means setting only one of the two sizes still lets
        // onSelected or onUnselected apply that one.
        if (px > 0) {
            // The size is taken as raw pixels, so callers must convert sp or dp values themselves.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        }
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public float getSelectTextSize() {
        return selectTextSize;
    }

    public void setSelectTextSize(float selectTextSize) {
        // Setting a size does not resize the text straight away. It takes effect at the next
        // callback.
        this.selectTextSize = selectTextSize;
    }

    public float getDeselectTextSize() {
        return deselectTextSize;
    }

    public void setDeselectTextSize(float deselectTextSize) {
        this.deselectTextSize = deselectTextSize;
    }

    public Function1<Boolean, Unit> getSelectStatusChanged() {
        return selectStatusChanged;
    }

    public void setSelectStatusChanged(Function1<Boolean, Unit> selectStatusChanged) {
        this.selectStatusChanged = selectStatusChanged;
    }
}
