/*
 * Shows the book name and chapter name in the reader's top bar, with text colors picked from the
 * reader's night mode. Colors are applied once when the data is set up and again on every bind.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderTopStatusCompBinding
import com.dz.business.reader.utils.ReaderConfigUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import reader.xo.config.ColorStyle

class ReaderTopStatusComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<ReaderTopStatusCompBinding, ReaderTopStatusComp.TopStatus>(
    context, attrs, defStyle
) {
    /**
     * onBindData reads only bookName from this data. colorStyle is carried but not used here.
     */
    data class TopStatus(
        val bookName: String,
        val colorStyle: ColorStyle,
    )

    override fun initData() {
        setColorStyle()
    }

    override fun initListener() {

    }

    /**
     * Colors are reapplied even when data is null, so a null bind still brings the text in line
     * with the current mode.
     */
    override fun onBindData(data: TopStatus?) {
        super.onBindData(data)
        data?.run {
            setBookName(data.bookName)
        }
        setColorStyle()
    }

    fun setBookName(bookName: String) {
        mViewBinding.tvBookName.text = bookName
    }

    /**
     * The chapter name is set only through this method, since TopStatus carries no chapter name.
     */
    fun setChapterName(chapterName: String) {
        mViewBinding.tvChapterName.text = chapterName
    }

    /**
     * Both text views always share one color: gray at night, translucent black otherwise.
     */
    fun setColorStyle() {
        if (ReaderConfigUtils.isNightMode()) {
            val color = getColorCompat(R.color.common_FF8A8A8A)
            mViewBinding.tvBookName.setTextColor(color)
            mViewBinding.tvChapterName.setTextColor(color)
        } else {
            val color = getColorCompat(R.color.common_4D000000)
            mViewBinding.tvBookName.setTextColor(color)
            mViewBinding.tvChapterName.setTextColor(color)
        }
    }

    override fun initViews() {

    }

}
