/*
 * Shows one ColumnItem's cover, title and score. On a tap it reports the click and opens the
 * reader on that item's id.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.reader.ReaderMR
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBookStyleSingle2CompBinding
import com.dz.business.track.events.DzTrackEvents
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import track.trackClick

/**
 * One book of a store grid (BookStyleGrid1X4Comp): cover, name and score. A tap opens the book in
 * the reader, as the store's other book cells do.
 */
class BookStyleSingle2Comp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<StoreBookStyleSingle2CompBinding, ColumnItem>(context, attrs, defStyle) {

    override fun initListener() {
        setClickListener(this) {
            // The exposure click is reported only when the item has a source node. The reader
            // opens either way, with an empty book id if mData or its id is null.
            mData?.sourceNode?.let { DzTrackEvents.instance.hiveExposureEvent().asClick(it).track() }
            ReaderMR.router.reader().apply { bookId = mData?.id.orEmpty() }.start()
            it.trackClick(elementContent = mData?.title, contentId = mData?.id, contentName = mData?.title)
        }
    }

    override fun onBindData(data: ColumnItem?) {
        super.onBindData(data)
        data ?: return
        // The cover image and its tag go to the cover view together as one CoverData.
        mViewBinding.ivBookCover.onBindData(CoverData(data.img, data.bookCoverTag))
        mViewBinding.tvBookName.text = data.title
        mViewBinding.tvScore.text = data.commentScore
    }
}
