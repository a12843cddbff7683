/*
 * Hosts at most one CommonNavigator as its only child and forwards page events to it, doing
 * nothing while none is set. setNavigator detaches the old navigator before attaching the new one.
 * The new one's attach call builds its views, so it must be added as a child first.
 */
package com.dz.foundation.ui.view.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

import tabbar.OnTabSelectListener;

/**
 * A tab bar: shows its navigator (titles and indicator) and passes the pager's scroll events to
 * it. selectTab selects a tab as the user does, telling the navigator and the tab listeners
 * (through which a bound pager follows, see tabbar.ViewPager2Helper).
 */
public class DzTabBar extends FrameLayout {
    private CommonNavigator navigator;
    private final List<OnTabSelectListener> tabSelectListeners = new ArrayList<>();

    public DzTabBar(Context context) {
        super(context);
    }

    public DzTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DzTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CommonNavigator getNavigator() {
        return navigator;
    }

    public void setNavigator(CommonNavigator navigator) {
        // Setting the same navigator again does nothing, so its views are not rebuilt.
        if (this.navigator == navigator) {
            return;
        }
        if (this.navigator != null) {
            this.navigator.onDetachFromTabBar();
        }
        this.navigator = navigator;
        removeAllViews();
        if (navigator != null) {
            addView(navigator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            navigator.onAttachToTabBar();
        }
    }

    public void addOnTabSelectListener(OnTabSelectListener listener) {
        tabSelectListeners.add(listener);
    }

    public void removeOnTabSelectListener(OnTabSelectListener listener) {
        tabSelectListeners.remove(listener);
    }

    /** Selects the tab at index and tells the tab listeners (reselected when it already was). */
    public void selectTab(int index) {
        // previous is read before onPageSelected, which changes the navigator's selected index;
        // read afterwards, it would always equal index.
        int previous = navigator != null ? navigator.getSelectedIndex() : -1;
        onPageSelected(index);
        // Iterating a copy lets a listener add or remove listeners during the callback.
        for (OnTabSelectListener listener : new ArrayList<>(tabSelectListeners)) {
            if (previous == index) {
                listener.onTabReselected(index);
            } else {
                // With no navigator, previous is -1, so listeners get onTabSelected only.
                if (previous >= 0) {
                    listener.onTabUnselected(previous);
                }
                listener.onTabSelected(index);
            }
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    /**
     * Also used by selectTab, so a selection made in code styles the titles exactly as a pager
     * selection does.
     */
    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (navigator != null) {
            navigator.onPageScrollStateChanged(state);
        }
    }
}
