/*
 * Shows a store screen whose channel tabs and pager are built once the view model delivers a
 * non-empty channel list along with its fragments. The first resume requests the channels. The
 * observer then builds the tab bar, sets up the ViewPager2 and starts a 15-second countdown that
 * reports the visit through the view model unless a pause cancels it. Resume and pause also send a
 * page-view event and tell the current web channel page whether it is visible.
 */
package com.dz.business.store.ui.page

import pager.PageAdapter
import android.content.Context
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.dz.business.base.search.SearchMR
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.store.R
import com.dz.business.store.data.StoreChannel
import com.dz.business.store.databinding.StoreFragmentBinding
import com.dz.business.store.vm.StoreVM
import com.dz.business.track.events.DzTrackEvents
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.TextSizeTransitionPagerTitleView
import navigator.NavigatorAdapter
import navigator.NavigatorIndicator
import navigator.NavigatorTitleView
import track.trackClick
import app.util.DensityUtils
import app.util.DisplayUtils
import app.util.Logger2
import tabbar.ViewPager2Helper

/**
 * @desc：书城
 */
class StoreFragment : BaseFragment<StoreFragmentBinding, StoreVM>() {

    /**
     * Set only after the channels are shown, so onResumed restarts the countdown only once there
     * is content to count.
     */
    private var channelReady = false
    /**
     * Held so that each restart and each pause can cancel the running countdown first.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onResumed() {
        if (channelReady) {
            startTimer()
        }
    }

    override fun initLayout() {
        // Pads the top by the status bar height so the content starts below it.
        mViewBinding.rootLayout.setPadding(
            0,
            DisplayUtils.getStatusBarHeightReflect(requireContext()),
            0,
            0
        )
    }

    override fun onFirstResume() {
        mViewModel.getStoreInfo()
    }

    override fun createStatusComponent(): StatusComponent {
        return super.createStatusComponent().setContentBackground(R.color.common_FFF8F8F8)
    }

    override fun initObservers() {
        setClickListener(mViewBinding.rlSearchRoot) {
            SearchMR.getInstance().search().start()
        }

        mViewBinding.vp.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Kept in the view model so showChannels reopens this page, without animation,
                // when the pager is set up again.
                mViewModel.currentIndex = position
            }
        })
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.channelsLiveData.observe(lifecycleOwner) {
            // Skips null or empty channel lists and the case where the view model has no
            // fragments, and in both cases the timer is not started.
            if (it.isNullOrEmpty() || mViewModel.fragments.isEmpty()) {
                return@observe
            }
            showChannels(it)
            channelReady = true
            startTimer()
        }
    }

    private fun showChannels(it: List<StoreChannel>) {
        val navigator = CommonNavigator(requireContext())
        navigator.adapter = object : NavigatorAdapter() {
            override fun getIndicator(context: Context?): NavigatorIndicator? {
                return null
            }

            override fun getCount(): Int {
                return it.size
            }

            override fun getTitleView(context: Context, index: Int): NavigatorTitleView {
                val view = TextSizeTransitionPagerTitleView(context)
                view.normalColor = ContextCompat.getColor(context, R.color.common_60_000000)
                view.selectedColor = ContextCompat.getColor(context, R.color.common_FF000000)
                view.setPadding(DensityUtils.dpToPxInt(8), 0, DensityUtils.dpToPxInt(8), 0)
                view.gravity = Gravity.BOTTOM
                // Selected tabs drop their bottom padding and go bold. Deselected ones keep 2dp of
                // bottom padding, so with bottom gravity their 18dp text sits 2dp higher than a
                // 22dp selected title.
                view.setSelectStatusChanged {
                    if (it) {
                        view.paint?.isFakeBoldText = true
                        view.setPadding(DensityUtils.dpToPxInt(8), 0, DensityUtils.dpToPxInt(8), 0)
                    } else {
                        view.paint?.isFakeBoldText = false
                        view.setPadding(
                            DensityUtils.dpToPxInt(8),
                            0,
                            DensityUtils.dpToPxInt(8),
                            DensityUtils.dpToPxInt(2)
                        )
                    }
                }
                view.text = it[index].channelName
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dpToPx(22f))
                view.selectTextSize = DensityUtils.dpToPx(22f)
                view.deselectTextSize = DensityUtils.dpToPx(18f)
                // Inside this listener, it is the listener's argument, not the channel list. A
                // click moves the pager to this tab's index and records the click.
                setClickListener(view) {
                    mViewBinding.vp.currentItem = index

                    it.trackClick(
                        elementContent = "切换频道"
                    )
                }
                return view
            }
        }
        mViewBinding.tabBar.navigator = navigator
        ViewPager2Helper.bind(mViewBinding.tabBar, mViewBinding.vp)

        mViewBinding.vp.apply {
            // Keeps as many offscreen pages as there are channels, so every channel page stays
            // created once loaded; five channels give a limit of five.
            offscreenPageLimit=it.size
            adapter = PageAdapter(requireActivity(), mViewModel.fragments)
            setCurrentItem(mViewModel.currentIndex, false)
            ViewPager2Helper.configure(this)
        }
        // Posted so the check runs after the pending layout pass of the tab bar.
        mViewBinding.tabBar.post {
            updateTabCover()
        }
    }

    private fun updateTabCover() {
        val commonNavigator = mViewBinding.tabBar.navigator as CommonNavigator
        // The cover view is shown only while the navigator reports itself scrollable; INVISIBLE
        // still keeps its space in the layout.
        if (commonNavigator.isScrollable()) {
            mViewBinding.tabCoverView.visibility = View.VISIBLE
        } else {
            mViewBinding.tabCoverView.visibility = View.INVISIBLE
        }
    }

    /**
     * web页面是否可见上报
     */
    fun setWebPageVisibleHint(isVisibleToUser: Boolean) {
        try {
            // If the fragment is detached, requireActivity throws, and that error is only logged.
            val curIndex = mViewBinding.vp.currentItem

            // Finds the current page by the tag "f" plus its position; pages that are not a
            // StoreChannelWebFragment are ignored.
            val fragment = requireActivity().supportFragmentManager
                .findFragmentByTag("f$curIndex") as? StoreChannelWebFragment
            fragment?.reportPageVisible(isVisibleToUser)

        } catch (e: Exception) {
            Logger2.error("king_store_web", "--setH5PageVisibleHint = $e")
        }
    }


    override fun initData() {
        setTitle("书城")
        applyRouteAction("store")
    }

    /**
     * 书城上报
     */
    private fun trackStoreEvent() {
        DzTrackEvents.get().hivePvEvent().setPType("store").track()
    }

    /**
     * "15s浏览到达时间": 此时页面在前台运行，15s未被打断（回到后台），才能生成曝光事件
     */
    private fun startTimer() {
        countDownTimer?.cancel()
       // Counts 15000 ms with a tick each second. Ticks only log the seconds left, and onFinish
       // reports through upScanStore.
       countDownTimer = object : CountDownTimer(15000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Logger2.info("浏览书城计时：：", "${millisUntilFinished / 1000}s")
            }

            override fun onFinish() {
                Logger2.info("浏览书城计时：：", "上报")
                mViewModel.upScanStore()
            }
        }.apply { start()  }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here means a stay shorter than 15 seconds in the foreground is never
        // reported; the next start counts from 15 seconds again.
        countDownTimer?.cancel()
        Logger2.debug("king_store_web", "--onPause = $isHidden $isVisible")
        setWebPageVisibleHint(false)
    }

    override fun onResume() {
        // The page-view event is sent on every resume, before the base class handles it.
        trackStoreEvent()
        super.onResume()
        Logger2.debug("king_store_web", "---onResume = $isHidden $isVisible")
        setWebPageVisibleHint(true)
    }
}
