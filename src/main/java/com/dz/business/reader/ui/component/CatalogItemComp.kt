/*
 * Renders one chapter row of a catalog from a ChapterItemBean and reports taps to an
 * ActionListener. bindData styles the title by readType and shows or hides the lock, treating a
 * bean without a chapterId as a loading placeholder. initView applies the lock icon and divider
 * color once, while text colors are recomputed on every bind.
 */
package com.dz.business.reader.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.catalog.ChapterItemBean
import com.dz.business.reader.databinding.ReaderCatalogItemCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import action.ActionListenerHolder
import action.BaseActionListener
import theme.ThemeColors

class CatalogItemComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderCatalogItemCompBinding, ChapterItemBean>(context, attrs, defStyleAttr),
    ActionListenerHolder<CatalogItemComp.ActionListener> {

    override var mActionListener: ActionListener? = null

    override fun initListener() {
        setClickListener {
            // Nothing happens while no data is bound or chapterId is null. Otherwise the id goes
            // to the listener, if one is set.
            mData?.chapterId?.let {
                mActionListener?.onChapterClick(it)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: ChapterItemBean?) {
        super.bindData(data)

        if (data != null) {
            // A null or empty chapterId marks a placeholder. It shows loading text in the normal
            // color, hides the lock and returns before any readType styling.
            if (data.chapterId.isNullOrEmpty()) {
                mViewBinding.tvChapterName.text = "加载中..."
                mViewBinding.tvChapterName.setTextColor(
                    ContextCompat.getColor(context, ThemeColors.normalTextColor())
                )
                mViewBinding.ivLock.visibility = GONE
                return
            }
            mViewBinding.tvChapterName.text = data.chapterName
            // Bold is cleared first so that a component bound again after a readType 1 chapter
            // does not keep bold text. Only case 1 turns bold back on.
            mViewBinding.tvChapterName.paint.isFakeBoldText = false
            // readType 为 1 时加粗显示
            when (data.readType) {
                1 -> mViewBinding.tvChapterName.apply {
                    paint.isFakeBoldText = true
                    setTextColor(
                        ContextCompat.getColor(context, ThemeColors.selectedTextColor())
                    )
                }

                2 -> {
                    mViewBinding.tvChapterName.setTextColor(
                        ContextCompat.getColor(context, ThemeColors.visitedTextColor())
                    )
                }

                else -> mViewBinding.tvChapterName.setTextColor(
                    ContextCompat.getColor(context, ThemeColors.normalTextColor())
                )
            }
            // Only hasLock equal to 1 shows the lock. Both branches set visibility, so a rebind
            // never keeps the previous state.
            if (data.hasLock == 1) {
                mViewBinding.ivLock.visibility = VISIBLE
            } else {
                mViewBinding.ivLock.visibility = GONE
            }

        }
    }

    override fun initView() {
        mViewBinding.ivLock.setBackgroundResource(ThemeColors.lockIconRes())
        mViewBinding.vLine.setBackgroundColor(
            ContextCompat.getColor(context, ThemeColors.lineColor())
        )
    }

    override fun onRecycled() = Unit

    interface ActionListener : BaseActionListener {
        fun onChapterClick(chapterId: String)
    }
}
