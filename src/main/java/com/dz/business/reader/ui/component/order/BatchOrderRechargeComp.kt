/*
 * Builds the batch-purchase panel from a BatchOrderBean: one list cell per gear, plus a pay-way
 * chooser. The panel keeps exactly one gear selected, and sends both gear and pay-way choices out
 * through the PayListener. Set that listener before binding, since the first valid gear is
 * reported as selected while the cells are being built.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.reader.data.BatchOrderBean
import com.dz.business.reader.data.BatchOrderGear
import com.dz.business.reader.data.PayWayBean
import com.dz.business.reader.databinding.ReaderBatchOrderRechargeCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import exposure.RecyclerCell
import action.ActionListenerHolder
import app.recharge.GearSelectListener
import app.recharge.PayListener
import app.recharge.PayWayListener

class BatchOrderRechargeComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBatchOrderRechargeCompBinding, BatchOrderBean>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<PayListener> {
    override var mActionListener: PayListener? = null

    override fun initViews() {}

    override fun initListener() {}

    override fun initData() {}

    override fun onBindData(data: BatchOrderBean?) {
        super.onBindData(data)
        data?.let {
            setViewData(it)
        }
    }

    /**
     * Keeps selection single across the list. Each cell's gear is compared with == to the tapped
     * one, and only cells whose isSelected changes are redrawn. Every cell is cast to
     * BatchOrderGear, so a cell holding other data would throw.
     */
    private val gearSelectListener = object : GearSelectListener {
        override fun selectGear(data: BatchOrderGear) {
            mViewBinding.rvMoney.getAllCells().forEach { cell ->
                (cell.getViewData() as BatchOrderGear).let { mData ->
                    if (mData == data) {
                        // Only a not yet selected gear triggers the selection callback
                        if (!mData.isSelected) {
                            mData.isSelected = true
                            mViewBinding.rvMoney.updateCell(cell, mData)
                            notifyGearSelected(mData)
                        }
                    } else if (mData.isSelected) {
                        mData.isSelected = false
                        mViewBinding.rvMoney.updateCell(cell, mData)
                    }
                }
            }
        }
    }

    private fun setViewData(data: BatchOrderBean) {
        data.batchOrderGearInfo?.let {
            setGearInfo(it)
        }
        // setGearInfo runs first and may already have shown the chooser. This hides it again
        // whenever showZffs is not 1.
        if (data.showZffs != 1) {
            mViewBinding.compPayWay.visibility = GONE
        }
        // The pay-way chooser is bound only when allZcList is non-null. Its selections are passed
        // straight up to the PayListener.
        data.allZcList?.let { it ->
            mViewBinding.compPayWay.setActionListener(object : PayWayListener {
                override fun onPayWaySelected(data: RechargePayWayBean) {
                    notifyPayWaySelected(data)
                }
            })
            mViewBinding.compPayWay.onBindData(PayWayBean().apply {
                title = data.title2
                isValid = data.isValidBatchOrderGear()
                payWayItemList = it
            })
        }
    }

    private fun setGearInfo(list: List<BatchOrderGear>) {
        mViewBinding.rvMoney.addCells(buildGearCells(list))
    }

    fun buildGearCells(moneyCards: List<BatchOrderGear>): List<RecyclerCell<BatchOrderGear>> {
        val comps = ArrayList<RecyclerCell<BatchOrderGear>>()
        var firstSelectedIndex = -1
        // Picks the first gear with valid == 1, marks it selected and reports it at once. For
        // example, valid values [0, 1, 1] select index 1. The other gears keep the isSelected they
        // arrived with.
        moneyCards.forEachIndexed { index, moneyCard ->
            moneyCard?.let {
                if (moneyCard.valid == 1 && firstSelectedIndex == -1) {
                    moneyCard.isSelected = true
                    firstSelectedIndex = index
                    notifyGearSelected(moneyCard)
                }
                comps.add(createGearCell(it))
            }
        }
        return comps
    }

    fun createGearCell(data: BatchOrderGear): RecyclerCell<BatchOrderGear> {
        return RecyclerCell<BatchOrderGear>().apply {
            // Gears with valid == 1 get the tappable item and the shared selection listener. All
            // others get the invalid item, so they cannot be picked by tapping.
            setViewClass(if (data.valid == 1) BatchOrderGearItemComp::class.java else BatchOrderInvalidGearItemComp::class.java)
            setViewData(data)
            if (data.valid == 1) {
                setActionListener(gearSelectListener)
            }
        }
    }

    fun notifyPayWaySelected(data: RechargePayWayBean) {
        mActionListener?.selectPayWay(data)
    }

    fun notifyGearSelected(data: BatchOrderGear) {
        mActionListener?.selectGear(data)
        // The chooser is shown only when showZffs is 1 and the gear's isEnough is not 1. For
        // example, showZffs 1 with isEnough 0 shows it, while isEnough 1 or unbound data hides it.
        if (mData?.showZffs == 1 && data.isEnough != 1) {
            mViewBinding.compPayWay.visibility = VISIBLE
        } else {
            mViewBinding.compPayWay.visibility = GONE
        }
    }
}
