/*
 * Draws a white card edge whose shape depends on the bound Int. The value 1 gives a top cap with
 * 12dp rounded top corners and no padding. Any other value, including null, gives a bottom cap
 * with 12dp rounded bottom corners and 8dp of bottom padding below it.
 */
package com.dz.business.search.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import com.dz.business.search.R
import com.dz.business.search.databinding.SearchItemAdornCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.foundation.ui.widget.setShapeBackground
import app.util.DensityUtils

class SearchItemAdornComp @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<SearchItemAdornCompBinding, Int>(context, attrs, defStyleAttr) {

  override fun onBindData(data: Int?) {
    super.onBindData(data)
    // 1 rounds the top corners, anything else the bottom corners
    if (data == 1) {
      // Padding is reset to zero here so that a view earlier bound as a bottom cap does not keep
      // its 8dp.
      setPadding(0, 0, 0, 0)
      mViewBinding.viewBg.setShapeBackground(
        solidColor = ContextCompat.getColor(context, R.color.common_card_FFFFFFFF),
        leftTopRadius = DensityUtils.dpToPx(12f),
        rightTopRadius = DensityUtils.dpToPx(12f),
        leftBottomRadius = 0f,
        rightBottomRadius = 0f
      )
    } else {
      setPadding(0, 0, 0, DensityUtils.dpToPxInt(8))
      mViewBinding.viewBg.setShapeBackground(
        solidColor = ContextCompat.getColor(context, R.color.common_card_FFFFFFFF),
        leftTopRadius = 0f,
        rightTopRadius = 0f,
        leftBottomRadius = DensityUtils.dpToPx(12f),
        rightBottomRadius = DensityUtils.dpToPx(12f)
      )
    }
  }
}
