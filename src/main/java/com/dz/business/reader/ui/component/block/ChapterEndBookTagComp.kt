/*
 * Renders one text tag of a chapter-end recommended book as a rounded chip. The chip's fill and
 * text colors follow the reader's night mode. bindData sets the text and themes the chip.
 * registerLifecycle applies the theme again whenever a reader inside event arrives.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.reader.R
import com.dz.business.reader.ReaderInsideEvents
import com.dz.business.reader.liveEvents
import com.dz.business.reader.databinding.ReaderChapterEndBookTagCompBinding
import com.dz.business.reader.utils.ReaderConfigHelper
import app.util.DensityUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 章末推荐书籍标签组件
 */
class ChapterEndBookTagComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderChapterEndBookTagCompBinding, String>(
    context, attrs, defStyleAttr
) {

    override fun bindData(data: String?) {
        super.bindData(data)
        // A null tag keeps the old text and colors.
        data?.let {
            mViewBinding.tvContent.text = it
            applyTheme()
        }
    }

    /**
     * Both arguments are ignored. Each chip wraps its content in width and height, so its size
     * follows its text.
     */
    fun getRecyclerLayoutParams(
        recyclerView: DzRecyclerView?, itemView: View?
    ): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initListener() {

    }

    override fun initData() {
    }

    override fun initView() {

    }


    /**
     * The chip keeps a 4 dp corner radius in both modes. Night mode uses a dark gray fill with
     * gray text. Day mode uses a translucent white fill with translucent black text.
     */
    fun applyTheme() {
        if (ReaderConfigHelper.isNightEnabled()) {
            mViewBinding.tvContent.applyShape(
                getColorCompat(R.color.reader_color_2E2E2E), DensityUtils.dpToPxF(4f)
            )
            mViewBinding.tvContent.setTextColor(getColorCompat(R.color.reader_color_8A8A8A))
        } else {
            mViewBinding.tvContent.applyShape(
                getColorCompat(R.color.reader_color_30_ffffff), DensityUtils.dpToPxF(4f)
            )
            mViewBinding.tvContent.setTextColor(getColorCompat(R.color.reader_color_40_000000))
        }
    }


    override fun registerLifecycle(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {
        // Recolors the chip on every event of this channel, bound to the given lifecycle owner and
        // tag.
        ReaderInsideEvents.instance().liveEvents().observe(lifecycleOwner, lifecycleTag) {
            applyTheme()
        }
    }

}
