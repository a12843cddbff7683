/*
 * Tab title contract: selection callbacks plus two scroll-progress callbacks, each given the
 * title's index and the tab count.
 */
package navigator;

/**
 * A tab title of a {@link com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator}. The
 * navigator tells it when its page is selected or unselected, and while the pager scrolls how far
 * it is left (leavePercent 0..1) or entered.
 */
public interface NavigatorTitleView {
    void onSelected(int index, int totalCount);

    void onUnselected(int index, int totalCount);

    /** The page of this title is being scrolled away from; leavePercent runs from 0 to 1. */
    void onPageScrolled(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The page of this title is being scrolled to; enterPercent runs from 0 to 1. */
    void onPageScrollStateChanged(int index, int totalCount, float enterPercent, boolean leftToRight);
}
