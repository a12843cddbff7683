/*
 * Shows a chapter title and its body on a rounded card, with a control for reading the next
 * chapter. initData wires the click on tvReadNextChapter to the host's
 * ChapterContentActionListener, and setData only writes the two texts. The host has to assign
 * mActionListener for the click to have any effect.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.util.AttributeSet
import app.util.DensityUtils
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailChapterContentBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import action.ActionListener
import action.ActionListenerHolder

/**
 * 描述 详情页，章节内容
 */
class BookDetailChapterContentComp @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailChapterContentBinding, Any>(
  context,
  attrs,
  defStyleAttr
), ActionListenerHolder<BookDetailChapterContentComp.ChapterContentActionListener> {

  /**
   * 章节内容组件的行为监听回调接口
   */
  interface ChapterContentActionListener : ActionListener {
    /**
     * Called on each click of tvReadNextChapter, provided a listener is set.
     */
    fun onReadNextChapter()
  }

  /**
   * Null until the host assigns it; because of the safe call, clicks made while it is null do
   * nothing.
   */
  override var mActionListener: ChapterContentActionListener? = null

  override fun initView() {
    // 设置内边距
    setPadding(
      DensityUtils.dpToPxInt(8),
      DensityUtils.dpToPxInt(20),
      DensityUtils.dpToPxInt(8),
      DensityUtils.dpToPxInt(18)
    )
    applyShape(
      solidColor = getColorCompat(R.color.common_card_FFFFFFFF),
      cornerRadius = DensityUtils.dpToPxInt(8),
    )
  }

  override fun initListener() {

  }

  override fun initData() {
    with(mViewBinding) {
      setClickListener(tvReadNextChapter) {
        mActionListener?.onReadNextChapter()
      }
    }
  }

  /**
   * 刷新章节内容数据
   * @param chapterName 章节标题
   * @param chapterContent 章节正文
   */
  fun setData(chapterName: String, chapterContent: String) {
    with(mViewBinding) {
      tvTitle.text = "$chapterName"
      tvContent.text = "$chapterContent"
    }
  }
}
