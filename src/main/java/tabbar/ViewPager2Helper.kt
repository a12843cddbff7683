/*
 * Keeps a DzTabBar and a ViewPager2 in step. The pager's callbacks move the bar, the bar's
 * selection moves the pager, and bind syncs the starting page once. configure only changes the
 * pager's inner RecyclerView.
 */
package tabbar

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dz.foundation.ui.view.tabbar.DzTabBar

/** Joins a [DzTabBar] and a [ViewPager2]. */
object ViewPager2Helper {

    /**
     * Links the tab bar and the pager both ways: the pager's scrolls and page changes move the
     * titles and indicator, and a tab selected on the bar moves the pager to its page.
     */
    fun bind(tabBar: DzTabBar, viewPager: ViewPager2) {
        // Pager to bar: scroll offsets are passed through so the indicator can follow the finger
        // between pages.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                tabBar.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // The bar marks the settled page as selected.
            override fun onPageSelected(position: Int) {
                tabBar.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                tabBar.onPageScrollStateChanged(state)
            }
        })
        tabBar.addOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelected(position: Int) {
                // Skips the assignment when the pager is already on that page, so a selection that
                // came from the pager is not sent back to it.
                if (viewPager.currentItem != position) {
                    // Setting currentItem scrolls the pager with its default smooth scroll.
                    viewPager.currentItem = position
                }
            }

            // Nothing to do: leaving a tab needs no pager change.
            override fun onTabUnselected(position: Int) {
            }

            // Nothing to do: the pager already shows this tab's page.
            override fun onTabReselected(position: Int) {
            }
        })
        // Marks the pager's page on the bar at bind time, since no page-change callback fires for
        // the page already showing.
        tabBar.onPageSelected(viewPager.currentItem)
    }

    /** Turns off the over-scroll glow of the pager's inner list. */
    fun configure(viewPager: ViewPager2) {
        (viewPager.getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
    }
}
