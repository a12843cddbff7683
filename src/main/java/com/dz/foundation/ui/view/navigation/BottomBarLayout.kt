/*
 * Builds one tab view per TabItemBean in a horizontal row, each tab taking an equal share of the
 * width, and keeps a parallel list of holders so state can be applied by index. Selection goes
 * through setSelect whether it comes from a tap or from code: it restyles the old and new tabs
 * from their beans, then calls the listener. currentPosition is the single record of the selected
 * index and is -1 after each setTabItems.
 */
package com.dz.foundation.ui.view.navigation

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import tabbar.OnTabSelectListener

/**
 * The main screen's bottom bar: one tab (icon over text, with a red dot) per TabItemBean. A tap or
 * setSelect selects a tab; the listener hears of the tab left and the tab selected, or of a tab
 * selected again.
 */
class BottomBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** One tab: its texts, its page and the resources of its two states. */
    class TabItemBean {
        var tabName: String = ""
        var tabText: String = ""
        var tab_fragment: Fragment? = null
        var bigIcon: Boolean = false
        var icon_res_selected: Int = 0
        var icon_res_unselected: Int = 0
        var text_color_selected: Int = 0
        var text_color_unselected: Int = 0
    }

    private class TabHolder(val root: View, val icon: ImageView, val text: TextView, val redDot: View)

    /**
     * tabItems and tabs are filled together, so index i in one always matches index i in the
     * other; applyState relies on that.
     */
    private val tabItems = ArrayList<TabItemBean>()
    private val tabs = ArrayList<TabHolder>()
    private var currentPosition = -1
    private var listener: OnTabSelectListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener?) {
        this.listener = listener
    }

    /** Replaces the tabs; none is selected until setSelect. */
    fun setTabItems(items: List<TabItemBean>) {
        removeAllViews()
        tabItems.clear()
        tabs.clear()
        currentPosition = -1
        items.forEachIndexed { index, bean ->
            tabItems.add(bean)
            val holder = createTab(bean)
            // The tap captures its own index, so a tap on the current tab reaches setSelect as a
            // reselect.
            holder.root.setOnClickListener { setSelect(index) }
            tabs.add(holder)
            // Zero width with weight 1 splits the bar evenly: four tabs on a bar with 360 px of
            // room get 90 px each.
            addView(holder.root, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            applyState(index, false)
        }
    }

    fun bindTabs(items: List<TabItemBean>) = setTabItems(items)

    fun setSelect(position: Int) {
        if (position !in tabs.indices) return
        // A repeated selection only reports onTabReselected; no styling changes.
        if (position == currentPosition) {
            listener?.onTabReselected(position)
            return
        }
        val previous = currentPosition
        // currentPosition is updated before any callback, so a listener calling
        // getCurrentTabPosition already sees the new tab.
        currentPosition = position
        // On the first selection previous is -1, so no onTabUnselected is sent.
        if (previous in tabs.indices) {
            applyState(previous, false)
            listener?.onTabUnselected(previous)
        }
        applyState(position, true)
        listener?.onTabSelected(position)
    }

    /** The selected tab, or -1 before any selection. */
    fun getCurrentTabPosition(): Int = currentPosition

    fun showRedDot(position: Int) {
        // getOrNull turns an out-of-range position into a no-op.
        tabs.getOrNull(position)?.redDot?.visibility = View.VISIBLE
    }

    fun hideRedDot(position: Int) {
        tabs.getOrNull(position)?.redDot?.visibility = View.GONE
    }

    private fun createTab(bean: TabItemBean): TabHolder {
        // Big-icon tabs show a 40 dp icon and hide their text; the others show a 24 dp icon over
        // the label.
        val iconSize = dp(if (bean.bigIcon) 40 else 24)
        val root = LinearLayout(context).apply {
            orientation = VERTICAL
            gravity = Gravity.CENTER
        }
        val iconFrame = FrameLayout(context)
        val icon = ImageView(context)
        iconFrame.addView(icon, FrameLayout.LayoutParams(iconSize, iconSize))
        val redDot = View(context).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.RED)
            }
            visibility = View.GONE
        }
        // An 8 dp red circle pinned to the icon's top-end corner, hidden until showRedDot.
        iconFrame.addView(redDot, FrameLayout.LayoutParams(dp(8), dp(8), Gravity.TOP or Gravity.END))
        root.addView(iconFrame, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        val text = TextView(context).apply {
            text = bean.tabText
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            gravity = Gravity.CENTER
            visibility = if (bean.bigIcon) View.GONE else View.VISIBLE
        }
        root.addView(text, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        return TabHolder(root, icon, text, redDot)
    }

    private fun applyState(position: Int, selected: Boolean) {
        val bean = tabItems[position]
        val holder = tabs[position]
        holder.root.isSelected = selected
        val iconRes = if (selected) bean.icon_res_selected else bean.icon_res_unselected
        // A resource id of 0 means unset, so the icon and colour keep whatever they last showed.
        if (iconRes != 0) holder.icon.setImageResource(iconRes)
        val colorRes = if (selected) bean.text_color_selected else bean.text_color_unselected
        if (colorRes != 0) holder.text.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    /**
     * Rounds to the nearest pixel: 24 dp at density 1.33 is 31.92, plus 0.5 is 32.42, truncated to
     * 32.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
}
