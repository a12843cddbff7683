/*
 * A frame layout base for block views that keeps a fixed type and offers overridable hooks for
 * block data, color style, layout style and font size; each hook is empty here.
 */
package reader.xo.block

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

open class BaseBlockView @JvmOverloads constructor(context: Context, val type: Int, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs) {
    open fun bindData(fid: String, block: Block) {

    }

    open fun setColorStyle(colorStyle: ColorStyle) {

    }

    open fun setLayoutStyle(layoutStyle: LayoutStyle) {

    }

    open fun setFontSize(fontSize: Int) {

    }
}
