/*
 * Shows one list of coupons whose type comes from the fragment's "type" argument, defaulting to 0
 * when it is absent. initData hands the binding's recycler view and refresh layout to the list
 * base, stores the type in the view model's page2 and, for most types, starts a load. createItems
 * turns each CouponVo into a cell drawn by CouponItemComp, and onPageChanged switches the status
 * view between content, empty and error. Type 1 is refreshed from onVisible instead of initData.
 */
package com.dz.business.personal.ui.page

import com.dz.business.personal.R
import com.dz.business.personal.base.BaseRldFragment
import com.dz.business.personal.data.CouponBean
import com.dz.business.personal.data.CouponVo
import com.dz.business.personal.databinding.PersonalCouponFragmentBinding
import com.dz.business.personal.ui.component.CouponItemComp
import com.dz.business.personal.vm.CouponFragmentVM
import exposure.RecyclerCell

class CouponFragment : BaseRldFragment<PersonalCouponFragmentBinding, CouponFragmentVM, CouponBean, CouponVo>() {

    override fun initData() {
        // Both views are handed to the base before any refresh is started further down.
        val rvList = (mViewBinding as PersonalCouponFragmentBinding).rvList
        setRecyclerView(rvList)
        val dzRefreshLayout = (mViewBinding as PersonalCouponFragmentBinding).dzRefreshLayout
        setRefreshLayout(dzRefreshLayout)

        // Type 1 is loaded on demand in loadDataIfNeeded, every other type right away
        (mViewModel as CouponFragmentVM).page2 = arguments?.getInt("type") ?: 0
        if ((mViewModel as CouponFragmentVM).page2 != 1) {
            (mViewModel as CouponFragmentVM).refresh()
        }
    }

    override fun initObservers() {
    }

    override fun onVisible() {
        // Runs on every visibility change that reaches this method, so type 1 is fetched again
        // each time the page reappears, while other types keep their first load.
        if ((mViewModel as CouponFragmentVM).page2 == 1) (mViewModel as CouponFragmentVM).refresh()
    }

    fun createCell(itemData: CouponVo): RecyclerCell<*> {
        val cell = RecyclerCell<CouponVo>()
        cell.setViewClass(CouponItemComp::class.java)
        cell.setViewData(itemData)
        return cell
    }

    /**
     * Keeps order and count: one cell per record, so an empty list gives no cells.
     */
    override fun createItems(data: List<CouponVo>): List<RecyclerCell<*>> {
        return ArrayList<RecyclerCell<*>>().apply {
            data.forEach {
                add(createCell(it))
            }
        }
    }

    /**
     * Status codes: 1 records loaded, 3 empty, 4 error. Any other value leaves the status view unchanged.
     */
    override fun onPageChanged(status: Int) {
        when (status) {
            1 -> {
                (mViewModel as CouponFragmentVM).getStatusHolder().showContent().submit()
            }

            // An empty result also marks the refresh layout as having no more pages; the empty
            // message has one wording for page2 == 1 and another for every other type.
            3 -> {
                (mViewBinding as PersonalCouponFragmentBinding).dzRefreshLayout.updateHasMore(false)
                (mViewModel as CouponFragmentVM).getStatusHolder().showEmpty().withIconResId(R.drawable.bbase_ic_empty_coupon)
                    .withTopHeight(118).withMessage(if ((mViewModel as CouponFragmentVM).page2 == 1) "暂无可用优惠券" else "暂无相关优惠券").submit()
            }

            4 -> {
                // When no exception is stored, no error view is submitted and the status view
                // stays as it was.
                val requestException = (mViewModel as CouponFragmentVM).requestException
                requestException?.let {
                    (mViewModel as CouponFragmentVM).getStatusHolder().showError(it)
                        .withTopHeight(118).submit()
                }
            }
        }
    }


}
