/*
 * Shows a catalogue card with an optional tag, a chapter number and an update time. initView gives
 * it padding and a rounded card background, and setData only writes the three texts.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import app.util.DensityUtils
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailCatalogueBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookDetailCatalogueComp @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailCatalogueBinding, Any>(context, attrs, defStyleAttr) {
  override fun initView() {
    // 设置内边距
    setPadding(
      DensityUtils.dpToPxInt(8),
      DensityUtils.dpToPxInt(16),
      DensityUtils.dpToPxInt(4),
      DensityUtils.dpToPxInt(16)
    )
    applyShape(
      solidColor = getColorCompat(R.color.common_card_FFFFFFFF),
      cornerRadius = DensityUtils.dpToPxInt(12),
    )
  }

  override fun initListener() {

  }

  override fun initData() {

  }
  /**
   * @param tag : 标签，为空时隐藏
   * @param chapterNumber : 章节号
   * @param updateTime : 更新时间
   */
  fun setData(tag:String?,chapterNumber: String?, updateTime: String?) {
    with(mViewBinding) {
      // TextUtils.isEmpty treats null and "" the same, so either one removes the tag with GONE.
      if (!TextUtils.isEmpty(tag)) {
        tvTag.text = "$tag"
        tvTag.visibility = VISIBLE
      } else {
        tvTag.visibility = GONE
      }
      // The string template turns a null value into the literal text "null", so a null
      // chapterNumber or updateTime shows as "null".
      tvChapterNumber.text = "$chapterNumber"
      tvUpdateTime.text = "$updateTime"
    }
  }

}
