/*
 * Lists recharge order records using BaseRldActivity. initView gives the base class the list and
 * refresh layout, then starts the first load. createItems turns each OrderRecordVo into a
 * RecordItemComp cell, and onPageChanged maps a status code to the shared status view.
 */
package com.dz.business.personal.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.personal.base.BaseRldActivity
import com.dz.business.personal.data.OrderRecordVo
import com.dz.business.personal.data.RechargeRecords
import com.dz.business.personal.databinding.PersonalRechargeRecordsActivityBinding
import com.dz.business.personal.ui.component.RecordItemComp
import com.dz.business.personal.vm.RechargeRecordsVM
import exposure.RecyclerCell

/**
 * 充值记录页
 *
 * @property viewModel 承载充值记录数据。
 * @property viewBinding 页面视图绑定，展示记录列表与刷新控件。
 */
class RechargeRecordsActivity : BaseRldActivity<PersonalRechargeRecordsActivityBinding, RechargeRecordsVM, RechargeRecords, OrderRecordVo>() {

    override fun initView() {
        // 设置 RecyclerView
        setRecyclerView(mViewBinding.rvList)
        // 设置刷新组件
        setRefreshLayout(mViewBinding.dzRefreshLayout)
        // 触发首次加载
        viewModel.refresh()
    }

    override fun initListeners() {
    }

    override fun observeLifecycle(owner: LifecycleOwner) {
        super.observeLifecycle(owner)
    }

    override fun createStatusComponent(): StatusComponent {
        // Attached after layoutTitle rather than over the whole page.
        return StatusComponent.forActivity(this).attachAfterLayout(mViewBinding.layoutTitle)
    }

    override fun createItems(data: List<OrderRecordVo>): List<RecyclerCell<*>> {
        val items = mutableListOf<RecyclerCell<*>>()
        data.forEach { any -> items.add(createRecordItem(any as OrderRecordVo)) }
        return items
    }

    override fun onPageChanged(status: Int) {
        // Status 1 shows content, 3 shows the empty message, and 4 shows an error only when
        // requestException is non-null. Any other code leaves the status view unchanged.
        when (status) {
            1 -> viewModel.statusHolder.showContent().submit()

            3 -> viewModel.statusHolder.showEmpty()
                .withMessage("暂无充值订单记录")
                .submit()

            4 -> {
                viewModel.requestException?.let { viewModel.statusHolder.showError(it).submit() }
            }
        }
    }

    private fun createRecordItem(vo: OrderRecordVo): RecyclerCell<*> {
        return RecyclerCell<OrderRecordVo>().apply {
            setViewClass(RecordItemComp::class.java)
            setData(vo)
        }
    }
}
