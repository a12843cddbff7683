/*
 * Shows a rating breakdown dialog. initData makes it cancelable with a transparent background.
 * initListeners reads star counts, the arrow offset, the score and the rater text from the view
 * model's dialog intent, then fills the views. updateStars turns the score into five star icons.
 * initListener closes the dialog on a background tap.
 */
package com.dz.business.bookdetail.page

import android.content.Context
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailDialogGradeBinding
import com.dz.business.bookdetail.vm.BookDetailDialogVM

/**
 * @Description: 书籍评分详情弹窗
 */
class BookDetailGradeDialog(context: Context) :
    BaseDialogComp<BookdetailDialogGradeBinding, BookDetailDialogVM>(context) {

    override fun initData() {
        dialogSetting.setCancelable(true)
        dialogSetting.backgroundColor = (getColorCompat(com.dz.business.bookdetail.R.color.common_transparent))
    }

    /**
     * Star n covers the score band from 2n-2 to 2n. It is empty below 2n-1, half from 2n-1 up to
     * 2n, and full at 2n or above. For example, 7.5 gives stars 1-3 full, star 4 half (7 ≤ 7.5 <
     * 8) and star 5 empty (below 9). A score of 10 fills all five stars; a negative score leaves
     * all empty.
     */
    fun updateStars(grade: Float) {
        mViewBinding.ivStar5.setImageResource(
            if (grade < 9.0f) {
                R.drawable.bookdetail_star_empty
            } else {
                if (grade < 10.0f) {
                    R.drawable.bookdetail_star_half
                } else {
                    R.drawable.bookdetail_star_all
                }
            })

        mViewBinding.ivStar4.setImageResource(
            if (grade < 7.0f) {
                R.drawable.bookdetail_star_empty
            } else {
                if (grade < 8.0f) {
                    R.drawable.bookdetail_star_half
                } else {
                    R.drawable.bookdetail_star_all
                }
            })

        mViewBinding.ivStar3.setImageResource(
            if (grade < 5.0f) {
                R.drawable.bookdetail_star_empty
            } else {
                if (grade < 6.0f) {
                    R.drawable.bookdetail_star_half
                } else {
                    R.drawable.bookdetail_star_all
                }
            })

        mViewBinding.ivStar2.setImageResource(
            if (grade < 3.0f) {
                R.drawable.bookdetail_star_empty
            } else {
                if (grade < 4.0f) {
                    R.drawable.bookdetail_star_half
                } else {
                    R.drawable.bookdetail_star_all
                }
            })

        mViewBinding.ivStar1.setImageResource(
            if (grade < 1.0f) {
                R.drawable.bookdetail_star_empty
            } else {
                if (grade < 2.0f) {
                    R.drawable.bookdetail_star_half
                } else {
                    R.drawable.bookdetail_star_all
                }
            })
    }

    override fun initListeners() {
        // A missing intent or a missing count becomes 0, so sum counts only the values present.
        val oneStar = mViewModel.getDialogIntent()?.oneStarNum ?: 0
        val twoStar = mViewModel.getDialogIntent()?.twoStarNum ?: 0
        val threeStar = mViewModel.getDialogIntent()?.threeStarNum ?: 0
        val fourStar = mViewModel.getDialogIntent()?.fourStarNum ?: 0
        val fiveStar = mViewModel.getDialogIntent()?.fiveStarNum ?: 0
        val sum = oneStar+twoStar+threeStar+fourStar+fiveStar

        //显示小箭头
        val layoutParams = mViewBinding.ivArrow.layoutParams as ConstraintLayout.LayoutParams
        // The intent's x and y become the arrow's left and top margins, which places it under the
        // tapped spot. Each defaults to 0.
        layoutParams.setMargins(mViewModel.getDialogIntent()?.x ?: 0 ,mViewModel.getDialogIntent()?.y ?: 0 ,0,0)
        mViewBinding.ivArrow.layoutParams = layoutParams
        //星级分数
        mViewBinding.tvGrade.text = mViewModel.getDialogIntent()?.comScore
        //星星的显示
        if(!TextUtils.isEmpty(mViewModel.getDialogIntent()?.comScore)){
            updateStars(mViewModel.getDialogIntent()?.comScore?.toFloat() ?: 0f)
        }
        //1-5星的百分比
        mViewBinding.peopleItem1.setData(0,sum,fiveStar)
        mViewBinding.peopleItem2.setData(1,sum,fourStar)
        mViewBinding.peopleItem3.setData(2,sum,threeStar)
        mViewBinding.peopleItem4.setData(3,sum,twoStar)
        mViewBinding.peopleItem5.setData(4,sum,oneStar)

        // With no intent or no text, the label is cleared.
        mViewBinding.tvPeopleNumber.text = mViewModel.getDialogIntent()?.allPeopleGrade ?: ""
    }

    override fun initListener() {
        // Tapping the background view dismisses the dialog.
        setClickListener(mViewBinding.bg) {
            dismiss()
        }
    }

}
