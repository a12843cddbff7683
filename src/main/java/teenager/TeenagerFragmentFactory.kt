/*
 * Supplies the two fragments for the teenager pages: a shelf as primary and a mode page as
 * secondary.
 */
package teenager

import androidx.fragment.app.Fragment
import app.navigation.FragmentHost
import com.dz.business.teenager.ui.page.TeenagerModeFragment
import com.dz.business.teenager.ui.page.TeenagerShelfFragment

/**
 * 定义了青少年模式.
 */
class TeenagerFragmentFactory : FragmentHost {
    override val primaryFragment: Fragment
        get() = TeenagerShelfFragment()

    override val secondaryFragment: Fragment
        get() = TeenagerModeFragment()
}
