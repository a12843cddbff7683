/*
 * Adapts a fixed list of fragments to ViewPager2: the page count is the list size and each
 * position returns the fragment stored there.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListAdapter(
    fragmentActivity: FragmentActivity,
    var fragmentList: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
       return fragmentList.size;
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList.get(position);
    }
}
