/*
 * Builds a row of codeCount boxes for entering a short code one character at a time. Each box is a
 * RelativeLayout holding a TextView and a thin cursor View, and a transparent EditText is laid
 * over the row to take keyboard input. Typed or pasted text is cleared from the EditText at once,
 * and its characters are appended to codeList until codeCount are held; the delete key removes the
 * last one. After each change, refreshDisplay copies codeList into the boxes, refreshCursor moves
 * a blinking cursor to the first empty box, and notifyInput reports to the listener. Box margins
 * are recomputed on every measure from the width left over after the boxes.
 */
package com.dz.business.teenager.ui.widget

import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.dz.business.teenager.R
import app.util.DensityUtils
import com.dz.foundation.base.utils.ReportUtils

class DzInputNumberView : RelativeLayout {
    private var context: Context? = null
    private var attrs: AttributeSet? = null
    private var container: LinearLayout? = null
    /**
     * Parallel arrays indexed by box position 0 until codeCount. All three are sized and filled in
     * buildViews, which init calls, so they are set before any other method reads them.
     */
    private lateinit var mRelativeLayouts: Array<RelativeLayout?>
    private lateinit var mTextViews: Array<TextView?>
    private lateinit var mCursorViews: Array<View?>
    private var editText: EditText? = null
    private var cursorAnimator: ValueAnimator? = null
    /**
     * Characters entered so far, one per entry, in box order. Its size is the index of the next
     * empty box, and it never exceeds codeCount because setCode stops adding there.
     */
    private val codeList: MutableList<String> = ArrayList()
    var codeCount = 0
        private set
    private var inputType: VCInputType? = null
    private var itemWidth = 0
    private var itemHeight = 0
    private var textColor = 0
    private var textSize = 0f
    private var spacing = 0
    /**
     * Gap in pixels between neighbouring boxes, worked out by updateItemSpacing on each measure.
     * It stays 0 until the first measure, so boxes built in init start with zero margins.
     */
    private var itemGap = 0
    /**
     * True only when the spacing attribute was given, so a spacing of 0 can be told apart from an
     * absent attribute.
     */
    private var hasSpacing = false
    private var measuredWidth = 0
    private var cursorWidth = 0
    private var cursorHeight = 0
    private var cursorColor = 0
    private var strokeColor = 0
    private var backgroundRes = 0
    private var radius = 0f
    private var strokeWidth = 0f
    private var inputListener: OnInputListener? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    @SuppressLint("CustomViewStyleable", "ResourceType")
    private fun init(context: Context, attrs: AttributeSet?) {
        this.context = context
        this.attrs = attrs
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.TeenagerInputNumber)
        // Box count, default 4. buildViews sizes every array and box from this value, and only
        // init sets it.
        codeCount = typedArray.getInteger(R.styleable.TeenagerInputNumber_teenager_in_et_number, 4)
        val ordinal =
            typedArray.getInt(
                R.styleable.TeenagerInputNumber_teenager_in_et_inputType,
                VCInputType.NUMBER.ordinal
            )
        // The attribute integer is used as an index into VCInputType, so it must follow the enum
        // order: 0 NUMBER, 1 NUMBERPASSWORD, 2 TEXT, 3 TEXTPASSWORD.
        inputType = VCInputType.values()[ordinal]
        itemWidth = typedArray.getDimensionPixelSize(
            R.styleable.TeenagerInputNumber_teenager_in_et_width,
            DensityUtils.dp2px(40)
        )
        itemHeight = typedArray.getDimensionPixelSize(
            R.styleable.TeenagerInputNumber_teenager_in_et_height,
            DensityUtils.dp2px(40)
        )
        textColor = typedArray.getColor(
            R.styleable.TeenagerInputNumber_teenager_in_et_text_color,
            Color.BLACK
        )
        textSize =
            typedArray.getDimensionPixelSize(
                R.styleable.TeenagerInputNumber_teenager_in_et_text_size,
                DensityUtils.dp2px(14)
            ).toFloat()
        strokeWidth =
            typedArray.getDimensionPixelSize(
                R.styleable.TeenagerInputNumber_teenager_in_et_stroke_width,
                DensityUtils.dp2px(1)
            ).toFloat()
        radius =
            typedArray.getDimensionPixelSize(
                R.styleable.TeenagerInputNumber_teenager_in_et_radius,
                DensityUtils.dp2px(4)
            ).toFloat()
        strokeColor = typedArray.getResourceId(
            R.styleable.TeenagerInputNumber_teenager_in_et_stroke_color,
            R.color.common_FFDDDDDD_FF666666
        )
        backgroundRes = typedArray.getResourceId(
            R.styleable.TeenagerInputNumber_teenager_in_et_background,
            R.color.common_FFF4F4F4_1AFFFFFF
        )
        val attrResId = R.styleable.TeenagerInputNumber_teenager_in_et_spacing
        hasSpacing = typedArray.hasValue(attrResId)
        if (hasSpacing) {
            spacing = typedArray.getDimensionPixelSize(attrResId, 0)
        }
        cursorWidth =
            typedArray.getDimensionPixelOffset(
                R.styleable.TeenagerInputNumber_teenager_in_et_cursor_width,
                DensityUtils.dp2px(2)
            )
        cursorHeight = typedArray.getDimensionPixelOffset(
            R.styleable.TeenagerInputNumber_teenager_in_et_cursor_height,
            DensityUtils.dp2px(30)
        )
        cursorColor = typedArray.getColor(
            R.styleable.TeenagerInputNumber_teenager_in_et_cursor_color,
            Color.parseColor(context.resources.getString(R.color.common_FFDF6144_FFB45244))
        )
        // buildViews reads the fields set above, so it must run after all of them are assigned.
        buildViews()
        typedArray.recycle()
    }

    /**
     * Joins codeList in order; for example, ["1","2","3"] gives "123". This string is what the
     * listener receives.
     */
    private val code: String
        get() {
            val builder = StringBuilder()
            for (item in codeList) {
                builder.append(item)
            }
            return builder.toString()
        }

    /**
     * Appends characters from the start of code until codeList holds codeCount. With codeCount 4
     * and three characters held, pasting "5678" adds only "5". Empty input returns before any
     * refresh, but a refresh runs even when nothing was added, so a full list is reported complete
     * again.
     */
    private fun setCode(code: String) {
        if (TextUtils.isEmpty(code)) return
        for (i in 0 until code.length) {
            if (codeList.size < codeCount) {
                codeList.add(code[i].toString())
            }
        }
        refreshDisplay()
    }

    private fun setCursorView(cursorView: View?) {
        // Each call builds a new animator on the given cursor. refreshCursor cancels the previous
        // one first, so only one cursor blinks at a time.
        cursorAnimator = ObjectAnimator.ofInt(
            cursorView, "backgroundColor",
            cursorColor, 0
        )
        // With the evaluator below, each 1000 ms cycle shows cursorColor for the first 500 ms and
        // color 0, which is transparent, for the rest. It then restarts until cancelled.
        cursorAnimator?.duration = 1000L
        cursorAnimator?.repeatCount = ValueAnimator.INFINITE
        cursorAnimator?.repeatMode = ValueAnimator.RESTART
        // Jump between the two colors instead of fading, so the cursor blinks
        cursorAnimator?.setEvaluator(TypeEvaluator<Any> { fraction, start, end ->
            if (fraction <= 0.5) {
                start
            } else {
                end
            }
        })
        cursorAnimator?.start()
    }

    /**
     * Maps inputType onto Android input flags, and the two password kinds also install
     * PasswordTransformation. It is applied to both the display TextViews and the hidden EditText,
     * so the keyboard type matches what the boxes show.
     */
    private fun setInputType(textView: TextView) {
        when (inputType) {
            VCInputType.TEXT -> textView.inputType = InputType.TYPE_CLASS_TEXT
            VCInputType.TEXTPASSWORD -> {
                textView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                textView.transformationMethod = PasswordTransformation()
            }
            VCInputType.NUMBERPASSWORD -> {
                textView.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                textView.transformationMethod = PasswordTransformation()
            }
            VCInputType.NUMBER -> textView.inputType = InputType.TYPE_CLASS_NUMBER
            else -> textView.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    /**
     * Empties the boxes and codeList and puts the cursor back on box 0. Unlike refreshDisplay, it
     * does not call notifyInput, so the listener is not told of the clear.
     */
    fun clearCode() {
        for (i in 0 until codeCount) {
            mTextViews[i]!!.text = ""
        }
        codeList.clear()
        refreshCursor()
    }

    private fun showKeyboard(editText: EditText?) {
        // Makes the EditText focusable before requesting focus, since requestFocus fails on a view
        // that cannot take focus.
        editText!!.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        ReportUtils.ReportTracker.showSoftInput(getContext(), editText)
    }

    /**
     * Each side margin is half a gap: itemGap/2, or spacing/2 when a smaller spacing was given.
     * The first box drops its left margin and the last its right. Example: width 400 px, itemWidth
     * 80 and codeCount 4 give itemGap 80/3 = 26 and margin 13, so neighbours sit 26 px apart.
     */
    private fun createItemLayoutParams(index: Int): LinearLayout.LayoutParams {
        val lp = LinearLayout.LayoutParams(itemWidth, itemHeight)
        val margin =
            if (!hasSpacing) itemGap / 2 else if (spacing > itemGap) itemGap / 2 else spacing / 2
        if (index == 0) {
            lp.leftMargin = 0
            lp.rightMargin = margin
        } else if (index == codeCount - 1) {
            lp.leftMargin = margin
            lp.rightMargin = 0
        } else {
            lp.leftMargin = margin
            lp.rightMargin = margin
        }
        return lp
    }

    fun hideKeyboard() {
        ReportUtils.ReportTracker.hideSoftInput(getContext(), editText!!)
    }

    private fun buildViews() {
        // Sized once here; every later loop runs 0 until codeCount and indexes these arrays
        // directly.
        mRelativeLayouts = arrayOfNulls(codeCount)
        mTextViews = arrayOfNulls(codeCount)
        mCursorViews = arrayOfNulls(codeCount)

        container = LinearLayout(context!!)
        container?.orientation = LinearLayout.HORIZONTAL
        container?.gravity = Gravity.CENTER_HORIZONTAL
        container?.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        for (i in 0 until codeCount) {
            val itemLayout = RelativeLayout(context!!, attrs)
            val itemLayoutParams = createItemLayoutParams(i)
            itemLayout.layoutParams = itemLayoutParams
            mRelativeLayouts[i] = itemLayout

            val textView = TextView(context!!)
            itemLayout.setBackgroundResource(backgroundRes)
            styleTextView(textView)
            itemLayout.addView(textView)
            mTextViews[i] = textView

            val cursorView = View(context)
            setCursorLayoutParams(cursorView)
            itemLayout.addView(cursorView)
            mCursorViews[i] = cursorView

            container?.addView(itemLayout)
        }
        // The row is added before the EditText, so the EditText is drawn on top and receives the
        // touches over the boxes.
        addView(container)

        // Invisible EditText laid over the items; it receives the keyboard input
        editText = EditText(context)
        setupEditText(editText!!)
        addView(editText)
        // Starts the cursor on box 0, since codeList is empty at this point.
        refreshCursor()
    }

    fun styleTextView(textView: TextView) {
        textView.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        textView.gravity = Gravity.CENTER
        textView.setTextColor(textColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        setInputType(textView)
        textView.setPadding(0, 0, 0, 0)
    }

    private fun setCursorLayoutParams(cursorView: View) {
        val lp = LayoutParams(cursorWidth, cursorHeight)
        lp.addRule(CENTER_IN_PARENT)
        cursorView.layoutParams = lp
    }

    private fun setupEditText(editText: EditText) {
        val etParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        etParams.addRule(ALIGN_TOP, container!!.id)
        etParams.addRule(ALIGN_BOTTOM, container!!.id)
        editText.layoutParams = etParams
        setInputType(editText)
        editText.setBackgroundColor(Color.TRANSPARENT)
        // Transparent background and text, plus a hidden cursor, keep the EditText invisible while
        // it still holds focus and receives keys.
        editText.setTextColor(Color.TRANSPARENT)
        editText.isCursorVisible = false
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Clearing the EditText fires this watcher again with empty text, and the
                // isNotEmpty check ends that second pass. Keeping the EditText empty means each
                // keystroke arrives as fresh text to append.
                if (editable.isNotEmpty()) {
                    this@DzInputNumberView.editText!!.setText("")
                    setCode(editable.toString())
                }
            }
        })
        editText.setOnKeyListener(OnKeyListener { v, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                    if (codeList.size > 0) {
                        codeList.removeAt(codeList.size - 1)
                        refreshDisplay()
                        return@OnKeyListener true
                    }
                }
            }
            false
        })
        // Focus and the keyboard are requested while the view is still being built.
        showKeyboard(editText)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Hides the keyboard and stops the endlessly repeating cursor animation once the view
        // leaves the window.
        hideKeyboard()
        if (cursorAnimator != null) {
            cursorAnimator!!.cancel()
        }
    }

    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measuredWidth = getMeasuredWidth()
        // Margins depend on the measured width, so they are recomputed after each measure.
        updateItemSpacing()
    }

    private fun updateItemSpacing() {
        // Width left for gaps after the boxes, split over the codeCount - 1 spaces between them.
        // Integer division leaves any remainder unused.
        val totalMarginWidth = measuredWidth - itemWidth * codeCount
        itemGap = totalMarginWidth / (codeCount - 1)
        for (i in 0 until codeCount) {
            // The container's children are the boxes in the order buildViews added them, so index
            // i matches box i.
            val itemLayout = container!!.getChildAt(i)
            itemLayout.layoutParams = createItemLayoutParams(i)
        }
    }

    /**
     * Clears every cursor and resets every box background, then starts the blink on the box at
     * codeList.size, the first empty one. For example, with 2 characters held, box 2 blinks. When
     * codeList is full, no cursor is shown.
     */
    fun refreshCursor() {
        if (cursorAnimator != null) {
            cursorAnimator!!.cancel()
        }
        for (i in 0 until codeCount) {
            mCursorViews[i]!!.setBackgroundColor(Color.TRANSPARENT)
            setItemBackground(mRelativeLayouts[i], backgroundRes)
        }
        if (codeList.size < codeCount) {
            setCursorView(mCursorViews[codeList.size])
            setItemBackground(mRelativeLayouts[codeList.size], backgroundRes)
        }
    }

    fun setItemBackground(itemLayout: RelativeLayout?, resource: Int) {
        itemLayout!!.setBackgroundResource(resource)
    }

    /**
     * Writes codeList[i] into box i and blanks the rest, then moves the cursor and notifies. Both
     * setCode and the delete key end here.
     */
    fun refreshDisplay() {
        for (i in 0 until codeCount) {
            val textView = mTextViews[i]
            if (codeList.size > i) {
                textView!!.text = codeList[i]
            } else {
                textView!!.text = ""
            }
        }
        refreshCursor()
        notifyInput()
    }

    fun requestEditFocus() {
        showKeyboard(editText)
    }

    fun setOnInputListener(onInputListener: OnInputListener) {
        this.inputListener = onInputListener
    }

    /**
     * onInputChanged fires on every refresh, and onInputComplete also fires whenever codeList
     * holds codeCount characters. Nothing is sent when no listener is set.
     */
    fun notifyInput() {
        if (inputListener == null) {
            return
        }
        inputListener!!.onInputChanged(code)
        if (codeList.size == codeCount) {
            inputListener!!.onInputComplete(code)
        }
    }

    interface OnInputListener {
        fun onInputComplete(code: String?)
        fun onInputChanged(code: String?)
    }

    /**
     * Installed by setInputType for the two password input types.
     */
    class PasswordTransformation : PasswordTransformationMethod() {
        override fun getTransformation(source: CharSequence, view: View): CharSequence {
            return MaskedCharSequence(source)
        }

        // Shows every source character as a dot
        inner class MaskedCharSequence(private val mSource: CharSequence) : CharSequence {
            override val length: Int
                get() = mSource.length

            override fun get(index: Int): Char {
                return '\u2022'
            }

            /**
             * Slices stay masked and keep the length of the source slice, so text layout measures
             * the same number of characters it draws.
             */
            override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
                return MaskedCharSequence(mSource.subSequence(startIndex, endIndex))
            }

        }
    }

    /**
     * Order matters: init picks the constant by ordinal from the inputType attribute.
     */
    enum class VCInputType {
        NUMBER, NUMBERPASSWORD, TEXT, TEXTPASSWORD
    }
}
