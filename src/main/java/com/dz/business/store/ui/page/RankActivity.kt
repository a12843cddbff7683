/*
 * Shows a rank page with swipeable tabs. initView pads the top bar by the status-bar height and
 * requests rank info. When bankChannelList emits a non-empty list while the view model holds
 * fragments, updateChannels builds a tab navigator with one title per channel, binds it to the
 * ViewPager2 and installs the fragment adapter. selectedIndex lives in the view model. The
 * page-change callback writes it, and each rebuild reads it, so a new emission returns to the
 * current tab.
 */
package com.dz.business.store.ui.page

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.util.DensityUtils
import app.util.DeviceUtils
import app.util.DisplayUtils
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.store.R
import com.dz.business.store.data.BankChannelVo
import com.dz.business.store.databinding.StoreActivityRankBinding
import com.dz.business.store.vm.StoreRankVM
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.indicators.LinePagerIndicator
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.TextSizeTransitionPagerTitleView
import tabbar.ViewPager2Helper
import navigator.NavigatorAdapter
import navigator.NavigatorIndicator
import navigator.NavigatorTitleView
import adapter.FragmentListAdapter
import track.trackClick

/** 排行榜页 */
class RankActivity : BaseActivity<StoreActivityRankBinding, StoreRankVM>() {

  override fun loadFragment() {
    setPageTitle("排行榜")
  }

  override fun initListeners() {
    setClickListener(viewBinding.ivBack) { finish() }
    viewBinding.vp.registerOnPageChangeCallback(
      object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
          // The selected page is saved here so that updateChannels can restore it with
          // setCurrentItem.
          viewModel.selectedIndex = position
        }
      }
    )
  }

  override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
    viewModel.bankChannelList.observe(
      lifecycleOwner,
      Observer { list ->
        if (!list.isNullOrEmpty() && viewModel.fragments.isNotEmpty()) {
          updateChannels(list)
        }
      },
    )
  }

  /**
   * Keeps the default status component with no extra anchoring or background.
   */
  override fun createStatusComponent(): StatusComponent {
    return super.createStatusComponent()
  }

  override fun initView() {
    // Top padding equals the status-bar height, so the top bar's content starts below the status
    // bar, which the immersive setup leaves transparent over the content.
    viewBinding.topBarView.setPadding(0, DisplayUtils.getStatusBarHeight(this), 0, 0)
    viewModel.loadRankInfo()
  }

  /**
   * Each call builds a new navigator and pager adapter, replacing the earlier ones instead of
   * updating them.
   */
  private fun updateChannels(list: List<BankChannelVo>) {
    val indicatorAdapter =
      object : NavigatorAdapter() {
        override fun getCount(): Int {
          // There is one tab per channel; for example, two channels give two titles.
          return list.size
        }

        override fun getTitleView(context: Context, index: Int): NavigatorTitleView {
          val colorTransitionPagerTitleView =
            TextSizeTransitionPagerTitleView(context)
          colorTransitionPagerTitleView.normalColor =
            ContextCompat.getColor(context, R.color.common_80_8F2D05)
          colorTransitionPagerTitleView.selectedColor =
            ContextCompat.getColor(context, R.color.common_FF8F2D05)
          colorTransitionPagerTitleView.paint.isFakeBoldText = true
          colorTransitionPagerTitleView.text = list.get(index).title
          // The base size goes in as pixels from dpToPx, so the unit must be COMPLEX_UNIT_PX. The
          // selected size (20dp) and deselected size (18dp) make the active tab larger.
          colorTransitionPagerTitleView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            DensityUtils.dpToPx(20f).toFloat(),
          )
          colorTransitionPagerTitleView.setSelectTextSize(DensityUtils.dpToPx(20f).toFloat())
          colorTransitionPagerTitleView.setDeselectTextSize(DensityUtils.dpToPx(18f).toFloat())
          // ViewPager2.setCurrentItem scrolls smoothly by default. The click is also tracked with
          // a fixed element content.
          setClickListener(colorTransitionPagerTitleView) {
            viewBinding.vp.setCurrentItem(index)
            it.trackClick(elementContent = "切换男生女生榜")
          }
          return colorTransitionPagerTitleView
        }

        // This draws a rounded line under the selected title, with size and offsets given in dp
        // converted to pixels. Both gradient stops use the same color, so the line is a single
        // solid color.
        override fun getIndicator(context: Context?): NavigatorIndicator? {
          val linePagerIndicator = LinePagerIndicator(context)
          linePagerIndicator.setRoundRadius(DensityUtils.dpToPx(2f).toFloat())
          linePagerIndicator.setYOffset(DensityUtils.dpToPx(4f).toFloat())
          linePagerIndicator.setLineWidth(DensityUtils.dpToPx(16f).toFloat())
          linePagerIndicator.setXOffset(DensityUtils.dpToPx(1f).toFloat())
          linePagerIndicator.setLineHeight(DensityUtils.dpToPx(4f).toFloat())
          linePagerIndicator.setMode(2)
          linePagerIndicator.setColorMode(1)
          linePagerIndicator.setGradientColors(
            intArrayOf(
              ContextCompat.getColor(this@RankActivity, R.color.common_FF8F2D05),
              ContextCompat.getColor(this@RankActivity, R.color.common_FF8F2D05),
            )
          )
          return linePagerIndicator
        }
      }
    val commonNavigator = CommonNavigator(this)
    val layoutParams =
      LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
      )
    // Each tab wraps its content and is centered in its slot.
    layoutParams.gravity = Gravity.CENTER
    commonNavigator.setTabLayoutParams(layoutParams)
    commonNavigator.setAdapter(indicatorAdapter)
    viewBinding.tabBar.setNavigator(commonNavigator)
    commonNavigator.getTitleContainer().setPadding(0, 0, 0, 0)
    // This links tabBar to vp so page changes and tab selection stay in step.
    ViewPager2Helper.bind(viewBinding.tabBar, viewBinding.vp)
    // The pager's context must be a FragmentActivity, or this cast throws ClassCastException.
    viewBinding.vp.setAdapter(FragmentListAdapter(viewBinding.vp.context as FragmentActivity, viewModel.fragments))
    // Restoring without animation avoids a visible scroll when the tabs are rebuilt.
    viewBinding.vp.setCurrentItem(viewModel.selectedIndex, false)
  }

  /**
   * The navigation bar is white, with dark icons unless the device is in dark mode. The status bar
   * uses dark text.
   */
  override fun initStatusBar() {
    getImmersionBar()
      .navigationBarColor(R.color.common_card_FFFFFFFF)
      .navigationBarDarkIcon(!DeviceUtils.isDarkMode(this))
      .statusBarDarkFont(true, 0f)
      .init()
  }
}
