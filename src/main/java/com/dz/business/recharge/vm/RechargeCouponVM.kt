/*
 * Drives the coupon picker page. doCouponListRequest fetches the coupons for a gear into
 * couponListLive, setting null and showing a toast on error. buildTabs splits that result into a
 * usable tab 0 and an unusable tab 1, with counts in their titles. createFragments then makes one
 * RechargeCouponFragment per tab and hands each its tab index, coupon list and initialCoupon
 * through a bundle. Each of these steps reads the previous step's output, so they must run in this
 * order, and doRuleRequest separately loads rule data into ruleLive.
 */
package com.dz.business.recharge.vm

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.network.onError
import app.network.onFinish
import app.network.onStart
import app.network.onSuccess
import app.network.withTag
import app.recharge2.RechargeApi
import com.dz.business.base.data.bean.RuleBean
import com.dz.business.base.vm.PageVM
import com.dz.business.recharge.data.bean.RechargeCouponListBean
import com.dz.business.recharge.data.bean.RechargeCouponTabBean
import com.dz.business.recharge.ui.RechargeCouponFragment
import com.dz.business.base.recharge.intent.RechargeCouponIntent
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.foundation.network.requester.RequestException
import toast.ToastUtil
import livedata.ObservableLiveData

/**
 * 优惠券VM
 */
class RechargeCouponVM : PageVM<RechargeCouponIntent>() {

    /**
     * 优惠券实体类
     */
    private var selectedCoupon: RechargeCouponItemBean? = null
    /** The best coupon for the gear (from the route), marked in the tip when it is the one chosen. */
    var optimalCoupon: RechargeCouponItemBean? = null
    /**
     * Set through setInitialCoupon; createFragments passes this same object to every tab, and each
     * fragment preselects the coupon by id.
     */
    private var initialCoupon: RechargeCouponItemBean? = null
    private var ruleLive = ObservableLiveData<RuleBean>()

    /**
     * 优惠券列表的Livedata
     */
    private var couponListLive = ObservableLiveData<RechargeCouponListBean>()
    /**
     * Both lists are cleared before refilling, so repeated builds replace their contents rather
     * than appending to them.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    private val tabs: MutableList<RechargeCouponTabBean> = mutableListOf()


    /**
     * 获取优惠券列表
     *
     * @param gearNum     档位编号
     * @param gearMoney   档位价格
     */
    fun doCouponListRequest(gearNum: Int?, gearMoney: Double?) {
        RechargeApi.getApi().getCouponList()
            .withTag(pageSource)
            .withGearAndMoney(gearNum, gearMoney)
            .onFinish { }
            .onSuccess {
                // An unsuccessful or empty response leaves the previous value, while only a
                // request error clears it to null.
                if (it.isSuccess && it.data != null) {
                    couponListLive.value = it.data
                }
            }.onError { ex: RequestException ->
                couponListLive.value = null
                ToastUtil.show(ex.message)
            }.onStart { }
            .execute()

    }


    /**
     * 请求充值券规则相关信息
     */
    fun doRuleRequest() {
        // Errors are ignored here, so ruleLive keeps its last value when the request fails.
        RechargeApi.getApi().getRechargeStatus().withTag(pageSource)
            .withRuleParams(
                1,
                0
            )
            .onFinish { }
            .onSuccess {
                if (it.isSuccess && it.data != null) {
                    ruleLive.value = it.data
                }
            }.onError { ex: RequestException ->
            }.onStart { }
            .execute()
    }

    fun getFragments(): List<Fragment> {
        return fragments
    }

    fun getCouponListLive(): ObservableLiveData<RechargeCouponListBean> {
        return couponListLive
    }
    fun getSelectedCoupon(): RechargeCouponItemBean? {
        return selectedCoupon
    }

    fun getRuleLive(): ObservableLiveData<RuleBean> {
        return ruleLive
    }

    fun getInitialCoupon(): RechargeCouponItemBean? {
        return initialCoupon
    }

    fun getTabs(): List<RechargeCouponTabBean> {
        return tabs
    }

    /**
     * 构造 Fragments
     */
    fun createFragments(callBackListener: RechargeCouponFragment.CouponSelectListener) {
        fragments.clear()

        for (tab in tabs) {
            val fragment = RechargeCouponFragment()
            val bundle = Bundle()
            bundle.putInt("tabIndex", tab.tabIndex)
            bundle.putSerializable("selectCoupon", initialCoupon)
            // The tab's own list goes in as is, and a null list reads as empty in
            // RechargeCouponFragmentVM.loadArguments.
            bundle.putSerializable("couponLists", tab.couponList)
            fragment.setListener(callBackListener)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
    }

    /**
     * 构建tab页数据
     */
    fun buildTabs() {
        tabs.clear()
        val bean = couponListLive.value
        // Without a list result no tabs are built, and createFragments then produces no fragments.
        if (bean != null) {
            // For example, two valid coupons give the title "可用优惠券(2)", and a null list is titled
            // with 0 but passes null as its coupons.
            val validCount = bean.validList?.size ?: 0
            tabs.add(RechargeCouponTabBean(0, "可用优惠券($validCount)", bean.validList))
            val invalidCount = bean.invalidList?.size ?: 0
            tabs.add(RechargeCouponTabBean(1, "不可用优惠券($invalidCount)", bean.invalidList))
        }
    }

    fun setSelectedCoupon(selectedCoupon: RechargeCouponItemBean?) {
        this.selectedCoupon = selectedCoupon
    }

    fun setInitialCoupon(initialCoupon: RechargeCouponItemBean?) {
        this.initialCoupon = initialCoupon
    }

    /**
     * 可用列表是否为空
     */
    fun isValidListEmpty(): Boolean {
        // Also returns true when there is no response yet or validList is null.
        val listSize = couponListLive.value?.validList?.size ?: 0
        return listSize <= 0
    }

}
