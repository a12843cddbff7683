/*
 * Shows one tag string as a recycler item. onBindData copies non-empty text into tvTag, and
 * createRecyclerLayoutParams lets each item wrap its text in both directions.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.bookdetail.databinding.BookdetailTagItemBinding
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookDetailTagItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : UIConstraintComponent<BookdetailTagItemBinding, String>(context, attrs) {
    override fun initViews() {

    }

    /**
     * Null or empty data leaves tvTag's text unchanged, so a reused view keeps whatever it showed
     * before.
     */
    override fun onBindData(data: String?) {
        super.onBindData(data)
        data?.let {
            if (it.isNotEmpty()) {
                mViewBinding.tvTag.text = data
            }
        }
    }

    override fun initListeners() {

    }

    override fun initData() {

    }

    /**
     * Each item is sized to its own content instead of filling the row, so several tags can sit
     * side by side.
     */
    override fun createRecyclerLayoutParams(
        recyclerView: DzRecyclerView?,
        child: View?
    ): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT,
        )
    }
}
