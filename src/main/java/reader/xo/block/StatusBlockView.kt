/*
 * A frame layout for status display with overridable hooks that take a color style and a DocInfo
 * with a full-status flag; both hooks are empty here.
 */
package reader.xo.block

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import reader.xo.base.DocInfo
import reader.xo.config.ColorStyle

open class StatusBlockView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs) {

    open fun setColorStyle(colorStyle: ColorStyle) {

    }

    open fun setStatusInfo(info: DocInfo, isFullStatus: Boolean) {

    }
}
