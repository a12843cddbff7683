/*
 * Binds one author row in the search results: the author name is drawn with the searched keyword
 * highlighted, and a tap opens the author page for that author. Top padding depends on the row's
 * position and on whether it is the first author item.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.dz.business.base.search.SearchMR
import com.dz.business.search.R
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchAuthorItemBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.util.BitmapUtils
import app.util.DensityUtils

class SearchAuthorListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<SearchAuthorItemBinding, SearchBookInfo>(
    context, attrs, defStyleAttr
) {
    override fun initView() {

    }

    override fun initListener() {
        setClickListener(mViewBinding.llItem) {
            openAuthorPage()
        }
    }

    override fun onDataChanged(data: SearchBookInfo?, position: Int) {
        super.onDataChanged(data, position)
        // Null data leaves the previous binding on screen unchanged.
        data ?: return
        mViewBinding.tvName.text =
            BitmapUtils.highlightChars(
                data.author,
                data.keyWord,
                getColorCompat(R.color.common_FFFF5A5A)
            )
        // Only a first-author item that is not at position 0 loses its top padding; every other
        // row gets 16dp. For example, isFirstAuthorItem true at position 3 gives 0, and the same
        // flag at position 0 gives 16dp.
        if (position != 0 && data.isFirstAuthorItem) {
            mViewBinding.llRoot.setPadding(0, 0, 0, 0)
        } else {
            mViewBinding.llRoot.setPadding(0, DensityUtils.dpToPxInt(16), 0, 0)
        }
    }

    private fun openAuthorPage() {
        SearchMR.get().authorPage().apply {
            // This reads the data last bound to the row; before any bind, mData is null and the
            // page starts with a null author.
            this.author = mData?.author
        }.start()
    }

    override fun initData() {

    }

}
