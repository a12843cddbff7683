/*
 * Shows the search home list, with cells built by a SearchHomeVM from a SearchHomeBean. showHome
 * replaces every cell at once, and scrollToTop resets the scroll position. subscribeObserver
 * watches the view model's history live data and pushes each new list into the matching history
 * cells in place, without rebuilding the other cells. As with the suggestion list, the soft
 * keyboard is hidden once scrolling starts.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.search.data.SearchHomeBean
import com.dz.business.search.databinding.SearchHomeCompBinding
import com.dz.business.search.vm.SearchHomeVM
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import helper.ActivityHelper
import app.util.KeyboardUtils
import app.component.getComponentVM

class SearchHomeComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<SearchHomeCompBinding, String>(
    context, attrs, defStyleAttr
) {

    /**
     * Public and nullable; while it is null, showHome ends with an empty list and
     * subscribeObserver registers no history observer.
     */
    var mViewModel: SearchHomeVM? = null

    override fun initView() {
        // With no item animator, the full clear-and-append in showHome runs without the default
        // change animations.
        mViewBinding.rvSearchHome.setItemAnimator(null)
    }

    override fun initListener() {
        mViewBinding.rvSearchHome.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Hide the soft keyboard as soon as the list starts moving
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    KeyboardUtils.hideKeyboard(ActivityHelper.getActivity(this@SearchHomeComp))
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    override fun initAttributes(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        mViewModel = getComponentVM(SearchHomeVM::class.java)
    }

    override fun initData() {
    }

    fun showHome(data: SearchHomeBean) {
        mViewBinding.rvSearchHome.clearCells()
        // With no view model, buildItems is skipped and orEmpty turns the null into an empty list,
        // so the list is simply left cleared.
        val list = mViewModel?.buildItems(data)
        mViewBinding.rvSearchHome.appendCells(list.orEmpty())
    }

    override fun subscribeObserver(owner: LifecycleOwner) {
        super.subscribeObserver(owner)
        // Refresh the history cell whenever the search history changes
        mViewModel?.getHistoryLiveData()?.observe(owner) { list ->
            mViewBinding.rvSearchHome.allCells?.let {
                // If there are no cells yet, the history update is dropped.
                if (it.isNotEmpty()) {
                    for (cell in it) {
                        // Cells are matched by their view class, so every SearchHomeHistoryComp
                        // cell gets the new list; if no such cell exists, nothing changes.
                        if (cell.viewClass == SearchHomeHistoryComp::class.java) {
                            mViewBinding.rvSearchHome.updateCell(cell, list)
                        }
                    }
                }
            }
        }
    }

    fun scrollToTop() {
        mViewBinding.rvSearchHome.scrollToPosition(0)
    }

}
