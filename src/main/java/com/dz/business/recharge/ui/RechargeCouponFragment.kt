/*
 * Lists coupons and keeps exactly one of them marked as selected. A tap on an unselected item
 * clears the flag on the previous coupon, redraws both cells, records the new position and then
 * pushes the coupon into the view model's live data. The observer forwards each non-null selection
 * to the listener set through setListener. initData loads the arguments into the view model before
 * initLayout builds cells from its coupon list.
 */
package com.dz.business.recharge.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.business.base.recharge.data.RechargeCouponItemBean
import com.dz.business.base.ui.BaseFragment
import com.dz.business.recharge.databinding.RechargeCouponDialogFragmentBinding
import com.dz.business.recharge.ui.component.RechargeCouponDialogItemComp
import com.dz.business.recharge.vm.RechargeCouponFragmentVM

class RechargeCouponFragment :
    BaseFragment<RechargeCouponDialogFragmentBinding, RechargeCouponFragmentVM>(),
    RechargeCouponDialogItemComp.ItemActionListener {

    private var listener: CouponSelectListener? = null

    override fun initData() {
        mViewModel.loadArguments(getArguments())
    }

    override fun initLayout() {
        mViewBinding.rvCouponContent.clearCells()
        mViewBinding.rvCouponContent.appendCells(
            mViewModel.buildCouponItems(
                mViewModel.getCouponList(),
                this
            )
        )
    }

    override fun initObservers() {
    }

    override fun onCouponClick(i_item: Int, itemBean: RechargeCouponItemBean) {
        // Tapping the coupon that is already selected does nothing, so the listener is not
        // notified again.
        if (itemBean.isSelected) {
            return
        }
        val currentCoupon =
            mViewModel.getSelectedCouponLive().value
        if (currentCoupon != null) {
            // The old position is read before setSelectedPosition overwrites it below.
            val oldCouponPosition = mViewModel.getSelectedPosition()
            currentCoupon.isSelected = false
            mViewBinding.rvCouponContent.updateCellAt(
                oldCouponPosition,
                currentCoupon
            )
        }
        itemBean.isSelected = true
        mViewBinding.rvCouponContent.updateCellAt(i_item, itemBean)
        mViewModel.setSelectedPosition(i_item)
        // The live value is set last, after both cells are redrawn, and this triggers the observer
        // that notifies the listener.
        mViewModel.getSelectedCouponLive().setValue(itemBean)
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        mViewModel.getSelectedCouponLive().observe(lifecycleOwner, Observer { it ->
            it?.let {
                getListener()?.onCouponItemSelected(it)
            }
        })
    }

    fun getListener(): CouponSelectListener? {
        return listener
    }

    fun setListener(callBackListener: CouponSelectListener) {
        this.listener = callBackListener
    }

    interface CouponSelectListener {
        fun onCouponItemSelected(couponItem: RechargeCouponItemBean)
    }
}
