/*
 * A phone-number input view that keeps the text in a 3-4-4 digit layout, checks it and asks a view
 * model for a verification code. Text watchers write a flag into the view model's sending
 * LiveData, and an observer on that flag recolors the field and enables or disables the get-code
 * button. A click either runs getCode at once or hands it to the listener's interceptGetCode.
 * Replies on verCodeResult reach the listener as sent or error callbacks, and the view model is
 * created in initAttributes, so every use of it is null-checked.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.component.getComponentVM
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalPhoneVerifyCodeBinding
import com.dz.business.personal.vm.PhoneVerifyCodeVM
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import event.RequestCallback
import action.ActionListener
import action.ActionListenerHolder
import toast.ToastUtil

class PhoneVerifyCodeComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalPhoneVerifyCodeBinding, Int>(context, attrs, defStyleAttr),
    ActionListenerHolder<PhoneVerifyCodeComp.VerifyCodeActionListener> {

    /**
     * Stays null until initAttributes runs; each access uses a safe call, so anything called
     * earlier does nothing.
     */
    private var viewModel: PhoneVerifyCodeVM? = null
    override var mActionListener: VerifyCodeActionListener? = null

    override fun initAttributes(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        viewModel = getComponentVM(PhoneVerifyCodeVM::class.java)
    }

    override fun initViews() {

    }

    override fun initData() {
        mViewBinding.etPhoneNum.apply {
            paint.isFakeBoldText = true
            // 有输入时标红并按 3-4-4 格式化手机号
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        if (it.isNotEmpty()) {
                            setTextColor(
                                ContextCompat.getColor(
                                    context, R.color.common_FFE55749
                                )
                            )
                            // Any non-empty text sets the flag to true, even before all 11 digits
                            // are typed, so the button is enabled as soon as something is entered.
                            viewModel?.sending?.value = true
                            // Rewriting the text here fires this watcher again; formatPhoneNumber
                            // only calls setText when the result differs, which ends the repeat.
                            formatPhoneNumber(mViewBinding.etPhoneNum)
                        }
                    }
                }

            })
        }
    }

    override fun initListener() {
        mViewBinding.etPhoneNum.apply {

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {

                    s?.let {
                        // Only this watcher sets the flag back to false, which happens when the
                        // field is emptied.
                        viewModel?.sending?.value = it.isNotEmpty()
                    }
                }

            })
        }

        setClickListener(mViewBinding.layoutGetCode) {
            viewModel?.let {
                // If a listener is set and interceptGetCode returns false, nothing is requested
                // now; the listener gets getCode as a lambda and may call it later.
                if (mActionListener != null) {
                    if (mActionListener?.interceptGetCode({
                            getCode()
                        }) == false) {
                        return@setClickListener
                    }
                }
                getCode()
            }
        }
    }


    /**
     * 校验手机号并请求验证码
     */
    private fun getCode() {
        // Removes the spaces added by formatting, so "130 2222 3333" becomes "13022223333" before
        // it is checked.
        val phoneNum = mViewBinding.etPhoneNum.text.toString().replace(" ", "")
        if (phoneNum.isEmpty()) {
            ToastUtil.show("请输入手机号")
            return
        }

        // Accepts exactly 11 digits with a leading 1; any other input shows a toast and clears the
        // flag, which disables the button.
        if (phoneNum.matches("^1[0-9]{10}$".toRegex())) {
            viewModel?.requestVerCode(phoneNum)
        } else {
            ToastUtil.show("请输入正确的手机号码")
            viewModel?.sending?.value = false
        }
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        super.subscribeObserver(lifecycleOwner)
        viewModel?.apply {
            sending?.observe(lifecycleOwner) { valid ->
                if (valid) {
                    mViewBinding.etPhoneNum.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.common_FF222222
                        )
                    )
                    mViewBinding.layoutGetCode.isEnabled = true
                } else {
                    mViewBinding.etPhoneNum.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.common_FFE55749
                        )
                    )
                    mViewBinding.layoutGetCode.isEnabled = false
                }
                mViewBinding.etPhoneNum.setTextColor(
                    if (valid) getColorCompat(R.color.common_FF333333)
                    else getColorCompat(R.color.common_FFDF6144)
                )

            }

            verCodeResult?.observe(lifecycleOwner) {
                // Result 1 means the code was sent; the listener gets the phone, a countdown that
                // falls back to 60 seconds when none is given, and the pattern for the code.
                if (it.data != null && it.data?.result == 1) {
                    it.data?.apply {
                        mActionListener?.onVerifyCodeSent(
                            phone, seconds ?: 60, verifyCodeRegex
                        )
                    }
                } else {
                    // Result 2 uses the bound-to-another-account text when no message is given;
                    // any other result, including missing data, uses the generic failure text.
                    if (it.data != null && it.data?.result == 2) {
                        mActionListener?.onVerifyCodeError(
                            it.code, it.data?.msg ?: "该手机号已绑定其他账号"
                        )
                    } else {
                        mActionListener?.onVerifyCodeError(it.code, it.data?.msg ?: "获取验证码失败")
                    }
                }
            }
            errorMessage?.observe(lifecycleOwner) {
                ToastUtil.show(it)
            }
        }
    }

    /**
     * 样式：130 2222 3333
     */
    private fun formatPhoneNumber(etView: EditText) {
        val stringBuilder = StringBuilder()
        // Keeps only digit characters and stops once 11 are collected, so pasted letters, spaces
        // or extra digits are dropped.
        for (i in etView.text.indices) {
            if (stringBuilder.length >= 11) {
                break
            }
            val char = etView.text[i]
            val matchResult = Regex("^[0-9]*$").matches(char.toString())
            if (!(char == ' ' || !matchResult)) {
                stringBuilder.append(char)
            }
        }
        if (stringBuilder.length > 3) {
            stringBuilder.insert(3, ' ')
        }
        // The test runs after the first space is added, so a second space appears only with 8 or
        // more digits: "1302222" gives "130 2222" and "13022223" gives "130 2222 3".
        if (stringBuilder.length > 8) {
            stringBuilder.insert(8, ' ')
        }
        if (stringBuilder.toString() != etView.text.toString()) {
            var index = etView.selectionEnd
            etView.setText(stringBuilder.toString())
            val length = stringBuilder.length
            if (length > 13) {
                etView.setSelection(if (index > length) length else index)
            } else if (length > 9) {
                var offset = index
                // Moves a cursor that lands just before an added space to just past it; typing the
                // fifth digit turns "1302" into "130 22", and the cursor moves from 4 to 5.
                offset =
                    if (index == 4 || index == 9) index + 1
                    else index
                etView.setSelection(if (offset < length) offset else length)
            } else if (length > 4) {
                var offset = index
                if (offset == 4) {
                    offset += 1
                }
                etView.setSelection(if (offset < length) offset else length)
            } else {
                etView.setSelection(if (index >= length) length else index)
            }
        }
    }

    override fun onBindData(value: Int?) {
        super.onBindData(value)
        // A null value leaves the earlier verCodeType in place.
        value?.let {
            viewModel?.verCodeType = it
        }
    }

    /**
     * 显示progress
     */
    fun showLoading() {
        mViewBinding.btnLoading.visibility = VISIBLE
    }

    /**
     * 隐藏progress
     */
    fun hideLoading() {
        mViewBinding.btnLoading.visibility = GONE
    }

    interface VerifyCodeActionListener : ActionListener {

        fun onVerifyCodeSent(phone: String?, seconds: Int, verifyCodeRegex: String?)

        fun onVerifyCodeError(code: Int, msg: String)

        /**
         * Return false to stop the request for now and run the given action later, or true to let
         * the click request a code at once.
         */
        fun interceptGetCode(action: () -> Unit): Boolean
    }

    fun setEventVerCodeCallback(owner: LifecycleOwner, callback: RequestCallback) {
        // Passes the owner and callback to the view model's bindView, and does nothing if the view
        // model has not been created yet.
        viewModel?.bindView(owner, callback)
    }
}
