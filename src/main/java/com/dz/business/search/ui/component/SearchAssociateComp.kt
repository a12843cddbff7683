/*
 * Shows search suggestions for a typed keyword in a RecyclerView whose cells are built by a
 * SearchAssociateVM that is obtained in initAttributes. showSuggestions throws away all current
 * cells, scrolls back to the top, records the keyword on the view model and appends the freshly
 * built cells, while clearSuggestions only empties the list. As soon as the list starts moving,
 * the soft keyboard is hidden.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.search.data.SearchAssociateBean
import com.dz.business.search.databinding.SearchAssociateCompBinding
import com.dz.business.search.vm.SearchAssociateVM
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import helper.ActivityHelper
import app.util.KeyboardUtils
import app.component.getComponentVM

class SearchAssociateComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<SearchAssociateCompBinding, String>(
    context, attrs, defStyleAttr
) {

    /**
     * Stays null until initAttributes runs; while it is null, showSuggestions does nothing at all,
     * not even clearing the old cells.
     */
    private var viewModel: SearchAssociateVM? = null

    override fun initView() {
        // With no item animator, the full clear-and-append in showSuggestions swaps the cells
        // without running the default change animations.
        mViewBinding.rlAssociate.setItemAnimator(null)
    }

    override fun initListener() {
        mViewBinding.rlAssociate.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Hide the soft keyboard as soon as the list starts moving
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    KeyboardUtils.hideKeyboard(ActivityHelper.getActivity(this@SearchAssociateComp))
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    override fun initAttributes(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        super.initAttributes(context, attrs, defStyleAttr)
        viewModel = getComponentVM(SearchAssociateVM::class.java)
    }

    override fun initData() {
    }

    fun showSuggestions(data: SearchAssociateBean) {
        viewModel?.apply {
            mViewBinding.rlAssociate.clearCells()
            // Resetting to the top keeps a new suggestion list from opening at the scroll offset
            // left by the previous one.
            mViewBinding.rlAssociate.scrollToPosition(0)
            // The keyword is stored on the view model before the cells are built from
            // suggestVoList.
            keyWord = data.keyWord
            val list = buildItems(data.suggestVoList)
            mViewBinding.rlAssociate.appendCells(list)
        }
    }

    fun clearSuggestions() {
        mViewBinding.rlAssociate.clearCells()
    }

}
