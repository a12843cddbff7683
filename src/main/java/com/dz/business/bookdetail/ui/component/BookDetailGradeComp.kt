/*
 * Shows a book's score, its rating-count text and a count of people, plus a prompt icon that opens
 * a score breakdown dialog. setData stores the BookScoreVo and writes default values into it. The
 * icon's click handler, set in initData, reads that stored object and turns missing star counts
 * into 0. It places the dialog just below the icon, using the icon's on-screen position at the
 * moment of the click.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import app.util.DensityUtils
import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.data.BookScoreVo
import com.dz.business.bookdetail.databinding.BookdetailGradeBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import track.trackClick

/**
 * 描述 详情页，评分
 */
class BookDetailGradeComp @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UIConstraintComponent<BookdetailGradeBinding, Any>(context, attrs, defStyleAttr) {
  /**
   * Shared by setData and the click handler; if the click comes before setData, the dialog gets a
   * null score and all star counts as 0.
   */
  private var scoreVo: BookScoreVo? = null
  override fun initView() {
    // 设置内边距
    setPadding(
      0,
      DensityUtils.dpToPxInt(20),
      0,
      DensityUtils.dpToPxInt(20),
    )
    applyShape(
      solidColor = getColorCompat(R.color.common_card_FFFFFFFF),
      cornerRadius = DensityUtils.dpToPxInt(12),
    )
  }

  override fun initListener() {

  }

  override fun initData() {
    with(mViewBinding) {
      setClickListener(ivPrompting) {
        //点开书籍评分弹出框
        BookDetailMR.get().bookDetailGradeDialog().apply {
          // The position is computed on each click, so it follows any scrolling since setData.
          x = getGradeDialogX()
          y = getGradeDialogY()
          comScore = this@BookDetailGradeComp.scoreVo?.comScore
          oneStarNum = this@BookDetailGradeComp.scoreVo?.oneStarNum ?: 0
          twoStarNum = this@BookDetailGradeComp.scoreVo?.twoStarNum ?: 0
          threeStarNum = this@BookDetailGradeComp.scoreVo?.threeStarNum ?: 0
          fourStarNum = this@BookDetailGradeComp.scoreVo?.fourStarNum ?: 0
          fiveStarNum = this@BookDetailGradeComp.scoreVo?.fiveStarNum ?: 0
          allPeopleGrade = this@BookDetailGradeComp.scoreVo?.commentTips ?: ""
        }.start()

        it.trackClick(
          title = "点开评分",
          elementContent = "点开评分"
        )
      }
    }
  }

  /**
   * @param scoreVo BookScoreVo
   * @param peopleNumber 评论人数（已评论）
   * @param peopleUnit 单位
   */
  fun setData(scoreVo: BookScoreVo?, peopleNumber: String?, peopleUnit: String?) {
    this.scoreVo = scoreVo
    with(mViewBinding) {
      //评分特殊处理
      if (TextUtils.isEmpty(scoreVo?.comScore)) {
        scoreVo?.comScore = "0"
      }
      tvGradeNumber.text = scoreVo?.comScore
      // The icon is hidden only when isShowDetail is exactly 0; with a null scoreVo the comparison
      // is false and the icon stays visible.
      ivPrompting.visibility = if (scoreVo?.isShowDetail == 0) GONE else VISIBLE

      //评分特殊处理
      if (TextUtils.isEmpty(scoreVo?.commentTips)) {
        scoreVo?.commentTips = "0人评分"
      }
      tvGradePeople.text = scoreVo?.commentTips.toString()

      // Null or empty peopleNumber shows "0".
      if (!TextUtils.isEmpty(peopleNumber)) {
        tvPeopleNumber.text = peopleNumber
      } else {
        tvPeopleNumber.text = "0"
      }
      tvPeopleUnit.text = peopleUnit
    }
  }

  /**
   * 获取弹出框显示位置
   */
  private fun getGradeDialogX(): Int {
    val location = IntArray(2)
    mViewBinding.ivPrompting.getLocationOnScreen(location)
    return location[0]
  }

  private fun getGradeDialogY(): Int {
    val location = IntArray(2)
    mViewBinding.ivPrompting.getLocationOnScreen(location)
    // Places the dialog 4dp below the icon's bottom edge; for example, a top of 500px, a height of
    // 48px and 4dp = 8px at density 2 give y = 556.
    return (location[1] + mViewBinding.ivPrompting.height + DensityUtils.dpToPxInt(4))
  }

}
