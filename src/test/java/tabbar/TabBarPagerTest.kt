/*
 * Checks that DzTabBar and ViewPager2 stay in step once ViewPager2Helper binds them. A started
 * activity shows a 100 px tab bar above a 600 px pager, both with three entries. Each title view
 * writes its latest selected state into a map. The main looper is run until idle after each move,
 * and the whole map is compared, so every tab must report its state. Selecting a tab must move the
 * pager, and moving the pager must reselect the tabs.
 */
package tabbar

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dz.foundation.ui.view.tabbar.DzTabBar
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.indicators.LinePagerIndicator
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.TextSizeTransitionPagerTitleView
import navigator.NavigatorAdapter
import navigator.NavigatorIndicator
import navigator.NavigatorTitleView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A tab bar bound to a pager by ViewPager2Helper: each one follows the other. */
@RunWith(RobolectricTestRunner::class)
class TabBarPagerTest {

    /**
     * Three blank pages, matching the navigator's count of 3. Each page is match_parent in both
     * directions because ViewPager2 rejects pages that do not fill it.
     */
    private class Pages : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(-1, -1)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = 3
    }

    @Test
    fun selectingATabMovesThePagerAndSwipingSelectsTheTab() {
        val page = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = page.get()
        // Tab index to its latest selected state, overwritten on each change.
        val selected = mutableMapOf<Int, Boolean>()
        val tabBar = DzTabBar(activity)
        val pager = ViewPager2(activity).apply { adapter = Pages() }
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabBar, -1, 100)
            addView(pager, -1, 600)
        })
        tabBar.navigator = CommonNavigator(activity).apply {
            adapter = object : NavigatorAdapter() {
                override fun getCount() = 3
                override fun getTitleView(context: Context, index: Int): NavigatorTitleView =
                    TextSizeTransitionPagerTitleView(context).apply {
                        text = "tab$index"
                        setSelectStatusChanged { selected[index] = it }
                    }

                override fun getIndicator(context: Context?): NavigatorIndicator = LinePagerIndicator(context)
            }
        }
        // Binds only after the navigator and its adapter are set, so both sides already have three
        // entries.
        ViewPager2Helper.bind(tabBar, pager)

        tabBar.selectTab(2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pager.currentItem)
        assertEquals(mapOf(0 to false, 1 to false, 2 to true), selected)

        // false moves straight to page 1 without a smooth scroll, so one idle is enough to see the
        // tabs follow.
        pager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(mapOf(0 to false, 1 to true, 2 to false), selected)
        // Pauses, stops and destroys the activity so it does not outlive the test.
        page.pause().stop().destroy()
    }
}
