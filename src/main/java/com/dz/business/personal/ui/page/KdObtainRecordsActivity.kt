/*
 * Shows a paged list of obtain records built from RechargeRecordVo items on a refreshable list
 * base. initView registers the recycler view and refresh layout from
 * PersonalKdObtianRecordsActivityBinding and then triggers the first refresh. createItems wraps
 * each record in a cell drawn by KdObtainRecordsItemComp, and onPageChanged sets the status view
 * to content, empty or error. The status component is attached after the title bar layout.
 */
package com.dz.business.personal.ui.page

import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.personal.base.BaseRldActivity
import com.dz.business.personal.data.KdObtainRecordsBean
import com.dz.business.personal.data.RechargeRecordVo
import com.dz.business.personal.databinding.PersonalKdObtianRecordsActivityBinding
import com.dz.business.personal.ui.component.KdObtainRecordsItemComp
import com.dz.business.personal.vm.KdObtainRecordsActivityVM
import exposure.RecyclerCell

/**
 * 看点获得记录
 */
class KdObtainRecordsActivity : BaseRldActivity<PersonalKdObtianRecordsActivityBinding, KdObtainRecordsActivityVM, KdObtainRecordsBean, RechargeRecordVo>() {
    /**
     * Status codes: 1 records loaded, 3 empty, 4 error. Other values are ignored.
     */
    override fun onPageChanged(status: Int) {
        when (status) {
            1 -> {
                (mViewModel as KdObtainRecordsActivityVM).getStatusHolder().showContent().submit()
            }

            // When nothing was found, the refresh layout is told there are no more pages, then the
            // empty view with its message is submitted.
            3 -> {
                (mViewBinding as PersonalKdObtianRecordsActivityBinding).dzRefreshLayout.updateHasMore(
                    false
                )
                (mViewModel as KdObtainRecordsActivityVM).getStatusHolder().showEmpty().withMessage("暂无看点获得记录").submit()
            }

            4 -> {
                // The error view needs a stored exception; if it is null, the current status view
                // is left unchanged.
                val requestException = (mViewModel as KdObtainRecordsActivityVM).requestException
                requestException?.let {
                    (mViewModel as KdObtainRecordsActivityVM).getStatusHolder().showError(it).submit()
                }
            }
        }
    }

    fun createCell(itemData: RechargeRecordVo): RecyclerCell<*> {
        val cell = RecyclerCell<RechargeRecordVo>()
        cell.setViewClass(KdObtainRecordsItemComp::class.java)
        cell.setViewData(itemData)
        return cell
    }

    /**
     * Maps records to cells one for one, keeping their order; no records means no cells.
     */
    override fun createItems(data: List<RechargeRecordVo>): List<RecyclerCell<*>> {
        return ArrayList<RecyclerCell<*>>().apply {
            data.forEach {
                add(createCell(it))
            }
        }
    }


    override fun initView() {
        val rvList = (mViewBinding as PersonalKdObtianRecordsActivityBinding).rvList
        setRecyclerView(rvList)

        // Refresh is called only once both views have been handed to the base.
        val dzRefreshLayout = (mViewBinding as PersonalKdObtianRecordsActivityBinding).dzRefreshLayout
        setRefreshLayout(dzRefreshLayout)

        (mViewModel as KdObtainRecordsActivityVM).refresh()
    }

    override fun initListener() {

    }

    /**
     * Attaching after layoutTitle places the status views after the title bar instead of covering
     * it.
     */
    override fun createStatusComponent(): StatusComponent {
        return StatusComponent.forActivity(this)
            .attachAfterLayout((mViewBinding as PersonalKdObtianRecordsActivityBinding).layoutTitle)
    }


}
