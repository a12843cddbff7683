/*
 * Runs the bottom action bar of the book detail page, with an add-to-shelf button, a read button
 * and a countdown of remaining free time. setData sets the shelf state, the read label and the
 * countdown. The countdown uses a CountDownTimer that calls setTime every second and notifies
 * mActionListener when it ends. Taps on either button are forwarded to mActionListener and
 * tracked, and a touch listener dims the shelf button while it is pressed.
 */
package com.dz.business.bookdetail.ui.component

import action.ActionListenerHolder
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.dz.business.bookdetail.R
import com.dz.business.bookdetail.databinding.BookdetailReadLayoutBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.foundation.ui.widget.setShapeBackground
import track.trackClick
import app.util.dp

class BookDetailReadLayoutComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : UIConstraintComponent<BookdetailReadLayoutBinding, Any>(context, attrs, defStyle),
    ActionListenerHolder<BookDetailReadLayoutComp.ActionListener> {
    override fun initViews() {
        // Replaces any layout params supplied by a parent with full width and a fixed height of 64
        // dp.
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 64.dp)
        setShapeBackground(solidColor = getColorCompat(R.color.common_card_FFFFFFFF))
    }

    override fun initListeners() {
        mViewBinding.run {
            // This listener uses the pressed flag so the alpha changes only once per press. It
            // returns false so the event still reaches the click handler set by clickView.
            // ACTION_MOVE is not handled, so the dimming stays until the finger lifts or the
            // gesture is cancelled.
            clAddShelf.setOnTouchListener { v, event ->
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (!pressed) {
                            pressed = true
                            clAddShelf.alpha = 0.5f
                        }
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        if (pressed) {
                            pressed = false
                            clAddShelf.alpha = 1f
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        if (pressed) {
                            pressed = false
                            clAddShelf.alpha = 1f
                        }
                    }
                }
                return@setOnTouchListener false
            }
            clAddShelf.clickView {
                mActionListener?.onAddShelfClick()
                // The shelf click is tracked under a fixed title. The read click below is tracked
                // with whatever label tvRead currently shows.
                it.trackClick(
                    title = "加入书架"
                )

            }
            clRead.clickView {
                mActionListener?.onReadClick()
                it.trackClick(
                    elementContent = tvRead.text.toString()
                )
            }
        }
    }

    /**
     * Touch state used only by the shelf button's listener.
     */
    private var pressed = false
    override fun initData() {

    }

    /**
     * @param state 0未加入书架   1已加入书架
     */
    fun updateAddShelfState(state: Int) {
        mViewBinding.run {
            // Only state 0 counts as not on the shelf. Any other value shows the added look and
            // disables the button, so it can't be clicked again.
            if (state == 0) {
                ivAddShelf.setImageResource(R.drawable.bookdetail_add_shelf_ic)
                tvAddShelf.text = context.getString(R.string.bookdetail_add_shelf)
                tvAddShelf.setTextColor(getColorCompat(R.color.common_FF7238))
                clAddShelf.isEnabled = true
            } else {
                ivAddShelf.setImageResource(R.drawable.bookdetail_added_shelf_ic)
                tvAddShelf.text = context.getString(R.string.bookdetail_added_shelf)
                tvAddShelf.setTextColor(getColorCompat(R.color.common_40_000000))
                clAddShelf.isEnabled = false
            }
        }
    }

    /**
     * Holds the running timer so that a later startCountDown call cancels it before creating a new
     * one.
     */
    var countDownTimer: CountDownTimer? = null
    fun startCountDown(millisInFuture: Long) {
        countDownTimer?.cancel()
        // The argument is in seconds despite its name and is converted to milliseconds. With 1000
        // ms ticks, a value of 10 gives about ten onTick calls and then one onFinish.
        countDownTimer = object : CountDownTimer(millisInFuture * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                setTime(millisUntilFinished)
            }

            override fun onFinish() {
                mActionListener?.onCountDownFinish()
            }
        }
        countDownTimer?.start()
    }

    /**
     *Params：
     * state 0未加入书架   1已加入书架
     * readButtonTips 阅读按钮文案
     * missedFreeEndTime 倒计时秒数
     */
    fun setData(state: Int, readButtonTips: String, missedFreeEndTime: Long) {
        mViewBinding.run {
            updateAddShelfState(state)
            tvRead.text = readButtonTips
            if (missedFreeEndTime > 0) {
                // Two seconds are added before the timer starts. For example, missedFreeEndTime 60
                // runs a 62-second countdown.
                startCountDown(missedFreeEndTime + 2)
                tvCountDown.visibility = VISIBLE
            } else {
                tvCountDown.visibility = GONE
            }
        }
    }

    private fun setTime(countDown: Long) {
        // Breaks the remaining milliseconds into days, hours, minutes and seconds, with truncating
        // integer division at each step. For example, 90061000 ms shows 1 day, 1 hour, 1 minute
        // and 1 second. Each multiplier fits in an Int, and the results become Long when
        // multiplied by the Long quotients.
        val days = countDown / (1000 * 60 * 60 * 24)
        val hours = (countDown - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
        val minutes =
            (countDown - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60)
        val seconds = (countDown - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)
                - minutes * (1000 * 60)) / 1000
        mViewBinding.tvCountDown.text =
            "限时：${days}天${hours}小时${minutes}分${seconds}秒"
    }


    /**
     * Callbacks the host implements. onCountDownFinish fires from the timer's onFinish.
     */
    interface ActionListener : action.ActionListener {
        fun onAddShelfClick()
        fun onReadClick()
        fun onCountDownFinish()
    }

    /**
     * 动作监听器
     */
    override var mActionListener: ActionListener? = null
}
