/*
 * Callbacks for a tab gaining selection, losing it, or being tapped again while selected.
 */
package tabbar

/** Tab changes of a BottomBarLayout. */
interface OnTabSelectListener {
    fun onTabSelected(position: Int)

    fun onTabUnselected(position: Int)

    fun onTabReselected(position: Int)
}
