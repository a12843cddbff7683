/*
 * Adds text-bounds getters to a title view, so that an indicator can fill PositionData's content
 * fields from them.
 */
package indicator;

import navigator.NavigatorTitleView;

/**
 * A title that reports where its text sits inside it, so the indicator can follow the text rather
 * than the whole tab.
 */
public interface ChannelTitleStyle extends NavigatorTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
