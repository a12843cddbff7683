/*
 * A reused search-result row that shows one book (cover, type tag, keyword-highlighted name,
 * author, alias or role name, and status) and opens either a web page or the book detail screen
 * when tapped. onDataChanged fills the views and then builds a SourceNode that it stores on the
 * bound SearchBookInfo. The tap handler and setRecyclerEnabled read that stored node back to send
 * click and exposure events. A row therefore sends no tracking until it has been bound at least
 * once. The recycler accessors at the end pass straight through to RecyclerCellHelper.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.base.web.WebMR
import com.dz.business.search.R
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchResultListItemBinding
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import config.UrlConfig
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import helper.ActivityHelper
import app.imageload.loadRoundedImage
import app.util.BitmapUtils
import app.util.DensityUtils
import app.util.KeyboardUtils

class SearchResultListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<SearchResultListItemBinding, SearchBookInfo>(context, attrs, defStyleAttr) {

    override fun initListener() {
        // A tap does nothing when no data is bound. Otherwise it hides the keyboard and sends a
        // click event, but only if onDataChanged has already set sourceNode. It then navigates.
        setClickListener(mViewBinding.clRoot) {
            mData?.let {
                //隐藏键盘
                KeyboardUtils.hideKeyboard(ActivityHelper.getActivity(this@SearchResultListItem))
                //埋点
                it.sourceNode?.let { source ->
                    DzTrackEvents.instance.hiveExposureEvent()
                        .asClick(source)
                        .track()
                }
                val bookType = it.bookType
                // A bookType of 4 matches the rows tagged as short play in onDataChanged, and
                // those open a web page. Every other value, including null, goes to book detail.
                if (bookType != null && bookType == 4) {
                    WebMR.get()
                        .webViewPage()
                        .let { action ->
                            action.url = ("${UrlConfig.getShortPlayUrl()}?bookId=${mData?.bookId}&needImmersive=${true}")
                            action.start()
                        }
                }else{
                    // This branch only sets the book id on the action before starting it.
                    BookDetailMR.getInstance()
                        .bookDetail()
                        .let { action ->
                            action.setBookId(mData?.bookId)
                            it.bookName = mData?.bookName
                            action.start()
                        }
                }
            }
        }
    }

    override fun initData() {
    }

    override fun onDataChanged(data: SearchBookInfo?, position: Int) {
        // The base call runs first so the component's own bookkeeping is done before the views are
        // filled.
        super.onDataChanged(data, position)
        data?.let {
            // Only position 1 gets zero top padding. Every other position gets 12dp.
            if (position == 1) {
                mViewBinding.clRoot.setPadding(0, 0, 0, 0)
            } else {
                mViewBinding.clRoot.setPadding(0, DensityUtils.dpToPxInt(12), 0, 0)
            }
            // Both rows are hidden on every bind because the view is reused. At most one is shown
            // again below, so otherwise text from an earlier item could stay visible.
            mViewBinding.tvAlias.visibility = GONE
            mViewBinding.tvRole.visibility = GONE
            mViewBinding.ivBook.loadRoundedImage(
                data.coverWap,
                DensityUtils.dpToPxInt(4),
                R.drawable.bbase_bg_default_book,
                R.drawable.bbase_bg_default_book
            )
            val bookType = data.bookType
            // bookType 2 shows the audio tag and icon, and 4 shows the short play tag and icon.
            // Anything else, null included, shows the book tag and hides the icon. The label is
            // wrapped in square brackets, as in "[label]".
            when{
                bookType!= null && bookType == 2 -> {
                    mViewBinding.tvTag.text = "[${context.getString(R.string.search_audio_book)}]"
                    mViewBinding.ivAudioBook.visibility = VISIBLE
                    mViewBinding.ivAudioBook.setImageResource(R.drawable.bbase_audio_icon)
                }
                bookType != null && bookType == 4 -> {
                    mViewBinding.tvTag.text = "[${context.getString(R.string.search_short_play)}]"
                    mViewBinding.ivAudioBook.visibility = VISIBLE
                    mViewBinding.ivAudioBook.setImageResource(R.drawable.bbase_short_play)
                }
                else -> {
                    mViewBinding.tvTag.text = "[${context.getString(R.string.search_book)}]"
                    mViewBinding.ivAudioBook.visibility = GONE
                }
            }

            // The name, author, alias and role lines all pass the same keyWord and color to
            // highlightChars, so every line is highlighted the same way.
            mViewBinding.tvBookName.text = BitmapUtils.highlightChars(
                data.bookName,
                data.keyWord,
                getColorCompat(R.color.common_FFFF5A5A)
            )
            // 作者
            mViewBinding.tvAuthor.text = SpannableStringBuilder("作者: ").apply {
                append(
                    BitmapUtils.highlightChars(
                        data.author,
                        data.keyWord,
                        getColorCompat(R.color.common_FFFF5A5A)
                    )
                )
            }
            // 别名 / 角色名
            if (!TextUtils.isEmpty(data.bookAlias)) {
                // The alias takes priority. When both alias and roleName are non-empty, only the
                // alias row appears, and when both are empty, both rows stay hidden from the reset
                // above.
                mViewBinding.tvAlias.visibility = VISIBLE
                mViewBinding.tvAlias.text = SpannableStringBuilder("别名: ").apply {
                    append(
                        BitmapUtils.highlightChars(
                            data.bookAlias,
                            data.keyWord,
                            getColorCompat(R.color.common_FFFF5A5A)
                        )
                    )
                }
            } else if (!TextUtils.isEmpty(data.roleName)) {
                mViewBinding.tvRole.visibility = VISIBLE
                mViewBinding.tvRole.text = SpannableStringBuilder("角色名: ").apply {
                    append(
                        BitmapUtils.highlightChars(
                            data.roleName,
                            data.keyWord,
                            getColorCompat(R.color.common_FFFF5A5A)
                        )
                    )
                }
            }
            //  书籍状态
            mViewBinding.tvStatus.text = data.statusTips
            // Only status 1 gets the first text color. Every other value gets the second.
            if (data.status == 1) {
                mViewBinding.tvStatus.setTextColor(getColorCompat(R.color.common_FF61B8FF))
            } else {
                mViewBinding.tvStatus.setTextColor(getColorCompat(R.color.common_FF7238))
            }
            //  曝光埋点
            val sourceNode = SourceNode().apply {
                // The node is rebuilt and replaced on every bind, so tracking always reflects the
                // latest position and item. A null keyWord, bookId, bookName or tracking info
                // becomes an empty string.
                origin = "ssym"
                // cellType 1 selects the first channel id and name pair, and any other value
                // selects the second.
                channelId = if (data.cellType == 1) "sslxy" else "ssjgy"
                channelName = if (data.cellType == 1) "搜索联想页" else "搜索结果页"
                columnId = "gjc"
                columnName = data.keyWord ?: ""
                columnPos = "0"
                contentId = data.bookId ?: ""
                contentName = data.bookName ?: ""
                // contentPos is the bind position as text, so position 3 gives "3".
                contentPos = position.toString()
                contentType = "book_detail"
                logId = data.bigDataDotInfoVo?.logId ?: ""
                expId = data.bigDataDotInfoVo?.expId ?: ""
                strategyId = data.bigDataDotInfoVo?.strategyId ?: ""
                strategyName = data.bigDataDotInfoVo?.strategyName ?: ""
            }
            data.sourceNode = sourceNode
        }
    }

    override fun setRecyclerEnabled(enabled: Boolean) {
        // An exposure event is sent each time the row is enabled with bound data that has a
        // sourceNode. Disabling sends nothing.
        if (enabled) {
            mData?.let {
                it.sourceNode?.let { source ->
                    DzTrackEvents.instance.hiveExposureEvent()
                        .asExposure(source)
                        .track()
                }
            }
        }
    }

    override fun initViews() {
    }

    override fun getRecyclerCell(): RecyclerCell<SearchBookInfo>? {
        // The helper returns an untyped cell, and the cast assumes this row is only hosted in
        // cells that carry SearchBookInfo.
        @Suppress("UNCHECKED_CAST")
        return RecyclerCellHelper.getRecyclerCell(this) as RecyclerCell<SearchBookInfo>?
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerCellHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this)
    }
}
