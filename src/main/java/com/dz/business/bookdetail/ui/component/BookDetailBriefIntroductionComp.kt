/*
 * Shows a book's introduction text, which folds and unfolds, along with an optional row of tag
 * cells. setData stores the text and shows it with no line limit. After layout, it caps the text
 * at three lines and shows the arrow only if the text runs longer. Tag cells come from the view
 * model fetched in initView, so initView must run before setData for tags to appear. Clicks on the
 * text or the arrow go to toggleIntroduction, which uses maxLines to decide the current state,
 * flips it, rotates the arrow and reports a click event.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.util.DensityUtils
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailBriefIntroductionBinding
import com.dz.business.bookdetail.vm.BookDetailBriefIntroductionVM
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.component.getComponentVM
import track.trackClick

/**
 * 描述 详情页，简介/描述
 */
class BookDetailBriefIntroductionComp @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailBriefIntroductionBinding, Any>(
  context,
  attrs,
  defStyleAttr
) {
  /**
   * Stays null until initView runs; in that case buildTagCells is skipped and orEmpty leaves rvTag
   * visible but empty.
   */
  private var viewModel: BookDetailBriefIntroductionVM? = null
  /**
   * Kept so toggleIntroduction can put the same text back after changing the line limit.
   */
  private var introduction: String = ""

  override fun initView() {
    viewModel =
      getComponentVM(BookDetailBriefIntroductionVM::class.java)
  }

  /**
   * 刷新数据
   * @param introduction 介绍内容
   */
  fun setData(introduction: String, tagList: List<String>?) {
    this.introduction = introduction
    with(mViewBinding) {
      // Clears any earlier three-line cap so that lineCount below measures the full new text.
      tvBriefIntroduction.maxLines = Int.MAX_VALUE
      tvBriefIntroduction.text = introduction
      // lineCount is only valid after layout, so the check waits for a post; for example, 5 lines
      // collapse to 3 with the arrow shown, while 2 lines leave the arrow INVISIBLE, still taking
      // its space.
      tvBriefIntroduction.post {
        if (tvBriefIntroduction.lineCount > 3) {
          tvBriefIntroduction.maxLines = 3
          ivBriefIntroductionArrow.visibility = VISIBLE
        } else {
          ivBriefIntroductionArrow.visibility = INVISIBLE
        }
      }
    }
    // A null or empty tag list removes the row entirely with GONE.
    if (!tagList.isNullOrEmpty()) {
      val tagCells = viewModel?.buildTagCells(tagList)
      mViewBinding.rvTag.apply {
        // Clearing first stops repeated setData calls from piling up old tags.
        clearCells()
        appendCells(tagCells.orEmpty())
        visibility = VISIBLE
      }
    } else {
      mViewBinding.rvTag.visibility = GONE
    }
  }

  override fun initListener() {
    // 设置内边距
    setPadding(
      DensityUtils.dpToPxInt(8),
      DensityUtils.dpToPxInt(0),
      DensityUtils.dpToPxInt(8),
      DensityUtils.dpToPxInt(0)
    )

    applyShape(
      solidColor = getColorCompat(R.color.common_card_FFFFFFFF),
      cornerRadius = DensityUtils.dpToPxInt(12),
    )
  }

  override fun initData() {
    with(mViewBinding) {
      setClickListener(tvBriefIntroduction) {
        this@BookDetailBriefIntroductionComp.toggleIntroduction(it)
      }
      setClickListener(ivBriefIntroductionArrow) {
        this@BookDetailBriefIntroductionComp.toggleIntroduction(it)

      }
    }
  }

  /**
   * 切换描述信息折叠/展开状态
   */
  fun toggleIntroduction(view: View) {
    with(mViewBinding) {
      // The state is read only from maxLines, so a short text that was never capped counts as
      // expanded; a click then caps it at 3 with no visible change.
      if (tvBriefIntroduction.maxLines == 3) {
        tvBriefIntroduction.maxLines = Int.MAX_VALUE
        // A 180° rotation marks the expanded state; the collapse branch turns it back to 0°.
        ivBriefIntroductionArrow.animate().rotation(180f)
        view.trackClick(
          elementId = "v_arrow_bg_right",
          elementContent = "展开简介"
        )
      } else {
        tvBriefIntroduction.maxLines = 3
        ivBriefIntroductionArrow.animate().rotation(0f)
        view.trackClick(
          elementId = "v_arrow_bg_right",
          elementContent = "收起简介"
        )
      }
      tvBriefIntroduction.text = introduction
    }
  }
}
