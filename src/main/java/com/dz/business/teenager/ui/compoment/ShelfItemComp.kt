/*
 * Shows one Book as a shelf item. bindData passes a non-null book to setViewData, which loads the
 * cover with 4dp rounded corners and a default placeholder, then sets the name and splits roleName
 * across two labels. Tapping the cover opens the reader for the bound book's id.
 */
package com.dz.business.teenager.ui.compoment

import android.content.Context
import android.util.AttributeSet
import app.util.TextLayoutUtils
import app.util.dpToPxInt
import com.dz.business.base.reader.ReaderMR
import com.dz.business.teenager.R
import com.dz.business.teenager.data.Book
import com.dz.business.teenager.databinding.TeenagerShelfItemCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.imageload.loadRoundedImage

class ShelfItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<TeenagerShelfItemCompBinding, Book>(context, attrs, defStyleAttr) {
    override fun initData() {}

    fun onRelease() {}

    private fun setViewData(data: Book) {
        mViewBinding.ivCover.loadRoundedImage(
            data.coverWap,
            dpToPxInt(4),
            R.drawable.bbase_bg_default_book,
            R.drawable.bbase_bg_default_book
        )
        mViewBinding.tvName.text = data.bookName
        // Without a comma, the whole roleName goes into tvRole0 and tvRole1 is not changed.
        if(!data.roleName.contains(",")){
            mViewBinding.tvRole0.text = data.roleName
        }else{
            val split = data.roleName.split(",")
            // Only the first two parts are used, so "A,B,C" shows A and at most B.
            if(split.isNotEmpty() && split.size > 1){
                val first = split[0]
                val last = split[1]
                // Measured against an 88dp width: for "Ann" and "Bo", tvRole1 is set only when the
                // result equals their combined length of 5.
                val textLayout = TextLayoutUtils.getFirstLineEndIndex(first+last, mViewBinding.tvRole0.paint, dpToPxInt(88))
                // Show the second role only when both fit on one line
                if(first.length + last.length == textLayout){
                    mViewBinding.tvRole1.text = last
                }
                mViewBinding.tvRole0.text =first
            }
        }

    }


    override fun initListener() {
        this.setClickListener(mViewBinding.ivCover) {
            // Nothing happens when no book is bound.
            mData?.bookId?.let {
                openReader(it)
            }
        }
    }

    override fun bindData(data: Book?) {
        super.bindData(data)
        // A null book leaves the views as they were.
        data?.let { setViewData(it) }
    }

    /**
     * Sets bookId on the reader route before starting it.
     */
    fun openReader(secondId: String) {
        ReaderMR.router.reader().apply {
            bookId = secondId
        }.start()
    }
}
