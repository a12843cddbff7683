/*
 * Shows the chapter name on the left and the book name on the right of a status strip. The
 * constructor builds a horizontal row of two equal-weight text views with a fixed spacer between
 * them, padded by the reader's side padding. Text size and padding are read from ReaderConfigs
 * once, at construction. Colour follows the current ColorStyle, and the texts follow each DocInfo
 * passed to setStatusInfo.
 */
package reader.xo.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import android.widget.TextView
import reader.xo.base.DocInfo
import reader.xo.block.StatusBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.ReaderConfigs
import reader.xo.ext.dp2px

class TopStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StatusBlockView(context, attrs) {

    private var textViewLeft: TextView
    private var textViewRight: TextView
    private val spaceView: View

    init {
        textViewLeft = TextView(context).also {
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, ReaderConfigs.statusFontSize.toFloat())
            it.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            // White is only a starting colour; setColorStyle at the end of init replaces it with
            // the style's status colour.
            it.setTextColor(Color.WHITE)
        }
        textViewRight = TextView(context).also {
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, ReaderConfigs.statusFontSize.toFloat())
            it.gravity = Gravity.RIGHT  or Gravity.CENTER_VERTICAL
            it.setTextColor(Color.WHITE)
        }
        spaceView = View(context)
        LinearLayout(context).also { l ->
            l.orientation = LinearLayout.HORIZONTAL
            addView(l, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            l.setPadding(ReaderConfigs.paddingLeft, 0, ReaderConfigs.paddingRight, 0)
            // A zero width with weight 1 makes both labels split equally whatever width is left
            // after the 20 dp spacer and the padding.
            l.addView(textViewLeft, LinearLayout.LayoutParams(0, MATCH_PARENT, 1f))
            l.addView(spaceView, LinearLayout.LayoutParams(20.dp2px(), MATCH_PARENT))
            l.addView(textViewRight, LinearLayout.LayoutParams(0, MATCH_PARENT, 1f))
        }
        // This must come last, because the override writes to both text views and they have to
        // exist first.
        setColorStyle(ReaderConfigs.colorStyle)
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        super.setColorStyle(colorStyle)
        textViewLeft.setTextColor(colorStyle.statusColor)
        textViewRight.setTextColor(colorStyle.statusColor)
    }

    override fun setStatusInfo(info: DocInfo, refresh: Boolean) {
        // The base class handles the info and the refresh flag first; this override only adds the
        // two labels.
        super.setStatusInfo(info, refresh)
        textViewLeft.text = info.chapterName
        textViewRight.text = info.bookName
    }
}
