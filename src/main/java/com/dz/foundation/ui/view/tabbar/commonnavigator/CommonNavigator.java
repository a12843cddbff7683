/*
 * Rebuilds its whole view tree in init: a title container, inside a HorizontalScrollView unless in
 * adjust mode, filled from the adapter, with the adapter's indicator laid over the titles in the
 * same frame so both scroll together. init runs only while attached to a tab bar: on attach, on
 * setAdapter and on adapter change notices. After each layout, onLayout records every title's
 * bounds in positions and hands them to the indicator; page scrolling and scrollToSelected then
 * use those bounds. selectedIndex outlives rebuilds, so a rebuilt row keeps its selection.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import indicator.ChannelTitleStyle;
import navigator.NavigatorAdapter;
import navigator.NavigatorIndicator;
import navigator.NavigatorTitleView;

/**
 * The navigator of a {@link com.dz.foundation.ui.view.tabbar.DzTabBar}: a row of titles from a
 * {@link NavigatorAdapter}, with the adapter's indicator drawn over them. The titles scroll
 * sideways when they do not fit, unless adjust mode shares the width out among them. The views are
 * built when the navigator is set on the tab bar, and again when the adapter changes.
 */
public class CommonNavigator extends FrameLayout {
    private NavigatorAdapter adapter;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private NavigatorIndicator indicator;
    private LinearLayout.LayoutParams tabLayoutParams;
    private boolean adjustMode;
    private boolean followTouch = true;
    private int scrollSideOffset;
    private boolean attached;
    /**
     * Starts at 0, so the first title is selected when the views are first built, before any page
     * is selected.
     */
    private int selectedIndex;
    /**
     * Title bounds in the coordinates of the frame holding the titles and the indicator, rebuilt
     * on every layout; empty until the first layout.
     */
    private final List<NavigatorIndicator.PositionData> positions = new ArrayList<>();

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Notices that arrive before the navigator is attached are ignored; onAttachToTabBar
            // builds from the current data anyway.
            if (attached) {
                init();
            }
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public NavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(NavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            // The old adapter is unregistered so its later changes no longer rebuild this
            // navigator.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        if (attached) {
            init();
        }
    }

    /** Layout params given to every title (copied per title). */
    public void setTabLayoutParams(LinearLayout.LayoutParams params) {
        // Takes effect at the next init, as does setAdjustMode.
        this.tabLayoutParams = params;
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /** When true the titles scroll along with the pager; otherwise only a selection scrolls them. */
    public boolean isFollowTouch() {
        return followTouch;
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    /** Room kept between a selected title and the edge it is scrolled to. */
    public int getScrollSideOffset() {
        return scrollSideOffset;
    }

    public void setScrollSideOffset(int scrollSideOffset) {
        this.scrollSideOffset = scrollSideOffset;
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    /** True when the titles are wider than the navigator, so the row scrolls. */
    public boolean isScrollable() {
        // Always false in adjust mode, where scrollView is null.
        return scrollView != null && titleContainer != null && titleContainer.getWidth() > scrollView.getWidth();
    }

    /** Called by the tab bar when this navigator is set on it. */
    public void onAttachToTabBar() {
        attached = true;
        init();
    }

    public void onDetachFromTabBar() {
        attached = false;
    }

    private void init() {
        // Everything is rebuilt from nothing, so title views from the previous adapter state are
        // discarded.
        removeAllViews();
        positions.clear();
        FrameLayout content = new FrameLayout(getContext());
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        if (adjustMode) {
            scrollView = null;
            // In adjust mode the container fills the navigator, and with no tab layout params set
            // each title gets weight 1, so 4 titles on 400 px get 100 px each.
            content.addView(titleContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            // fillViewport stretches a short row to the full width, so a few titles still fill the
            // bar.
            scrollView.setFillViewport(true);
            content.addView(titleContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            scrollView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(scrollView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        indicator = null;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            NavigatorTitleView title = adapter.getTitleView(getContext(), i);
            if (!(title instanceof View)) {
                continue;
            }
            LinearLayout.LayoutParams lp;
            if (tabLayoutParams != null) {
                // Copied so that every title owns its own params object instead of sharing the one
                // passed in.
                lp = new LinearLayout.LayoutParams(tabLayoutParams);
            } else if (adjustMode) {
                lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            } else {
                lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            titleContainer.addView((View) title, lp);
            if (i == selectedIndex) {
                title.onSelected(i, count);
            } else {
                title.onUnselected(i, count);
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            // The indicator goes into the same frame as the titles and over them, so it scrolls
            // with them and receives positions in matching coordinates.
            content.addView((View) indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            indicator.onPageSelected(selectedIndex);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            NavigatorIndicator.PositionData data = new NavigatorIndicator.PositionData();
            // Title left and right are shifted by the container's left into frame coordinates; top
            // and bottom are taken unshifted.
            data.left = titleContainer.getLeft() + v.getLeft();
            data.top = v.getTop();
            data.right = titleContainer.getLeft() + v.getRight();
            data.bottom = v.getBottom();
            // ChannelTitleStyle titles report separate content bounds for the indicator; other
            // titles use their full bounds.
            if (v instanceof ChannelTitleStyle) {
                ChannelTitleStyle measurable = (ChannelTitleStyle) v;
                data.contentLeft = titleContainer.getLeft() + measurable.getContentLeft();
                data.contentTop = measurable.getContentTop();
                data.contentRight = titleContainer.getLeft() + measurable.getContentRight();
                data.contentBottom = measurable.getContentBottom();
            } else {
                data.contentLeft = data.left;
                data.contentTop = data.top;
                data.contentRight = data.right;
                data.contentBottom = data.bottom;
            }
            positions.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
        }
        // A layout that changed size jumps to the selected title without animation, as on first
        // display.
        if (changed) {
            scrollToSelected(false);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titleContainer == null) {
            return;
        }
        int count = titleContainer.getChildCount();
        // A positive offset means the pager is between position and position + 1, and both titles
        // exist.
        if (positionOffset > 0f && position + 1 < count) {
            NavigatorTitleView current = titleAt(position);
            NavigatorTitleView next = titleAt(position + 1);
            // For example, at position 2 with offset 0.3: with selectedIndex 2, title 2 gets 0.3
            // leaving and title 3 gets 0.3; with selectedIndex 3, title 3 gets 0.7 and title 2
            // gets 0.7.
            if (selectedIndex <= position) {
                // moving right: the current page is left, the next one entered
                if (current != null) current.onPageScrolled(position, count, positionOffset, true);
                if (next != null) next.onPageScrollStateChanged(position + 1, count, positionOffset, true);
            } else {
                // moving left from position + 1
                if (next != null) next.onPageScrolled(position + 1, count, 1f - positionOffset, false);
                if (current != null) current.onPageScrollStateChanged(position, count, 1f - positionOffset, false);
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        // The scroll position is blended between centring the current title and centring the next:
        // width 400 with centres 300 and 500 gives from 100 and to 300, so offset 0.25 scrolls to
        // 150. On the last title, next is the same title, so nothing moves.
        if (scrollView != null && followTouch && position >= 0 && position < positions.size()) {
            NavigatorIndicator.PositionData current = positions.get(position);
            NavigatorIndicator.PositionData next = positions.get(Math.min(positions.size() - 1, position + 1));
            float from = current.horizontalCenter() - scrollView.getWidth() / 2f;
            float to = next.horizontalCenter() - scrollView.getWidth() / 2f;
            // HorizontalScrollView clamps scrollTo to its content, so negative targets at the
            // first titles land on 0.
            scrollView.scrollTo((int) (from + (to - from) * positionOffset), 0);
        }
    }

    public void onPageSelected(int position) {
        // Stored even before the views exist, so the next init selects this title.
        selectedIndex = position;
        if (titleContainer != null) {
            int count = titleContainer.getChildCount();
            for (int i = 0; i < count; i++) {
                NavigatorTitleView title = titleAt(i);
                if (title == null) continue;
                if (i == position) {
                    title.onSelected(i, count);
                } else {
                    title.onUnselected(i, count);
                }
            }
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        // Does nothing before the first layout fills positions; that layout then scrolls to the
        // selection.
        scrollToSelected(true);
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    private NavigatorTitleView titleAt(int index) {
        // Children that are not NavigatorTitleView yield null, which every caller skips.
        View v = titleContainer.getChildAt(index);
        return v instanceof NavigatorTitleView ? (NavigatorTitleView) v : null;
    }

    /** Brings the selected title into view: centred when following touch, else past the side offset. */
    private void scrollToSelected(boolean smooth) {
        // Also covers a selectedIndex beyond the titles, such as after the adapter shrinks.
        if (scrollView == null || selectedIndex < 0 || selectedIndex >= positions.size()) {
            return;
        }
        NavigatorIndicator.PositionData data = positions.get(selectedIndex);
        int width = scrollView.getWidth();
        int scrollX = scrollView.getScrollX();
        int target;
        if (followTouch) {
            target = data.horizontalCenter() - width / 2;
        } else if (data.left - scrollSideOffset < scrollX) {
            target = data.left - scrollSideOffset;
        } else if (data.right + scrollSideOffset > scrollX + width) {
            target = data.right + scrollSideOffset - width;
        } else {
            return;
        }
        if (smooth) {
            scrollView.smoothScrollTo(target, 0);
        } else {
            scrollView.scrollTo(target, 0);
        }
    }
}
