/*
 * Supplies the category fragment to a host and, given that fragment as container, loads it for a
 * sex value; a null container is ignored.
 */
package app.tts.ui

import androidx.fragment.app.Fragment
import com.dz.business.category.ui.CategoryFragment
import fragment.FragmentHost

class CategoryFragmentFactory : FragmentHost {
  override fun getFragment(): Fragment {
    return CategoryFragment()
  }

  override fun navigateTo(container: Fragment?, sex: String) {
    container?.let { (it as CategoryFragment).loadBySex(sex) }
  }
}
