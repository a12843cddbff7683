/*
 * Binds one book row on an author's page, showing the cover, title, optional alias, author and
 * status, with the status colour chosen by the status code. Each bind builds a SourceNode tracking
 * record and stores it on the data item. That record is reported as an exposure when
 * setRecyclerEnabled(true) is called, and as a click just before the book detail page opens on a
 * tap. A row that has never been bound reports nothing either way.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.search.R
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchAuthorPageItemBinding
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.imageload.loadRoundedImage
import app.util.DensityUtils

class SearchAuthorPageItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<SearchAuthorPageItemBinding, SearchBookInfo>(
    context, attrs, defStyleAttr
) {
    override fun initListener() {
        setClickListener(mViewBinding.clRoot) {
            mData?.apply {
                // sourceNode is assigned only in onDataChanged, so if it is null the tap still
                // opens the detail page but no click event is sent.
                sourceNode?.let {
                    DzTrackEvents.get().hiveExposureEvent()
                        .asClick(it)
                        .track()
                }
                BookDetailMR.get().bookDetail().apply {
                    bookId = mData?.bookId
                }.start()
            }
        }
    }

    override fun initView() {

    }

    override fun onDataChanged(data: SearchBookInfo?, position: Int) {
        super.onDataChanged(data, position)
        data ?: return
        mViewBinding.ivBook.loadRoundedImage(
            data.coverWap,
            DensityUtils.dpToPxInt(4),
            R.drawable.bbase_bg_default_book,
            R.drawable.bbase_bg_default_book
        )

        mViewBinding.tvBookName.text = data.bookName

        // A null or empty alias hides the alias line entirely instead of showing a bare label.
        if (!TextUtils.isEmpty(data.bookAlias)) {
            mViewBinding.tvAlias.visibility = VISIBLE
            mViewBinding.tvAlias.text = "别名：${data.bookAlias}"
        } else {
            mViewBinding.tvAlias.visibility = GONE
        }

        mViewBinding.tvAuthor.text = "作者: " + data.author
        mViewBinding.tvStatus.text = data.statusTips

        // Status 1 gets the first colour, and every other value falls through to the second.
        when(data.status) {
            1 -> {
                mViewBinding.tvStatus.setTextColor(getColorCompat(R.color.common_FF7238))
            }
            else -> {
                mViewBinding.tvStatus.setTextColor(getColorCompat(R.color.common_FF61B8FF))
            }
        }
        // The record is rebuilt on every bind so that contentPos follows the current position;
        // each nullable field falls back to an empty string.
        val sourceNode = SourceNode().apply {
            origin = "ssym"
            channelId = "qtsj"
            channelName = "作者的其他书籍"
            columnId = "gjc"
            columnName = data.keyWord ?: ""
            contentId = data.bookId ?: ""
            contentName = data.bookName ?: ""
            // For example, a row bound at position 2 reports contentPos "2".
            contentPos = position.toString()
            contentType = "book_detail"
            logId = data.bigDataDotInfoVo?.logId ?: ""
            expId = data.bigDataDotInfoVo?.expId ?: ""
            strategyId = data.bigDataDotInfoVo?.strategyId ?: ""
            strategyName = data.bigDataDotInfoVo?.strategyName ?: ""
        }

        // It is stored on the shared data object because the click and exposure handlers only see
        // mData.
        data.sourceNode = sourceNode

    }

    /**
     * Only enabling sends an exposure event; a call with false does nothing.
     */
    override fun setRecyclerEnabled(enable: Boolean) {
        if (enable) {
            mData?.sourceNode?.let {
                DzTrackEvents.get().hiveExposureEvent()
                    .asExposure(it).track()

            }
        }
    }

    override fun initData() {

    }
}
