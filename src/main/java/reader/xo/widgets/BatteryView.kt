/*
 * Draws a battery icon made of a small cap at the right edge, an outlined body and an inner fill
 * whose width follows the charge level. A battery broadcast receiver, registered only while the
 * view is attached, updates the level and triggers a redraw. onMeasure sizes the view from its
 * height and makes the width twice that height.
 */
package reader.xo.widgets

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.BatteryManager
import android.util.AttributeSet
import android.view.View
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import reader.xo.config.ColorStyle
import reader.xo.config.ReaderConfigs
import reader.xo.ext.dp2px

class BatteryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var isCharging: Boolean = false
    private var level = 100
    private val paint = Paint().apply {
        isAntiAlias = true
    }
    private val rect = RectF()
    private val strokeWidth = 1.dp2px().toFloat()
    private val cornerSize = 2.dp2px().toFloat()
    private val topWidth = 2.dp2px().toFloat()
    private val topHeight = 4.dp2px().toFloat()
    /**
     * The level falls back to 100 when the extra is missing and is treated as a percent;
     * postInvalidate schedules the redraw that picks up the new value.
     */
    private var receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            if (intent != null) {
                if (Intent.ACTION_BATTERY_CHANGED == intent.action) {
                    level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 100)
                    isCharging = intent.getIntExtra(
                        BatteryManager.EXTRA_STATUS, -1
                    ) == BatteryManager.BATTERY_STATUS_CHARGING
                    postInvalidate()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // ACTION_BATTERY_CHANGED is sticky, so registering delivers the current state at once.
        // Each attach must pair with the unregister in onDetachedFromWindow, because unregistering
        // a receiver that is not registered throws.
        context.registerReceiver(
            receiver,
            IntentFilter().apply {
                addAction(Intent.ACTION_BATTERY_CHANGED)
            }
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        context.unregisterReceiver(receiver)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // One RectF is reused for all three shapes; the first is the cap, topWidth wide and
        // topHeight tall, centred vertically on the right edge.
        rect.run {
            top = (this@BatteryView.height - topHeight) / 2
            bottom = top + topHeight
            right = this@BatteryView.width.toFloat()
            left = right - topWidth
        }
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(rect, cornerSize, cornerSize, paint)

        // The body is inset by half the stroke so the stroke stays inside the view, and its right
        // edge stops topWidth short to leave room for the cap.
        rect.run {
            left = strokeWidth / 2
            right = this@BatteryView.width - strokeWidth / 2 - topWidth
            top = strokeWidth / 2
            bottom = this@BatteryView.height - strokeWidth / 2
        }
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        canvas.drawRoundRect(rect, cornerSize, cornerSize, paint)

        // The fill sits one stroke width inside the body and is cut to the level: an inner width
        // of 30 at level 40 gives 12.
        rect.inset(strokeWidth, strokeWidth)
        val batteryWidth = rect.width() * level / 100
        rect.right = rect.left + batteryWidth
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(rect, cornerSize, cornerSize, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height comes from an exact spec, else from statusFontSize in dp, and the width spec
        // is ignored. If 2.dp2px() is 4 and the height is 24, the view measures 40 by 20.
        val parentHeight =
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
            ) MeasureSpec.getSize(heightMeasureSpec) else ReaderConfigs.statusFontSize.dp2px()
        val myWidth = (parentHeight - 2.dp2px()) * 2
        val myHeight = (parentHeight - 2.dp2px())
        setMeasuredDimension(
            MeasureSpec.makeMeasureSpec(myWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(myHeight, MeasureSpec.EXACTLY),
        )
    }

    fun setColorStyle(colorStyle: ColorStyle) {
        paint.color = colorStyle.statusColor
        invalidate()
    }
}
