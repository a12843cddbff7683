/*
 * Creates CategoryFragment instances for the category service and passes a sex selection to an
 * existing one.
 */
package app.category

import androidx.fragment.app.Fragment
import com.dz.business.base.category.CategoryService
import com.dz.business.category.ui.CategoryFragment

class CategoryProviderImpl : CategoryService {
    override fun showFragment(fragment: Fragment?, sex: String) {
        fragment?.apply {
            // The cast needs a CategoryFragment, such as one from createFragment; a null fragment
            // is skipped.
            val wrapFragment: CategoryFragment = this as CategoryFragment
            wrapFragment.selectSex(sex)
        }
    }

    override fun createFragment(): Fragment {
        return CategoryFragment()
    }
}
