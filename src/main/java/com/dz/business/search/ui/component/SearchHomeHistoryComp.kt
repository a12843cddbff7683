/*
 * Shows the search history as a row of tappable keyword tags and lets the user clear it. bindData
 * rebuilds the tags from the list, one inflated TextView per entry, or collapses the block when
 * the list is empty. Tapping the delete area hides the keyboard and opens a confirm dialog. Only
 * after the user confirms is the clearing handed to the registered HistoryActionListener; this
 * component never changes the list itself.
 */
package com.dz.business.search.ui.component

import action.ActionListener
import action.ActionListenerHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import com.dz.business.base.BBaseMR
import app.config.AppConfigSource
import com.dz.business.search.R
import com.dz.business.search.databinding.SearchHomeHistoryCompBinding
import app.util.KeyboardUtils
import app.util.dp
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import helper.ActivityHelper
import java.util.LinkedList

class SearchHomeHistoryComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<SearchHomeHistoryCompBinding, LinkedList<String>>(
    context, attrs, defStyleAttr
), ActionListenerHolder<SearchHomeHistoryComp.HistoryActionListener> {
    /**
     * While this is null, a confirmed clear does nothing, because the dialog callback uses a safe
     * call.
     */
    override var mActionListener: HistoryActionListener? = null
    override fun initData() {
    }

    override fun initListener() {
        mViewBinding.llDelete.clickView {
            KeyboardUtils.hideKeyboard(ActivityHelper.getActivity(this@SearchHomeHistoryComp))
            showClearConfirm()
        }
    }

    override fun initListeners() {

    }

    override fun bindData(list: LinkedList<String>?) {
        super<UIConstraintComponent>.bindData(list)
        // An empty or null list hides llItem and removes the top padding but leaves the old tags
        // in flTag; they are replaced only by the next non-empty bind.
        if (list.isNullOrEmpty()) {
            setPadding(0, 0, 0, 0)
            mViewBinding.llItem.visibility = View.GONE
            return
        }
        // Old tags are removed first so that binding again does not stack duplicate tags.
        mViewBinding.flTag.removeAllViews()
        for (item in list) {
            val tv = LayoutInflater.from(context).inflate(R.layout.search_history_textview, null) as TextView
            // The keyword is kept on the view and read back when it is clicked.
            tv.tag = item
            tv.clickView {
                val keyword = tv.tag as String?
                AppConfigSource.get().observeLoginState().post(keyword)
            }
            tv.text = item
            mViewBinding.flTag.addView(tv)
        }
        mViewBinding.llItem.visibility = View.VISIBLE
        setPadding(0, 8.dp, 0, 0)
    }


    /**
     * 清除搜索历史弹窗
     */
    private fun showClearConfirm() {
        val intent = BBaseMR.get().commonAlertDialog()
        intent.title = "确定删除所有搜索历史？"
        // onClearHistory runs only when the user confirms; cancelling leaves the history as it is.
        intent.onSure {
            mActionListener?.onClearHistory()
        }.start()
    }

    interface HistoryActionListener : ActionListener {
        fun onClearHistory()
    }
}
