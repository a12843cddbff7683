/*
 * Lists pay ways as cells, keeps one of them marked selected and reports that choice to a
 * PayWayListener. On bind, the default is the last item whose descId equals RechargeService's
 * recharge text, or else the first item, and the PayWayBean's isValid flag is copied onto every
 * item. A click goes to selectPayWay, which rewrites isSelected across all cells by position,
 * refreshes the list and reports the new choice.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.dz.business.base.recharge.data.RechargePayWayBean
import com.dz.business.reader.data.PayWayBean
import com.dz.business.reader.databinding.ReaderPayWayCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.recharge.PayWayListener
import exposure.RecyclerCell
import action.ActionListenerHolder
import recharge.RechargeService

class RechargePayWayComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderPayWayCompBinding, PayWayBean>(context, attrs, defStyleAttr),
    ActionListenerHolder<PayWayListener> {

    override var mActionListener: PayWayListener? = null

    private fun setPayWayList(list: List<RechargePayWayBean?>) {
        val cells = mutableListOf<RecyclerCell<RechargePayWayBean>>()
        // Falls back to position 0 when no descId matches.
        var index = 0
        val descId = RechargeService.get()?.getRechargeText()
        // 与 descId 相同的支付方式默认选中，否则选第一个
        list.forEachIndexed { i, item ->
            item?.let {
                // TextUtils.equals also treats two nulls as equal, and a later match overwrites an
                // earlier one. Example: for [A, B, C] with a matching B, index is 1; with no
                // match, A is chosen.
                if (TextUtils.equals(descId, it.descId)) {
                    index = i
                }
                // isValid becomes false when no PayWayBean is bound.
                it.isValid = mData?.isValid ?: false
                createPayWayCell(it)
            }?.run {
                cells.add(this)
            }
        }
        // An empty list or a null entry at the chosen position selects nothing. An item that is
        // already selected is not reported again, so rebinding the same beans fires no callback.
        val item = list.getOrNull(index)
        if (item != null && !item.isSelected) {
            item.isSelected = true
            notifyPayWaySelected(item)
        }
        // Added after the default is set so the cell draws selected; a rebind replaces the old cells.
        mViewBinding.rvPayWay.removeAllCells()
        mViewBinding.rvPayWay.addCells(cells)
    }

    private fun setViewData(data: PayWayBean) {
        data.payWayItemList?.run {
            setPayWayList(this)
        }
    }

    override fun onBindData(data: PayWayBean?) {
        super.onBindData(data)
        data?.run {
            setViewData(this)
        }
    }

    private fun createPayWayCell(data: RechargePayWayBean): RecyclerCell<RechargePayWayBean>? {
        val cell = RecyclerCell<RechargePayWayBean>()
        cell.setViewClass(RechargePayWayItemComp::class.java)
        cell.setViewData(data)
        cell.setItemActionListener(itemListener)
        return cell
    }

    private fun notifyPayWaySelected(item: RechargePayWayBean) {
        mActionListener?.onPayWaySelected(item)
    }

    /**
     * Clicking the selected item is ignored, so no redraw and no duplicate report happen.
     */
    private fun selectPayWay(index: Int, item: RechargePayWayBean) {
        if (item.isSelected) {
            return
        }
        mViewBinding.rvPayWay.allCells.indices.forEach {
            val mItem = mViewBinding.rvPayWay.getCell(it).getViewData() as RechargePayWayBean
            // Sets the flag at the clicked position and clears it everywhere else, so one cell
            // remains selected.
            mItem.isSelected = it == index
        }
        mViewBinding.rvPayWay.notifyDataChanged()
        notifyPayWaySelected(item)
    }

    private val itemListener = object : RechargePayWayItemComp.ActionListener {
        override fun onItemClick(index: Int, bean: RechargePayWayBean) {
            selectPayWay(index, bean)
        }
    }

    override fun initView() {
    }

    override fun initListeners() {
    }

    override fun initData() {
    }

}
