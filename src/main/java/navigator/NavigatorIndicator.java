/*
 * Indicator contract: three pager callbacks plus a list of bounds, one per title. PositionData
 * holds a title's outer bounds and its text bounds in one object.
 */
package navigator;

import java.util.List;

/**
 * The indicator drawn under the titles of a
 * {@link com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator}. It follows the pager's
 * scroll and is given the place of every title after each layout.
 */
public interface NavigatorIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);

    /** Bounds of one title in the title container, and of its text where the title reports it. */
    class PositionData {
        /**
         * The content fields stay 0 unless they are filled, since PositionData sets no defaults.
         */
        public int left;
        public int top;
        public int right;
        public int bottom;
        public int contentLeft;
        public int contentTop;
        public int contentRight;
        public int contentBottom;

        public int width() {
            return right - left;
        }

        public int horizontalCenter() {
            // Uses integer division: left 100 and right 161 give width 61 and center 130.
            return left + width() / 2;
        }
    }
}
