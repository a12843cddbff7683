/*
 * FragmentHost implementation that builds a new StoreFragment on every getFragment() call.
 */
package storeui

import androidx.fragment.app.Fragment
import com.dz.business.store.ui.page.StoreFragment
import reddot.FragmentHost

class StoreFragmentProvider : FragmentHost {
    override fun getFragment(): Fragment {
        return StoreFragment()
    }
}
