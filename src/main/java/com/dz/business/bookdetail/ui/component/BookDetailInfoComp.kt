/*
 * Fills the book header card with the cover, a limited-free badge, the title, the author, a length
 * and status line, and an optional rank tag that opens a tag ranking page when tapped. Everything
 * is driven by one setData call, since the init hooks are empty.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.dz.business.base.store.StoreMR
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailInfoBinding
import com.dz.foundation.ui.widget.DzTextView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.imageload.loadRoundedImage
import app.util.dp

class BookDetailInfoComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : UIConstraintComponent<BookdetailInfoBinding, Any?>(context, attrs, defStyle) {
    /**
     * Exposes the title view so callers outside the component can work with it directly.
     */
    fun getBookNameView(): DzTextView {
        return mViewBinding.tvBookName
    }

    override fun initViews() {

    }

    override fun initListeners() {

    }

    override fun initData() {

    }

    fun setData(
        bookCover: String, isLimitFree: Int, bookName: String, author: String,
        totalWordSize: String, status: String, tagName: String,
        paramRankName: String, index: String, tag: String
    ) {
        mViewBinding.run {
            // Loads the cover with 4 dp rounded corners. The default book drawable is passed in
            // both placeholder positions.
            ivCover.loadRoundedImage(
                bookCover,
                4.dp,
                R.drawable.bbase_bg_default_book,
                R.drawable.bbase_bg_default_book
            )
            // Any nonzero isLimitFree shows the badge; only 0 hides it.
            tvLimitedFree.visibility = if (isLimitFree == 0) GONE else VISIBLE
            tvBookName.text = bookName
            // The author name gets the 著 marker appended. For example, an author "A" displays as
            // "A[著]".
            tvBookAuthor.text = "$author[著]"
            // Joins totalWordSize and status with " | " on a single line.
            tvBookStatus.text = "$totalWordSize | $status"

            //榜单卡片：未配置排行榜时不展示
            if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(paramRankName)) {
                tagRankRoot.visibility = GONE
            } else {
                // The card is filled and given its click handler before being made visible. The
                // route title is tagName followed directly by paramRankName, and start() performs
                // the navigation.
                tagRankRoot.setData(tagName, paramRankName, index, tag)
                tagRankRoot.clickView {
                    StoreMR.router.tagRank().apply {
                        title = tagName + paramRankName
                        rankName = paramRankName
                        tagId = tag
                        start()
                    }
                }
                tagRankRoot.visibility = VISIBLE
            }
        }
    }

}
