/*
 * Bottom status bar: a horizontal row that fills this view holds the page counter on the left, a
 * fixed spacer, and a battery icon on the right. Colour changes reach both the text and the
 * battery.
 */
package reader.xo.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import reader.xo.base.DocInfo
import reader.xo.block.StatusBlockView
import reader.xo.config.ColorStyle
import reader.xo.config.ReaderConfigs
import reader.xo.ext.dp2px

class BottomStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : StatusBlockView(context, attrs) {
    private var textViewLeft: TextView
    private var batteryView: BatteryView
    private val spaceView: View

    init {
        textViewLeft = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, ReaderConfigs.statusFontSize.toFloat())
            gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        }
        batteryView = BatteryView(context)
        spaceView = View(context)
        // The text view has width 0 and weight 1, so it takes whatever space the 20dp spacer and
        // the self-sized BatteryView leave; -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        LinearLayout(context).run {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            this@BottomStatusView.addView(this, ViewGroup.LayoutParams(-1, -1))
            setPadding(ReaderConfigs.paddingLeft, 0, ReaderConfigs.paddingRight, 0)
            addView(
                textViewLeft,
                LinearLayout.LayoutParams(0, -1, 1f)
            )
            addView(
                spaceView, LinearLayout.LayoutParams(20.dp2px(), -1)
            )
            addView(
                batteryView, LinearLayout.LayoutParams(-2, -2)
            )
        }
        // Runs after all child views exist, since setColorStyle touches textViewLeft and
        // batteryView.
        setColorStyle(ReaderConfigs.colorStyle)
    }

    override fun setColorStyle(colorStyle: ColorStyle) {
        super.setColorStyle(colorStyle)
        textViewLeft.setTextColor(colorStyle.statusColor)
        batteryView.setColorStyle(colorStyle)
    }

    override fun setStatusInfo(info: DocInfo, isFakePage: Boolean) {
        super.setStatusInfo(info, isFakePage)
        // pageIndex is zero-based, so index 0 of 12 pages shows 1/12.
        textViewLeft.text = "${info.pageIndex + 1}/${info.pageCount}"
    }
}
