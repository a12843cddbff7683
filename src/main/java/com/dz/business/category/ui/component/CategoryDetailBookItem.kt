/*
 * Binds one CategoryBookBean to a list row and opens the book's detail page when the row is
 * tapped. onBindData copies the bean's fields into the row's views, and the click listener reads
 * the bean that was bound last. Before it opens the page, the click reports the bean's source
 * node, if it has one.
 */
package com.dz.business.category.ui.component

import android.content.Context
import android.util.AttributeSet
import app.imageload.loadRoundedImage
import app.util.DensityUtils
import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.category.R
import com.dz.business.category.data.CategoryBookBean
import com.dz.business.category.databinding.CategoryDetailBookItemBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import tracker.SourceNodeTracker

/**
 * One book of a category's book list: cover, name, score, introduction, status, words and
 * readers. A tap opens the book's detail page.
 */
class CategoryDetailBookItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<CategoryDetailBookItemBinding, CategoryBookBean>(context, attrs, defStyle) {

    override fun initListener() {
        setClickListener(this) {
            // Taps before any data is bound do nothing.
            val book = mData ?: return@setClickListener
            // The report runs before the route starts, and only when sourceNode is non-null.
            book.sourceNode?.let { SourceNodeTracker.report(it) }
            // Sets bookId on the route and then starts it. Only the bound bean's bookId is passed.
            BookDetailMR.instance.bookDetail().apply {
                bookId = book.bookId
            }.start()
        }
    }

    override fun onBindData(data: CategoryBookBean?) {
        super.onBindData(data)
        // With null data, the views keep whatever the previous bind put in them; nothing is
        // cleared.
        data ?: return
        // Loads the cover with a 4 dp corner radius, converted to pixels, and passes the same
        // default book drawable for both drawable arguments.
        mViewBinding.ivBook.loadRoundedImage(
            data.coverWap, DensityUtils.dpToPxInt(4), R.drawable.bbase_bg_default_book, R.drawable.bbase_bg_default_book
        )
        mViewBinding.tvBookName.text = data.bookName
        mViewBinding.tvScore.text = data.comScore
        mViewBinding.tvDec.text = data.introduction
        mViewBinding.tvStatus.text = data.statusTips
        mViewBinding.tvWordNum.text = data.totalWordSize
        mViewBinding.tvReadNum.text = data.readUv
    }
}
