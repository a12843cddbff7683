/*
 * Draws one ColumnItem as a single-book row: a cover with its corner tag, title, description, an
 * optional rank tag and up to three marks. A tap sends a hive click event, opens the reader with
 * the item's id and reports the click without a rank type. The rank tag is shown only when rankVo
 * exists and both its tagId and rankName are non-empty. In that case the description is cut to one
 * line; in every other case it gets two lines and the rank tag is hidden. setRecyclerEnabled(true)
 * sends an exposure event when a source node is present.
 */
package com.dz.business.store.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.util.Logger2
import com.dz.business.base.reader.ReaderMR
import com.dz.business.store.R
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.databinding.StoreBookStyleSingle1CompBinding
import com.dz.business.track.events.DzTrackEvents
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import track.trackClick

class BookStyleSingle1Comp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<StoreBookStyleSingle1CompBinding, ColumnItem>(
    context, attrs, defStyle
) {
  
  override fun initData() {
    setClickListener(this) {
      mData?.sourceNode?.run {
        DzTrackEvents.instance.hiveExposureEvent()
            .asClick(this)
            .track()
      }
      val intent = ReaderMR.router.reader()
      // The item id serves as the book id, and an empty string is used when it is null.
      intent.bookId = mData?.id ?: ""
      intent.start()
      val sourceNode = mData?.sourceNode
      it.trackClick(
          elementContent = sourceNode?.contentName,
          channelId = sourceNode?.channelId,
          channelName = sourceNode?.channelName,
          columnId = sourceNode?.columnId,
          columnName = sourceNode?.columnName,
          contentId = sourceNode?.contentId,
          contentName = sourceNode?.contentName,
      )
    }
  }
  
  override fun onBindData(data: ColumnItem?) {
    super.onBindData(data)
    data?.let {
      mViewBinding.ivBookCover.onBindData(CoverData(it.img, it.bookCoverTag))
      mViewBinding.tvBookName.text = it.title
      mViewBinding.tvBookDesc.text = it.desc
      // The three hide branches below must stay in step: each one restores two description lines
      // and hides the rank tag.
      it.rankVo?.let { rankVo ->
        val tagId = rankVo.tagId
        if (tagId.isNullOrEmpty()) {
          mViewBinding.tvBookDesc.setLines(2)
          mViewBinding.tagRankView.setVisibility(View.GONE)
        } else {
          val rankName = rankVo.rankName
          if (rankName.isNullOrEmpty()) {
            mViewBinding.tvBookDesc.setLines(2)
            mViewBinding.tagRankView.setVisibility(View.GONE)
          } else {
            // While the rank tag is shown, the description drops to one line; the other branches
            // set it back to two.
            mViewBinding.tvBookDesc.setLines(1)
            mViewBinding.tagRankView.setVisibility(View.VISIBLE)
            // A missing tagName or index is passed as an empty string. tagId and rankName are
            // known to be non-empty at this point.
            mViewBinding.tagRankView.setData(
              rankVo.tagName ?: "",
              rankName,
              rankVo.index ?: "",
              tagId
            )
          }
        }
      } ?: let {
        // Reached when the item has no rankVo, so a reused view must not keep a rank tag from an
        // earlier binding.
        mViewBinding.tvBookDesc.setLines(2)
        mViewBinding.tagRankView.setVisibility(GONE)
      }
      // At most the first three marks are shown, and null marks pass null on.
      mViewBinding.flTag.onBindData(
          it.bookMark?.let { tags -> if (tags.size > 3) tags.subList(0, 3) else tags }
      )
    }
  }
  
  override fun initListeners() {}
  
  override fun initViews() {
    setBackgroundColor(ContextCompat.getColor(context, R.color.common_card_FFFFFFFF))
  }
  
  /**
   * Every call with true logs and sends a new exposure event for the bound source node, and false
   * does nothing.
   */
  override fun setRecyclerEnabled(enabled: Boolean) {
    if (enabled) {
      Logger2.helper.debug("recyclerView曝光(上报)", "一行单本曝光：" + mData?.sourceNode?.contentName)
      mData?.sourceNode?.let { sourceNode ->
        DzTrackEvents.instance.hiveExposureEvent()
            .asExposure(sourceNode)
            .track()
      }
    }
  }
}
