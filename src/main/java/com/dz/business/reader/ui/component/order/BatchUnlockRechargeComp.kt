/*
 * Shows a list of batch-unlock price gears and, optionally, a pay-way picker, and reports the
 * chosen gear and pay way to the host through mActionListener. onBindData hands the BatchUnlockAct
 * to setViewData, which rebuilds the gear cells and binds a PayWayBean built from allZcList to
 * compPayWay. Selection is stored on the BatchUnlockGear objects themselves through isSelected:
 * the first gear is marked and reported while its cells are built, and gearItemListener moves the
 * mark on click. The listener should be set before binding, because the default gear and default
 * pay way are reported during the bind and are dropped if mActionListener is null.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.reader.data.BatchUnlockAct
import com.dz.business.reader.data.BatchUnlockGear
import com.dz.business.reader.data.PayWayBean
import com.dz.business.reader.databinding.ReaderBatchUnlockRechargeCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.recharge.PayWayListener
import exposure.RecyclerCell
import action.ActionListener
import action.ActionListenerHolder

class BatchUnlockRechargeComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBatchUnlockRechargeCompBinding, BatchUnlockAct>(context, attrs, defStyleAttr), ActionListenerHolder<BatchUnlockRechargeComp.BatchUnlockActionListener> {
    /**
     * Callbacks the host implements to learn the current gear and pay way; both fire for defaults
     * chosen during a bind as well as for user clicks.
     */
    interface BatchUnlockActionListener : ActionListener {
        fun onPayWaySelected(payWay: RechargePayWayBean)
        fun onGearSelected(gear: BatchUnlockGear)
    }

    override var mActionListener: BatchUnlockActionListener? = null

    private fun setGearInfo(gearList: MutableList<BatchUnlockGear>) {
        // Existing cells are cleared before the new ones are added.
        mViewBinding.rvMoney.removeAllCells()
        mViewBinding.rvMoney.addCells(createGearCells(gearList))
    }

    private fun setViewData(data: BatchUnlockAct) {
        // A null gear list leaves the cells from an earlier bind in place.
        data.batchUnlockGear?.let {
            setGearInfo(it)
        }
        // Hidden unless showZffs is 1; shown again when a later bind has showZffs 1.
        if (data.showZffs != 1) {
            mViewBinding.compPayWay.visibility = View.GONE
        } else {
            mViewBinding.compPayWay.visibility = View.VISIBLE
        }

        // The listener is attached before onBindData because RechargePayWayComp reports its
        // default pay way while binding, so attaching it afterwards would miss that first
        // selection.
        data.allZcList?.let { payWayList ->
            val payWayData = PayWayBean()
            payWayData.title = data.title2
            // Marked valid here, and RechargePayWayComp copies this flag onto every pay-way item
            // it shows.
            payWayData.isValid = true
            payWayData.payWayItemList = payWayList
            mViewBinding.compPayWay.setActionListener(object : PayWayListener {
                override fun onPayWaySelected(bean: RechargePayWayBean) {
                    // 监听支付方式选中 传出
                    notifyPayWaySelected(bean)
                }
            })
            mViewBinding.compPayWay.onBindData(payWayData)
        }
    }


    override fun onBindData(data: BatchUnlockAct?) {
        super.onBindData(data)
        data?.run {
            setViewData(this)
        }
    }

    private fun createGearCells(data: MutableList<BatchUnlockGear>): MutableList<RecyclerCell<BatchUnlockGear>> {
        val list = mutableListOf<RecyclerCell<BatchUnlockGear>>()
        data.forEachIndexed { index, item ->
            item?.let {
                // Only position 0 is forced selected and reported; the other gears keep whatever
                // isSelected value they arrived with.
                if (index == 0) {
                    // 默认Selected 第一个
                    item.isSelected = true
                    notifyGearSelected(item)
                }
                createGearCell(it)?.run {
                    list.add(this)
                }
            }
        }
        return list
    }

    private fun createGearCell(data: BatchUnlockGear): RecyclerCell<BatchUnlockGear>? {
        val cell = RecyclerCell<BatchUnlockGear>()
        cell.setViewClass(BatchUnlockGearItemComp::class.java)
        cell.setViewData(data)
        cell.setItemActionListener(gearItemListener)
        return cell
    }

    /**
     * Walks every cell, comparing each gear with the clicked one through equals. Only cells whose
     * state actually changes are redrawn. Clicking the gear that is already selected redraws
     * nothing and reports nothing. Example: A selected, B clicked, so B is set true, redrawn and
     * reported, and A is set false and redrawn.
     */
    private val gearItemListener = object : BatchUnlockGearItemComp.GearClickListener {
        override fun onGearClick(gear: BatchUnlockGear) {
            mViewBinding.rvMoney.allCells.forEach {
                // The cast holds because createGearCell is the only source of cells and always
                // stores a BatchUnlockGear.
                val mGear = it.getViewData() as BatchUnlockGear
                if (mGear == gear) {
                    if (!mGear.isSelected) {
                        mGear.isSelected = true
                        mViewBinding.rvMoney.updateCell(it, mGear)
                        notifyGearSelected(mGear)
                    }
                } else {
                    if (mGear.isSelected) {
                        mGear.isSelected = false
                        mViewBinding.rvMoney.updateCell(it, mGear)
                    }
                }
            }
        }
    }

    private fun notifyPayWaySelected(payWay: RechargePayWayBean) {
        mActionListener?.onPayWaySelected(payWay)
    }

    private fun notifyGearSelected(gear: BatchUnlockGear) {
        mActionListener?.onGearSelected(gear)
    }

    /**
     * The lifecycle hooks are empty; all setup happens in onBindData.
     */
    override fun initView() {}

    override fun initListeners() {}

    override fun initData() {}
}
