/*
 * Turns one tab's coupon list into recycler cells and tracks which coupon is selected.
 * loadArguments reads the tab index, the list and the previously chosen coupon from the fragment
 * bundle, then calls selectCoupon. selectCoupon stamps each coupon with the tab index, marks the
 * coupon whose id matches and records that coupon's position and LiveData value. buildCouponItems
 * wraps each coupon in a RechargeCouponDialogItemComp cell and appends one RechargeCouponTipComp
 * cell. The tip carries the list size, or a per-tab code when the list is empty.
 */
package com.dz.business.recharge.vm

import android.os.Bundle
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.recharge.intent.RechargeCouponIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.recharge.ui.component.RechargeCouponDialogItemComp
import com.dz.business.recharge.ui.component.RechargeCouponTipComp
import exposure.RecyclerCell
import livedata.ObservableLiveData

class RechargeCouponFragmentVM : PageVM<RechargeCouponIntent>() {

    /**
     * Stays 0 when no coupon matches, which is the same value as the first item.
     */
    private var selectedPosition = 0
    private var selectedCouponLive = ObservableLiveData<RechargeCouponItemBean>()
    private var couponList = ArrayList<RechargeCouponItemBean>()
    private var tabIndex = 0

    fun buildCouponItems(
        couponData: List<RechargeCouponItemBean>?,
        actionListener: RechargeCouponDialogItemComp.ItemActionListener
    ): List<RecyclerCell<*>> {
        val items = ArrayList<RecyclerCell<*>>()
        if (couponData != null && couponData.isNotEmpty()) {
            for (item in couponData) {
                items.add(buildCouponItem(item, actionListener))
            }
        }
        val size = couponData?.size ?: 0
        // 提示项携带列表数量，列表为空时按tab改为负值
        var tipType = size
        // Worked cases: three coupons give a tip of 3, and an empty list gives -1 on tab 0, -2 on
        // tab 1 and 0 on any other tab. The list comes from the parameter, while tabIndex comes
        // from loadArguments.
        when (size) {
            0 -> {
                tipType = if (tabIndex == 0) {
                    -1
                } else if (tabIndex == 1) {
                    -2
                } else {
                    0
                }
            }
        }
        items.add(buildTipItem(tipType))
        return items
    }

    fun buildCouponItem(
        bean: RechargeCouponItemBean,
        itemActionListener: RechargeCouponDialogItemComp.ItemActionListener?
    ): RecyclerCell<RechargeCouponItemBean> {
        val cell = RecyclerCell<RechargeCouponItemBean>()
        cell.componentClass = RechargeCouponDialogItemComp::class.java
        cell.data = bean
        cell.actionListener = itemActionListener
        return cell
    }

    fun buildTipItem(tipType: Int): RecyclerCell<Int> {
        val cell = RecyclerCell<Int>()
        cell.componentClass = RechargeCouponTipComp::class.java
        cell.data = tipType
        return cell
    }

    fun loadArguments(argument: Bundle?) {
        argument?.run {
            tabIndex = getInt("tabIndex")
            // The keys match those written by RechargeCouponVM.createFragments, and both casts are
            // unchecked.
            val oldSelect = getSerializable("selectCoupon") as RechargeCouponItemBean?
            couponList = getSerializable("couponLists") as ArrayList<RechargeCouponItemBean>? ?: ArrayList()
            // A missing or null couponLists reads as an empty list.
            selectCoupon(oldSelect)
        }
    }

    fun getCouponList(): ArrayList<RechargeCouponItemBean> {
        return couponList
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    fun selectCoupon(select: RechargeCouponItemBean?) {
        for (index in couponList.withIndex()) {
            index.value.couponType = tabIndex
            // When several coupons share the matched id, the last one wins both selectedPosition
            // and the LiveData value.
            index.value.isSelected = select?.id == index.value.id
            if (index.value.isSelected) {
                selectedPosition = index.index
                // Nothing resets this LiveData when no coupon matches, so it keeps any earlier
                // value.
                selectedCouponLive.value = index.value
            }
        }
    }

    fun getSelectedCouponLive(): ObservableLiveData<RechargeCouponItemBean> {
        return selectedCouponLive
    }
}
