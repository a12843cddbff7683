/*
 * Provides the "continue reading" button strip at the end of a book. A click looks up the hosting
 * activity and, if it is a ReaderActivity, calls onReadEnd with the last bound ReadEndResponse.
 * refreshStyle uses ReaderConfigUtils to choose between the day and night palettes. The day
 * palette is chosen by the current color style index. In both palettes, the top cover's gradient
 * ends in the same color as the bottom background. setColorStyle restyles from the saved reader
 * config through refreshStyle.
 */
package com.dz.business.reader.ui.component.block

import android.content.Context
import android.util.AttributeSet
import com.dz.business.reader.R
import com.dz.business.reader.data.ReadEndResponse
import com.dz.business.reader.databinding.ReaderBookEndContinueReadCompBinding
import com.dz.business.reader.ui.page.ReaderActivity
import com.dz.business.reader.utils.ReaderConfigUtils
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.widget.setShapeBackground
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.util.DensityUtils
import exposure.RecyclerCell
import exposure.RecyclerCellHelper
import reader.xo.config.ColorStyle
import helper.ActivityHelper
import kotlin.jvm.JvmOverloads

class BookEndContinueReadComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderBookEndContinueReadCompBinding,
        ReadEndResponse>(context, attrs, defStyleAttr) {
    override fun initViews() {
    }

    override fun initAttributes(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
    }

    override fun initData() {
    }

    override fun initListener() {
        // The click does nothing if no activity is found, if the host is not ReaderActivity, or if
        // no data has been bound yet.
        setClickListener(mViewBinding.dlBottomBtn) {
            val act = ActivityHelper.findActivity(this) ?: return@setClickListener
            if (act is ReaderActivity) {
                val endResponse = mData ?: return@setClickListener
                act.onReadEnd(endResponse)
            }
        }
    }

    override fun onBindData(mData: ReadEndResponse?) {
        // Stores the response through super; the click handler reads it back from mData.
        super.onBindData(mData)
    }

    /**
     * The night flag takes priority over the color style index, which only matters in day mode.
     */
    fun refreshStyle() {
        if (ReaderConfigUtils.isNightMode()) {
            applyNightStyle()
        } else {
            applyDayStyle()
        }
    }

    /**
     * Text color is fixed. The background index picks matching gradient-start and background
     * colors: index 2 gives gradient_start_2 and bg_2, while an unlisted index such as 5 or -1
     * falls back to the style-0 pair.
     */
    fun applyDayStyle() {
        val gradientStartColorId: Int
        val bgColorId: Int
        val mainTextColorId = R.color.reader_80000000
        //按阅读背景色序号选择渐变起始色和背景色
        val colorStyleIndex: Int = ReaderConfigUtils.getCurrentColorStyleIndex()
        when (colorStyleIndex) {
            0 -> {
                gradientStartColorId = R.color.reader_config_color_style_gradient_start_0
                bgColorId = R.color.reader_config_color_style_bg_0
            }

            1 -> {
                gradientStartColorId = R.color.reader_config_color_style_gradient_start_1
                bgColorId = R.color.reader_config_color_style_bg_1
            }

            2 -> {
                gradientStartColorId = R.color.reader_config_color_style_gradient_start_2
                bgColorId = R.color.reader_config_color_style_bg_2
            }

            3 -> {
                gradientStartColorId = R.color.reader_config_color_style_gradient_start_3
                bgColorId = R.color.reader_config_color_style_bg_3
            }

            else -> {
                gradientStartColorId = R.color.reader_config_color_style_gradient_start_0
                bgColorId = R.color.reader_config_color_style_bg_0
            }
        }
        mViewBinding.run {
            // The cover's gradient end and flBottomBg use the same bgColorId, so the fade meets
            // the bottom area without a visible seam.
            flTopCover.setShapeBackground(
                gradientOrientation = 1,
                gradientStartColor = getColorCompat(gradientStartColorId),
                gradientEndColor = getColorCompat(bgColorId)
            )
            flBottomBg.setBackgroundResource(bgColorId)
            // The button is drawn as an outline only: transparent fill, 20dp corner radius and a
            // 0.5dp translucent dark stroke.
            dlBottomBtn.setShapeBackground(
                solidColor = getColorCompat(R.color.common_transparent),
                radius = DensityUtils.dpToPxFloat(20),
                strokeWidth = DensityUtils.dpToPixels(0.5f),
                strokeColor = getColorCompat(R.color.reader_4D000000)
            )
            tvText.setTextColor(getColorCompat(mainTextColorId))
            ivRightArrow.setImageResource(R.drawable.reader_ic_arrow_right_gray)
        }
    }

    /**
     * Night colors are fixed, whatever the color style index is.
     */
    fun applyNightStyle() {
        val gradientStartColorId = R.color.reader_config_color_style_gradient_start_night
        val gradientEndColorId = R.color.reader_config_color_style_gradient_end_night
        val mainTextColorId = R.color.reader_80FFFFFF
        mViewBinding.run {
            flTopCover.setShapeBackground(
                gradientOrientation = 1,
                gradientStartColor = getColorCompat(gradientStartColorId),
                gradientEndColor = getColorCompat(gradientEndColorId)
            )
            // The bottom area reuses the gradient end color so it continues the cover's fade, as
            // in the day palette.
            flBottomBg.setBackgroundResource(gradientEndColorId)
            // Same outline shape as the day style, with a light stroke and a white arrow to fit
            // the dark background.
            dlBottomBtn.setShapeBackground(
                solidColor = getColorCompat(R.color.common_transparent),
                radius = DensityUtils.dpToPxFloat(20),
                strokeWidth = DensityUtils.dpToPixels(0.5f),
                strokeColor = getColorCompat(R.color.reader_4DFFFFFF)
            )
            tvText.setTextColor(getColorCompat(mainTextColorId))
            ivRightArrow.setImageResource(R.drawable.reader_ic_arrow_right_white)
        }
    }

    /**
     * Styling comes from ReaderConfigUtils through refreshStyle, so the saved config must already
     * hold the new style when this is called.
     */
    fun setColorStyle(colorStyle: ColorStyle) {
        refreshStyle()
    }

    /**
     * Delegates to RecyclerCellHelper, locating this view inside its enclosing recycler.
     */
    override fun getRecyclerCell(): RecyclerCell<*> {
        return RecyclerCellHelper.getRecyclerCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerCellHelper.getRecyclerView(this)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerCellHelper.getRecyclerViewItemPosition(this)
    }


}
