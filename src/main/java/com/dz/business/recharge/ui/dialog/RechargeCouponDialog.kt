/*
 * Shows a bottom-sliding dialog where the user picks a recharge coupon from tabbed lists. initData
 * takes the optimal and preselected coupons from the route intent, shows the loading view and
 * requests both the coupon list and the rules. When the coupon list arrives, the observer builds
 * the tabs and fragments in the view model, then wires the tab bar to the pager. A pick in a
 * fragment comes back through CouponSelectListener, updates the view model's initial coupon and
 * the tip text. OK passes that coupon to the route callback. The bottom bar and top padding show
 * only on the first tab and only while its valid list is not empty.
 */
package com.dz.business.recharge.ui.dialog

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.pager.FragmentListAdapter
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.recharge.R
import com.dz.business.recharge.data.bean.RechargeCouponTabBean
import com.dz.business.recharge.databinding.RechargeCouponDialogBinding
import com.dz.business.recharge.ui.RechargeCouponFragment.CouponSelectListener
import com.dz.business.recharge.vm.RechargeCouponVM
import com.dz.foundation.ui.view.tabbar.commonnavigator.CommonNavigator
import com.dz.foundation.ui.view.tabbar.commonnavigator.indicators.LinePagerIndicator
import com.dz.foundation.ui.view.tabbar.commonnavigator.titles.ScaleTransitionPagerTitleView
import androidx.core.content.ContextCompat
import tabbar.ViewPager2Helper
import app.util.DensityUtils
import app.util.dpToPx
import app.util.dpToPxInt
import navigator.NavigatorAdapter
import navigator.NavigatorIndicator
import navigator.NavigatorTitleView

class RechargeCouponDialog(context: Context) :
    BaseDialogComp<RechargeCouponDialogBinding, RechargeCouponVM>(context),
    CouponSelectListener {

    /**
     * The 25dp value converted to pixels, used as left and right padding on each tab title.
     */
    val padding: Int = DensityUtils.dp2px(context, 25.0)

    override fun initView() {}

    override fun initListener() {
        setClickListener(mViewBinding.imgCouponClose) {
            dismiss()
        }

        // The title and rule come from the rule LiveData's current value, so both are null if the
        // rule request has not delivered yet.
        setClickListener(mViewBinding.imgCouponRuleTip) {
            RechargeMR.get().rechargeCouponRule().apply {
                type = 1
                title = mViewModel.getRuleLive().value?.title
                content = mViewModel.getRuleLive().value?.rule
            }.start()
        }

        // getInitialCoupon holds the route's selectCoupon until onCouponItemSelected replaces it,
        // so OK returns the latest pick.
        setClickListener(mViewBinding.tvOk) {
            mViewModel.getRouteIntent()?.callback
                ?.onSelectCoupon(mViewModel.getInitialCoupon())
            dismiss()
        }

        mViewBinding.vpContent.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only the first tab keeps the bottom bar. Its padding is 43dp when the valid list
                // has items and 8dp otherwise, while other tabs always get 8dp.
                if (position == 0) {
                    updateBottomBar()
                    setContentPadding(!mViewModel.isValidListEmpty())
                } else {
                    mViewBinding.rlOkRoot.visibility = View.GONE
                    mViewBinding.tvSelectCouponTip.visibility = View.GONE
                    setContentPadding(false)
                }
            }
        })
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.getCouponListLive().observe(lifecycleOwner) {
            // The order matters: setChannel reads getTabs and getFragments, so buildTabs and
            // createFragments must run first. A null list is treated as a failed load and closes
            // the dialog.
            if (it != null) {
                mViewBinding.llLoadingRoot.visibility = View.GONE
                updateBottomBar()
                mViewModel.buildTabs()
                mViewModel.createFragments(this)
                setChannel(mViewModel.getTabs())
            } else {
                dismiss()
            }
        }

        mViewModel.getRuleLive().observe(lifecycleOwner) {
        }
    }

    /**
     * Slides in from and out to the bottom.
     */
    override val enterAnim: Int get() {
        return R.anim.common_bottom_in
    }

    override val exitAnim: Int get() {
        return R.anim.common_bottom_out
    }

    fun enableCustomStyle() = true

    override fun initData() {
        dialogSetting.setCancelable(false)
        // With no route intent, nothing is requested and the loading view stays hidden.
        mViewModel.getRouteIntent()?.apply {
            mViewModel.optimalCoupon = mOptimalCoupon
            mViewModel.setInitialCoupon(selectCoupon)

            mViewBinding.llLoadingRoot.visibility = View.VISIBLE
            mViewModel.doCouponListRequest(gearType, money)
            mViewModel.doRuleRequest()
        }
    }

    override fun onCouponItemSelected(bean: RechargeCouponItemBean) {
        mViewModel.setInitialCoupon(bean)
        if (mViewModel.optimalCoupon != null) {
            // Matching is by id. For example, an optimal coupon with id 5 and a picked bean with
            // id 5 give the optimal-recommendation message. Any other id, or no optimal coupon,
            // gives the generic one-coupon message.
            if (mViewModel.optimalCoupon?.id == bean.id) {
                mViewBinding.tvSelectCouponTip.text =
                    StringBuilder("已选中最优推荐，共抵扣").append(mViewModel.getInitialCoupon()?.moneyText).toString()
                return
            }
        }
        mViewBinding.tvSelectCouponTip.text = "您已选中优惠券1张，可抵扣" + bean.moneyText
    }

    /**
     * Builds one scaling title per tab, and a tap on a title moves the pager to that index. The
     * indicator is a 20x4dp rounded line drawn 2dp off.
     */
    private fun setChannel(channels: List<RechargeCouponTabBean>) {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : NavigatorAdapter() {
            override fun getCount(): Int {
                return channels.size
            }

            override fun getTitleView(context: Context, index: Int): NavigatorTitleView {
                val simplePagerTitleView: ScaleTransitionPagerTitleView =
                    ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(context, R.color.common_FF7A7B7F)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(context, R.color.common_E55749_B45244)
                simplePagerTitleView.paint.isFakeBoldText = true
                simplePagerTitleView.text = channels[index].tabText
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dpToPx(16.0f))
                simplePagerTitleView.minScale = 1f
                simplePagerTitleView.setOnClickListener {
                    mViewBinding.vpContent.currentItem = index
                }
                simplePagerTitleView.setPadding(padding, 0, padding, 0)
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): NavigatorIndicator {
                return LinePagerIndicator(context).apply {
                    roundRadius = DensityUtils.dpToPx(2.0f)
                    yOffset = DensityUtils.dpToPx(2.0f)
                    lineWidth = DensityUtils.dpToPx(20.0f)
                    lineHeight = DensityUtils.dpToPx(4.0f)
                    mode = 2
                    colorMode = 1
                    // The context may be null, and in that case no gradient colors are set on the
                    // indicator.
                    if (context != null) {
                        gradientColors = intArrayOf(
                            ContextCompat.getColor(context, R.color.common_F06E3C_CC5E33),
                            ContextCompat.getColor(context, R.color.common_E55749_B45244)
                        )
                    }
                }
            }
        }
        mViewBinding.tabBar.navigator = commonNavigator
        // Ties tab selection and pager scrolling together. The pager's context must be a
        // FragmentActivity, or the cast below throws.
        ViewPager2Helper.bind(
            mViewBinding.tabBar,
            mViewBinding.vpContent
        )
        mViewBinding.vpContent.adapter =
            FragmentListAdapter(
                (mViewBinding.vpContent.context as FragmentActivity),
                mViewModel.getFragments()
            )
    }

    /**
     * 设置内容内边距
     *
     * @param havePadding 是否要内边距
     */
    fun setContentPadding(havePadding: Boolean) {
        // The 43dp top padding is used in the same case where the select-coupon tip is visible;
        // otherwise the padding is 8dp.
        if (havePadding) {
            mViewBinding.vpContent.setPadding(0, 43.dpToPxInt(), 0, 0)
        } else {
            mViewBinding.vpContent.setPadding(0, 8.dpToPxInt(), 0, 0)
        }
    }

    /**
     * 更新底部条
     */
    fun updateBottomBar() {
        // The OK bar and the tip are both shown exactly when the valid list is not empty, and the
        // padding follows the same test.
        mViewBinding.rlOkRoot.visibility = if (mViewModel.isValidListEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mViewBinding.tvSelectCouponTip.visibility = if (!mViewModel.isValidListEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        setContentPadding(!mViewModel.isValidListEmpty())
    }

}
