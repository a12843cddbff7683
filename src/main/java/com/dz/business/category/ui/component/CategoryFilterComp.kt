/*
 * Draws three rows of selectable tags from a CategoryConditionBean and keeps one tag checked in
 * each row. fillRow rebuilds a row from name and isCheck pairs. A tap on an unchecked tag changes
 * the bean's isCheck flags, rebuilds all three rows from mData, and then passes mData to the
 * listener. Because every tap rebuilds the rows, the checked value each click handler captured
 * always matches the bean when that handler runs.
 */
package com.dz.business.category.ui.component

import action.ActionListenerHolder
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import app.util.DensityUtils
import com.dz.business.category.R
import com.dz.business.category.data.CategoryConditionBean
import com.dz.business.category.databinding.CategoryFilterCompBinding
import com.dz.foundation.ui.view.flowlayout.TagFlowLayout
import com.dz.foundation.ui.widget.DzTextView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * The filters of a category's book list: one row of tags each for the book status, the word count
 * and the sort order, the checked one of each row marked. A tap checks that tag alone in its row
 * and hands the changed condition to the listener, which loads the list again.
 */
class CategoryFilterComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<CategoryFilterCompBinding, CategoryConditionBean>(context, attrs, defStyle),
    ActionListenerHolder<CategoryFilterComp.ActionListener> {

    /**
     * Set by the holder; while it is null, taps still change the bean and redraw the rows but tell
     * no one.
     */
    override var mActionListener: ActionListener? = null

    override fun onBindData(data: CategoryConditionBean?) {
        super.onBindData(data)
        // With null data the rows keep their old tags.
        data ?: return
        // Each check lambda holds the list of the bean bound here. A tap on index 2 of three tags
        // sets isCheck to false, false, true, so exactly one tag stays checked even if several
        // were checked before.
        fillRow(mViewBinding.flStatus, data.bookStatusVoList.map { it.name to it.isCheck }) { index ->
            data.bookStatusVoList.forEachIndexed { i, item -> item.isCheck = i == index }
        }
        fillRow(mViewBinding.flWordCount, data.wordNumList.map { it.name to it.isCheck }) { index ->
            data.wordNumList.forEachIndexed { i, item -> item.isCheck = i == index }
        }
        fillRow(mViewBinding.flSort, data.sortList.map { it.name to it.isCheck }) { index ->
            data.sortList.forEachIndexed { i, item -> item.isCheck = i == index }
        }
    }

    /**
     * Rebuilds row from tags in order, so a tag's position in tags is the index its click handler
     * passes to check.
     */
    private fun fillRow(row: TagFlowLayout, tags: List<Pair<String, Boolean>>, check: (Int) -> Unit) {
        // Clears the old tags first, so a rebind never adds a second set of views.
        row.removeAllViews()
        tags.forEachIndexed { index, (name, checked) ->
            row.addView(DzTextView(context).apply {
                text = name
                gravity = Gravity.CENTER
                textSize = 13f
                val padding = DensityUtils.dpToPxInt(10)
                // Half padding top and bottom, with integer division: 30 gives 30 left and right
                // and 15 top and bottom, and 31 gives 31 and 15.
                setPadding(padding, padding / 2, padding, padding / 2)
                // Selected state and text color both follow the checked value captured when the
                // row was built.
                isSelected = checked
                setTextColor(getColorCompat(if (checked) R.color.common_FFE55749 else R.color.common_FF555555))
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setOnClickListener {
                    // A tap on the tag that is already checked changes nothing and fires no
                    // callback.
                    if (checked) return@setOnClickListener
                    // Changes the bean before the rebuild below, so the new rows show the new
                    // choice.
                    check(index)
                    // Rebuilds every row, and replaces this view with a new one.
                    onBindData(mData)
                    // Runs after the redraw, so the listener receives mData with the new flags
                    // already set.
                    mActionListener?.onFilterChanged(mData)
                }
            })
        }
    }

    /** Told when the user checks another filter; it gets the whole condition. */
    interface ActionListener : action.ActionListener {
        /**
         * data is the whole bound condition, with all three rows' flags, not only the row that
         * changed.
         */
        fun onFilterChanged(data: CategoryConditionBean?)
    }

    /** The page's side of the filter: the same callback as [ActionListener]. */
    interface FilterListener : ActionListener
}
