/*
 * Displays one rating row, with a set of star icons and a progress bar, filled only through
 * setData because its init hooks are empty. setData reveals stars through setStar and then sizes
 * the bar.
 */
package com.dz.business.bookdetail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.dz.business.bookdetail.databinding.BookdetailGradePeopleItemBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class BookDetailGradePeopleItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) :
    UIConstraintComponent<BookdetailGradePeopleItemBinding, Any?>(context, attrs, defStyle) {
    override fun initViews() {

    }

    override fun initListeners() {

    }

    override fun initData() {

    }

    /**
     * The star array runs from ivStar5 down to ivStar1, and the loop shows the first 5 - rate
     * entries. For example, rate 3 shows ivStar5 and ivStar4, and rate 5 shows none. This method
     * only sets icons visible and never hides them.
     */
    private fun setStar(rate: Int) {
        val starList = arrayOf<ImageView>(
            mViewBinding.ivStar5, mViewBinding.ivStar4, mViewBinding.ivStar3,
            mViewBinding.ivStar2, mViewBinding.ivStar1
        )
        for (i in 0 until 5 - rate) {
            starList[i].visibility = VISIBLE
        }
    }

    fun setData(rate: Int, maxWidth: Int, width: Int) {
        mViewBinding.run {
            setStar(rate)
            // The max is set before the progress because ProgressBar clamps progress to the
            // current max. Setting progress first could cut it against an old, smaller max.
            pb.max = maxWidth
            pb.progress = width
        }
    }
}
