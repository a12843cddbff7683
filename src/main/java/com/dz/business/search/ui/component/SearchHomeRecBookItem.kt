/*
 * Draws one ranked book row and reports tracking for it. onDataChanged fills the rank badge,
 * cover, name, heat and tags, then builds a SourceNode and stores it on the bound SearchBookInfo.
 * The click handler sends that node as a click event and setRecyclerEnabled(true) sends it as an
 * exposure event. Both read the stored node, so neither reports anything until data has been
 * bound.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.search.R
import com.dz.business.search.data.SearchBookInfo
import com.dz.business.search.databinding.SearchHomeRecBookItemBinding
import com.dz.business.track.events.DzTrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import helper.findActivity
import app.imageload.loadRoundedImage
import app.util.DensityUtils
import app.util.KeyboardUtils

class SearchHomeRecBookItem @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<SearchHomeRecBookItemBinding, SearchBookInfo>(
  context,
  attrs,
  defStyleAttr
) {
  override fun initListener() {
    // The whole row is clickable and does nothing without data; the click event is sent only when
    // a sourceNode exists, and always before the book detail page opens with the book's bookId.
    mViewBinding.clRoot.clickView {
      mData?.let {
        KeyboardUtils.hideKeyboard(findActivity())
        it.sourceNode?.let { node ->
          DzTrackEvents.get().hiveExposureEvent().asClick(node).track()
        }
        BookDetailMR.get().bookDetail().apply {
          setBookId(mData?.bookId)
        }.start()
      }
    }
  }

  override fun onDataChanged(data: SearchBookInfo?, position: Int) {
    super.onDataChanged(data, position)
    data?.let {
      // The number shown is position + 1. Positions 0, 1 and 2 hide that number and show a rank
      // icon instead; for example, position 4 shows the text "5" and hides the icon.
      mViewBinding.tvSort.text = (position + 1).toString()
      mViewBinding.ivSort.visibility = View.VISIBLE
      mViewBinding.tvSort.visibility = View.GONE
      when (position) {
        0 -> {
          mViewBinding.ivSort.setImageResource(R.drawable.bbase_ic_rank_one_icon)
        }
        1 -> {
          mViewBinding.ivSort.setImageResource(R.drawable.bbase_ic_rank_two_icon)
        }
        2 -> {
          mViewBinding.ivSort.setImageResource(R.drawable.bbase_ic_rank_three_icon)
        }
        else -> {
          mViewBinding.ivSort.visibility = View.GONE
          mViewBinding.tvSort.visibility = View.VISIBLE
        }
      }

      // Rounds the cover corners by 3dp and passes the same default book drawable for both
      // fallback image arguments.
      mViewBinding.ivBook.loadRoundedImage(
        it.coverWap,
        DensityUtils.dpToPxInt(3),
        R.drawable.bbase_bg_default_book,
        R.drawable.bbase_bg_default_book
      )
      mViewBinding.tvBookName.text = it.bookName
      mViewBinding.tvHotNum.text = it.heat
      //上报
      val sourceNode = SourceNode()
      sourceNode.origin = "ssym"
      // A recommendType of 1 picks the ranking channel values and leaves the column fields empty.
      // Any other value picks the other channel, with keyWord (or an empty string if it is null)
      // as column name and "1" as column position.
      sourceNode.channelId = if (it.recommendType == 1) "rank" else "sswjgy"
      sourceNode.channelName = if (it.recommendType == 1) "搜索排行" else "搜索无结果页"
      sourceNode.columnId = if (it.recommendType == 1) "" else "gjc"
      sourceNode.columnName = if (it.recommendType == 1) "" else (it.keyWord ?: "")
      sourceNode.columnPos = if (it.recommendType == 1) "" else "1"
      sourceNode.contentId = it.bookId.orEmpty()
      sourceNode.contentName = it.bookName.orEmpty()
      // contentPos is zero-based, unlike the one-based rank shown in tvSort.
      sourceNode.contentPos = position.toString()
      sourceNode.contentType = "book_detail"
      // If bigDataDotInfoVo is missing, these four IDs are sent as empty strings.
      sourceNode.logId = it.bigDataDotInfoVo?.logId.orEmpty()
      sourceNode.expId = it.bigDataDotInfoVo?.expId.orEmpty()
      sourceNode.strategyId = it.bigDataDotInfoVo?.strategyId.orEmpty()
      sourceNode.strategyName = it.bigDataDotInfoVo?.strategyName.orEmpty()
      // Stored on the data so the click handler and setRecyclerEnabled reuse this same node.
      it.sourceNode = sourceNode
      // A null or empty tag list hides flTag, so a reused row does not show the previous book's
      // tags.
      if (!it.tags.isNullOrEmpty()) {
        mViewBinding.flTag.visibility = View.VISIBLE
        mViewBinding.flTag.onBindData(it.tags)
      } else {
        mViewBinding.flTag.visibility = View.GONE
      }
    }
  }

  override fun setRecyclerEnabled(enabled: Boolean) {
    // Reports exposure only when enabled is true and a node exists; false does nothing.
    if (enabled) {
      mData?.sourceNode?.let {
        DzTrackEvents.get().hiveExposureEvent().asExposure(it).track()
      }
    }
  }
}
