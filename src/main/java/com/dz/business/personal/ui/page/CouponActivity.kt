/*
 * Shows coupons in tabs, one page for each value in the view model's couponTypes. initListeners
 * creates one CouponFragment per type, passes that type as the "type" argument and starts loading
 * the coupon rule. loadFragment builds the tab navigator and the ViewPager2 adapter, both sized by
 * couponTypes and linked through ViewPager2Helper. The rule link opens the rule page once
 * couponRule is loaded and otherwise retries the fetch.
 */
package com.dz.business.personal.ui.page

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalCouponActivityBinding
import com.dz.business.personal.vm.CouponActivityVM
import app.util.DensityUtils
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.indicators.LinePagerIndicator
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.ScaleTransitionPagerTitleView
import navigator.NavigatorAdapter
import navigator.NavigatorIndicator
import navigator.NavigatorTitleView
import tabbar.ViewPager2Helper
import toast.ToastUtil

class CouponActivity : BaseActivity<PersonalCouponActivityBinding, CouponActivityVM>() {

    /**
     * Filled in couponTypes order, so pager position i holds the fragment for couponTypes[i].
     */
    private val fragments = mutableListOf<Fragment>()

    override fun initListeners() {
        viewModel.couponTypes.forEach {
            val couponFragment = CouponFragment()
            couponFragment.setArguments(Bundle().apply { putInt("type", it) })
            fragments.add(couponFragment)
        }
        viewModel.fetchCouponRule()
    }

    override fun loadFragment() {
        val commonNavigator = CommonNavigator(this@CouponActivity)
        commonNavigator.adapter = object : NavigatorAdapter() {
            override fun getCount(): Int {
                return viewModel.couponTypes.size
            }

            override fun getIndicator(context: Context?): NavigatorIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.roundRadius = DensityUtils.dp2px(2f)
                indicator.yOffset = DensityUtils.dp2px(0f)
                indicator.lineWidth = DensityUtils.dp2px(20f)
                indicator.lineHeight = DensityUtils.dp2px(4f)
                indicator.mode = 2
                indicator.colorMode = 1
                // Both gradient stops are the same color, so the indicator line is drawn in one
                // solid color.
                indicator.gradientColors =
                    intArrayOf(Color.parseColor("#F06E3C"), Color.parseColor("#F06E3C"))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): NavigatorTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(context, R.color.common_FF7A7B7F)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(context, R.color.common_FFF06E3C)
                (simplePagerTitleView.paint).isFakeBoldText = true
                val status = viewModel.couponTypes[index]
                // Types 1, 2 and 3 get the available, used and expired labels; any other value is
                // labelled as all.
                simplePagerTitleView.text = when (status) {
                    1 -> "可用券"
                    2 -> "已用券"
                    3 -> "过期券"
                    else -> "全部"
                }
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dp2px result is applied as raw
                // pixels.
                simplePagerTitleView.setTextSize(0, DensityUtils.dp2px(16f))
                simplePagerTitleView.setMinScale(1.0f)
                simplePagerTitleView.setOnClickListener {
                    // Tapping a title moves the pager to that tab's position.
                    viewBinding.vp.currentItem = index
                }
                return simplePagerTitleView
            }
        }
        commonNavigator.isAdjustMode = true
        viewBinding.tabBar.setNavigator(commonNavigator)
        // Links the tab bar to the pager so the two follow the same position.
        ViewPager2Helper.bind(viewBinding.tabBar, viewBinding.vp)
        viewBinding.vp.let {
            it.isUserInputEnabled = true
            it.adapter = object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    // Returns the pre-built instance instead of creating a new one, so fragments
                    // must already hold an entry for every position. It is filled in initListeners
                    // from the same couponTypes list whose size getItemCount returns.
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return viewModel.couponTypes.size
                }
            }
        }
    }

    override fun initView() {
        setClickListener(viewBinding.tvCouponRole) {
            val rule = viewModel.couponRule
            // When couponRule is null, because it is not yet loaded or the fetch failed, the tap
            // shows a network-error toast and starts another fetch, so a later tap can open the
            // rule page.
            rule?.let {
                val couponRoleIntent = PersonalMR.get().couponRole()
                couponRoleIntent.setTitle(it.title)
                couponRoleIntent.setRule(it.rule)
                couponRoleIntent.start()
            } ?: run {
                ToastUtil.showRes(R.string.personal_network_error)
                viewModel.fetchCouponRule()
            }
        }
    }
}
