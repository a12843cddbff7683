/*
 * Builds and caches the bottom tab setup for a two-tab screen. Each tab pairs a name with a
 * fragment from FragmentHost, plus text, colors and icons. getTabBeans fills the shared tabBeans
 * list on first use and returns that same list afterwards. getTabFragments and getSelectedTabIndex
 * read through it, so fragment order and the selected position follow the list order.
 */
package com.dz.business.teenager.vm

import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.navigation.FragmentHost
import com.dz.business.base.teenager.intent.TeenagerIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.teenager.R
import com.dz.foundation.ui.view.navigation.BottomBarLayout

/**
 * @Description 青少年模式首页
 */
class TeenagerModeActivityVM : PageVM<TeenagerIntent>() {

    /**
     * Shared cache that stays empty until getTabBeans first fills it; callers should go through
     * getTabBeans rather than read it directly.
     */
    @JvmField
    val tabBeans = ArrayList<BottomBarLayout.TabItemBean>()

    /**
     * 获取tab栏Fragment
     */
    fun createTabFragment(tabName: String): Fragment? {
        var fragment: Fragment? = null
        // Only "shelf" and "personal" map to fragments; any other name gives null, and so does a
        // null FragmentHost.instance.
        when (tabName) {
            "shelf" -> {
                fragment = FragmentHost.instance?.primaryFragment
            }

            "personal" ->                 //个人中心
                fragment = FragmentHost.instance?.secondaryFragment
        }
        return fragment
    }

    fun getTabFragments(): List<Fragment> {
        val tabFragments: MutableList<Fragment> = ArrayList()
        for (bean in getTabBeans()) {
            // The non-null assertion relies on getTabBeans skipping any tab whose fragment came
            // back null.
            tabFragments.add(bean.tab_fragment!!)
        }
        return tabFragments
    }

    fun getSelectedTabIndex(): Int {
        var position = 0
        if (routeIntent != null) {
            val selectedTabName = routeIntent?.selectTab
            // The scan never breaks, so with duplicate names the last match wins. With no route
            // intent or no match the first tab (0) is selected.
            for (i in getTabBeans().indices) {
                if (TextUtils.equals(getTabBeans()[i].tabName, selectedTabName)) {
                    position = i
                }
            }
        }
        return position
    }

    fun getTabBeans(): ArrayList<BottomBarLayout.TabItemBean> {
        // A non-empty list means it was already built, and returning early stops repeat calls from
        // adding duplicate tabs. If both fragments were null the list stays empty and the build
        // runs again on the next call.
        if (tabBeans.size > 0) {
            return tabBeans
        }
        val tabTexts = arrayOf("书架", "我的")
        val tabNames = arrayOf("shelf", "personal")
        val tabIconSelected = intArrayOf(R.drawable.teenager_ic_bookshelf_selected, R.drawable.teenager_ic_personal_selected)
        val tabIconUnselected =
            intArrayOf(R.drawable.teenager_ic_bookshelf_normal, R.drawable.teenager_ic_personal_normal)
        val textColorSelected = R.color.common_FFD53003
        val textColorUnselected = R.color.common_FF555555
        // i indexes parallel arrays, so texts, names and icons must stay in the same order. If the
        // shelf fragment is null, "personal" ends up at index 0.
        for (i in 0..1) {
            val fragment = createTabFragment(tabNames[i]) ?: continue
            val tabItemBean = BottomBarLayout.TabItemBean()
            tabItemBean.bigIcon = false
            tabItemBean.tabText = tabTexts[i]
            tabItemBean.tabName = tabNames[i]
            tabItemBean.tab_fragment = fragment
            tabItemBean.text_color_selected = textColorSelected
            tabItemBean.text_color_unselected = textColorUnselected
            tabItemBean.icon_res_selected = tabIconSelected[i]
            tabItemBean.icon_res_unselected = tabIconUnselected[i]
            tabBeans.add(tabItemBean)
        }
        return tabBeans
    }

}
