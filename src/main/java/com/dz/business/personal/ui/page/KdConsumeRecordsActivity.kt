/*
 * Shows a paged list of consumption records on a refreshable list base. initView registers the
 * binding's recycler view and refresh layout and then starts the first refresh. createItems wraps
 * each ConsumeRecordVo in a cell drawn by KdConsumeRecordsComp, and onPageChanged moves the status
 * view between content, empty and error. The status component is attached after the title bar
 * layout.
 */
package com.dz.business.personal.ui.page

import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.personal.base.BaseRldActivity
import com.dz.business.personal.data.ConsumeRecordVo
import com.dz.business.personal.data.KdConsumeRecordsBean
import com.dz.business.personal.databinding.PersonalKdConsumeRecordsActivityBinding
import com.dz.business.personal.ui.component.KdConsumeRecordsComp
import com.dz.business.personal.vm.KdConsumeRecordsActivityVM
import exposure.RecyclerCell

/**
 * 消费记录
 */
class KdConsumeRecordsActivity : BaseRldActivity<PersonalKdConsumeRecordsActivityBinding, KdConsumeRecordsActivityVM, KdConsumeRecordsBean, ConsumeRecordVo>() {
    /**
     * Status codes: 1 records loaded, 3 empty, 4 error. Other values are ignored.
     */
    override fun onPageChanged(status: Int) {
        when (status) {
            1 -> {
                (mViewModel as KdConsumeRecordsActivityVM).getStatusHolder().showContent().submit()
            }

            // An empty result also marks the refresh layout as having no more pages before the
            // empty message is shown.
            3 -> {
                (mViewBinding as PersonalKdConsumeRecordsActivityBinding).dzRefreshLayout.updateHasMore(
                    false
                )
                (mViewModel as KdConsumeRecordsActivityVM).getStatusHolder().showEmpty().withMessage("暂无看点消费记录").submit()
            }

            4 -> {
                // With a null exception nothing is submitted, so the previous status view remains.
                val requestException = (mViewModel as KdConsumeRecordsActivityVM).requestException
                requestException?.let {
                    (mViewModel as KdConsumeRecordsActivityVM).getStatusHolder().showError(it).submit()
                }
            }
        }
    }

    fun createCell(itemData: ConsumeRecordVo): RecyclerCell<*> {
        val cell = RecyclerCell<ConsumeRecordVo>()
        cell.setViewClass(KdConsumeRecordsComp::class.java)
        cell.setViewData(itemData)
        return cell
    }

    /**
     * One cell per record in the same order; an empty list gives an empty cell list.
     */
    override fun createItems(data: List<ConsumeRecordVo>): List<RecyclerCell<*>> {
        return ArrayList<RecyclerCell<*>>().apply {
            data.forEach {
                add(createCell(it))
            }
        }
    }


    override fun initView() {
        val rvList = (mViewBinding as PersonalKdConsumeRecordsActivityBinding).rvList
        setRecyclerView(rvList)

        // The refresh below starts only after both the list and the refresh layout are registered.
        val dzRefreshLayout = (mViewBinding as PersonalKdConsumeRecordsActivityBinding).dzRefreshLayout
        setRefreshLayout(dzRefreshLayout)

        (mViewModel as KdConsumeRecordsActivityVM).refresh()
    }

    override fun initListener() {

    }

    /**
     * Status views are attached after layoutTitle, so they are placed after the title bar and not
     * over it.
     */
    override fun createStatusComponent(): StatusComponent {
        return StatusComponent.forActivity(this)
            .attachAfterLayout((mViewBinding as PersonalKdConsumeRecordsActivityBinding).layoutTitle)
    }


}
