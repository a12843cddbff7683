/*
 * Shows the category screen: a tab bar of channel titles above a ViewPager2 with one page per
 * channel. On first resume the fragment asks CategoryVM for category info, unless loadBySex has
 * already asked. The view model then publishes channelData, and the observer builds the titles and
 * the pager adapter from it. Position changes flow both ways: swipes are reported through
 * onPageSelected, and positionData moves the pager.
 */
package com.dz.business.category.ui

import android.content.Context
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.dz.business.base.search.SearchMR
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.category.R
import com.dz.business.category.data.CategoryChannel
import com.dz.business.category.databinding.CategoryFragmentBinding
import com.dz.business.category.vm.CategoryVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.TextSizeTransitionPagerTitleView
import navigator.NavigatorAdapter
import navigator.NavigatorIndicator
import navigator.NavigatorTitleView
import pager.PageAdapter
import tabbar.ViewPager2Helper
import track.trackClick
import app.util.DensityUtils
import app.util.DisplayUtils

class CategoryFragment : BaseFragment<CategoryFragmentBinding, CategoryVM>() {

    /**
     * Set by loadBySex so that onFirstResume does not send a second request after a sex-specific
     * load has already started.
     */
    private var sexChosen = false

    private var sex: String? = null

    override fun initLayout() {
        setTitle("分类")
        mViewModel.setPageName("category")
        // Top padding equals the status bar height, so the search bar and tabs start below the
        // status bar.
        mViewBinding.rootLayout.setPadding(
            0,
            DisplayUtils.getStatusBarHeightReflect(requireContext()),
            0,
            0
        )
    }

    override fun onFirstResume() {
        if (!sexChosen) {
            mViewModel.getCategoryInfo(sex)
        }
    }

    override fun createStatusComponent(): StatusComponent =
        super.createStatusComponent()
            .setContentBackground(R.color.common_FFF8F8F8)

    override fun initObservers() {
        setClickListener(mViewBinding.rlSearchRoot) {
            //打开搜索
            SearchMR.getInstance().search().start()
        }
        // Reports swipes to the view model so its selection follows the pager; positionData
        // carries changes back the other way.
        mViewBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mViewModel.onPageSelected(position)
            }
        })
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.channelData.observe(lifecycleOwner) {
            // The list and mViewModel.fragments must both be non-empty before the tabs are built,
            // because titles come from the list and pages from the fragments. A null or empty
            // emission leaves the current tabs unchanged.
            if (!it.isNullOrEmpty() && mViewModel.fragments.isNotEmpty()) {
                setChannel(it)
            }
        }
        mViewModel.positionData.observe(lifecycleOwner) {
            mViewBinding.vp.currentItem = it
        }
    }

    fun loadBySex(sex: String) {
        // If there is no view binding yet, the method returns before setting sexChosen, so
        // onFirstResume still runs its own load.
        if (!this.hasViewBinding()) return
        sexChosen = true
        mViewModel.getCategoryInfo(sex)
    }

    private fun setChannel(list: List<CategoryChannel>) {
        // A new navigator and adapter are built on every channel emission, replacing the previous
        // tabs entirely.
        val battleThemeNavigator = CommonNavigator(requireContext())
        battleThemeNavigator.adapter = object : NavigatorAdapter() {
            override fun getCount(): Int = list.size

            override fun getTitleView(
                context: Context,
                index: Int
            ): NavigatorTitleView {
                val pagerTitleView =
                    TextSizeTransitionPagerTitleView(context).apply {
                        normalColor = ContextCompat.getColor(context, R.color.common_60_000000)
                        selectedColor = ContextCompat.getColor(context, R.color.common_FF000000)
                        setPadding(
                            DensityUtils.dpToPxInt(8),
                            0,
                            DensityUtils.dpToPxInt(8),
                            0
                        )
                        gravity = Gravity.BOTTOM
                        // The selected title turns bold with no bottom padding. A deselected title
                        // gets 2dp of bottom padding, which lifts its smaller 18dp text slightly
                        // off the bottom baseline set by Gravity.BOTTOM. Side padding stays 8dp in
                        // both states.
                        setSelectStatusChanged {
                            paint.isFakeBoldText = it
                            if (it) {
                                setPadding(
                                    DensityUtils.dpToPxInt(8),
                                    0,
                                    DensityUtils.dpToPxInt(8),
                                    0
                                )
                            } else {
                                setPadding(
                                    DensityUtils.dpToPxInt(8),
                                    0,
                                    DensityUtils.dpToPxInt(8),
                                    DensityUtils.dpToPxInt(2)
                                )
                            }
                        }

                        text = list[index].name
                        selectTextSize = DensityUtils.dpToPx(22f)
                        deselectTextSize = DensityUtils.dpToPx(18f)
                        // Tapping a title jumps the pager to that index with a smooth scroll and
                        // records a click event.
                        setClickListener(this) { v ->
                            mViewBinding.vp.setCurrentItem(index)
                            v.trackClick(elementId = "切换频道")

                        }
                    }
                return pagerTitleView
            }

            // No indicator is drawn; the selected tab is marked only by its text size and bold
            // weight.
            override fun getIndicator(context: Context?): NavigatorIndicator? = null
        }
        // The navigator is set before ViewPager2Helper.bind so the binding sees the new titles.
        mViewBinding.tabBar.navigator = battleThemeNavigator
        ViewPager2Helper.bind(mViewBinding.tabBar, mViewBinding.vp)
        val vp = mViewBinding.vp
        // The offscreen limit equals the channel count, so every page stays alive: with 5
        // channels, all 5 fragments are kept rather than recreated on swipe.
        vp.offscreenPageLimit = list.size
        vp.adapter =
            PageAdapter(requireActivity(), mViewModel.fragments)
        // Restores the view model's selected channel without animation, so a rebuilt pager opens
        // on the same page.
        mViewBinding.vp.setCurrentItem(mViewModel.selectedPosition, false)
    }

    //固定接口给埋点
    private fun trackPageView() {
        DzTrackEvents.get().hivePvEvent().setPType("category").track()
    }
    override fun onResume() {
        // A page-view event is recorded on every resume, before the base class resume runs.
        trackPageView()
        super.onResume()
    }

    override fun initData() {

    }
}
