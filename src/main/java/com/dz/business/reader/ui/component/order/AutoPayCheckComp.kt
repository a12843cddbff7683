/*
 * Shows a tickable row that opts the reader into automatic payment for the next chapter. The bound
 * Boolean sets the starting tick, tapping the row flips it, and setNightMode picks the title
 * colour and checkbox drawable. Call setAgreementClickable before onBindData: the bind reads that
 * flag, so it decides whether the tick may be set at all.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderAutoPayCheckCompBinding
import com.dz.business.reader.utils.ReaderConfigUtils
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class AutoPayCheckComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderAutoPayCheckCompBinding, Boolean>(context, attrs, defStyleAttr) {
    private var autoPayChecked = true
    private var containerType = ""
    private var darkSupported = false
    private var agreementClickable: Boolean? = true

    /**
     * Switching clickability shows or hides the checkbox and swaps the title between the
     * next-chapter text and the all-free text. It leaves the current tick untouched.
     */
    fun setAgreementClickable(clickable: Boolean) {
        agreementClickable = clickable
        mViewBinding.cbAutoPay.visibility = if (clickable) VISIBLE else GONE
        mViewBinding.tvTitle.text =
            if (clickable) context.getString(R.string.reader_auto_pay_next_chapter) else context.getString(
                R.string.reader_auto_pay_next_all_free
            )
    }

    override fun initAttributes(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        // Reads isSupportDark once when the view is built, then recycles the TypedArray. With a
        // null context, darkSupported stays false.
        context?.obtainStyledAttributes(attrs, R.styleable.readerAutoPayCheck, 0, 0)?.run {
            darkSupported =
                getBoolean(R.styleable.readerAutoPayCheck_isSupportDark, false)
            recycle()
        }
    }

    override fun initListener() {
        mViewBinding.llCheck.clickDebounce {
            toggleChecked()
        }
    }

    override fun initViews() {}

    override fun initData() {}

    override fun onBindData(data: Boolean?) {
        super.onBindData(data)
        // Ticked only when data is exactly true and clickability is true. For example, null data,
        // or true data with clickable false, both give an unticked box.
        mViewBinding.cbAutoPay.isChecked = data == true && agreementClickable == true
        autoPayChecked = mViewBinding.cbAutoPay.isChecked
        // Colours are refreshed on every bind from the reader's current night setting.
        setNightMode(ReaderConfigUtils.isNightMode())
    }


    fun toggleChecked() {
        // While not clickable, taps do nothing, so the hidden box keeps whatever state it had.
        if (agreementClickable == true) {
            mViewBinding.cbAutoPay.isChecked = !mViewBinding.cbAutoPay.isChecked
            autoPayChecked = mViewBinding.cbAutoPay.isChecked
        }
    }

    fun isAutoPayChecked(): Boolean {
        return mViewBinding.cbAutoPay.isChecked
    }

    fun setContainerType(containerType: String) {
        this.containerType = containerType
    }

    /** Whether auto-buy is ticked. */
    fun isChecked(): Boolean = mViewBinding.cbAutoPay.isChecked

    fun setNightMode(isDarkTheme: Boolean) {
        // A dark-capable layout always uses the same colour and drawable pair, whatever
        // isDarkTheme says.
        if (darkSupported) {
            mViewBinding.tvTitle.setTextColor(getColorCompat(R.color.common_FF555555_AEAEAE))
            mViewBinding.cbAutoPay.setBackgroundResource(R.drawable.bbase_selector_yellow_dark_check)
        } else {
            // Night styling applies only outside the "single_order" container. For example, night
            // mode with containerType "single_order" still gets the light colours.
            if (isDarkTheme && !TextUtils.equals("single_order", containerType)) {
                // 夜间模式
                mViewBinding.tvTitle.setTextColor(getColorCompat(R.color.reader_color_40_ffffff))
                mViewBinding.cbAutoPay.setBackgroundResource(R.drawable.bbase_selector_yellow_check_night)
            } else {
                mViewBinding.tvTitle.setTextColor(getColorCompat(R.color.reader_color_40_000000))
                mViewBinding.cbAutoPay.setBackgroundResource(R.drawable.bbase_selector_yellow_check)
            }
        }
    }


}
