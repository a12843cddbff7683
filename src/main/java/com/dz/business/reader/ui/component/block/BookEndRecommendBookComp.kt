package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import app.imageload.loadRoundedImage
import app.util.DensityUtils
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.databinding.ReaderBookEndRecommendCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/** The book end's recommended book (1303's readEndResponse): its title line, cover, name, author, status and size. */
class BookEndRecommendBookComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBookEndRecommendCompBinding, ReadEndResponse>(context, attrs, defStyleAttr) {

    override fun onBindData(data: ReadEndResponse?) {
        super.onBindData(data)
        val book = data?.recommendBookInfo ?: return
        mViewBinding.run {
            tvTitle.text = data.recommendBookTitle
            ivBookCover.loadRoundedImage(book.coverWap, DensityUtils.dpToPx(4))
            tvBookName.text = book.bookName
            tvAuthor.text = book.author
            tvBookStatus.text = book.statusTips
            tvBookNum.text = book.wordSizeText
        }
    }
}
