/*
 * Shows the book detail page's off-shelf state; it has no listeners or data and only paints its
 * own background with the common_FFF8F8F8 color resource when initView runs.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailBookRemoveBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 描述 详情页，书籍下架
 */
class BookDetailBookRemoveComp @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailBookRemoveBinding, Any>(context, attrs, defStyleAttr) {
  override fun initView() {
    setBackgroundColor(getColorCompat(R.color.common_FFF8F8F8))
  }

  override fun initListener() {

  }

  override fun initData() {

  }

}
