/*
 * UI component holding a mobile-number input field, built on a view binding with a String type
 * parameter. The number is not stored; it is read from the field on demand, and a text watcher is
 * attached to the field in initListeners.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.dz.business.personal.databinding.PersonalFbkContactInformationCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * 联系方式
 */
class ContactInformationComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) :
    UIConstraintComponent<PersonalFbkContactInformationCompBinding, String>(
        context,
        attrs,
        defStyleAttr
    ) {

    /**
     * Computed on every access from the field's current text, so it always reflects the latest
     * input; an empty field gives an empty string.
     */
    val phoneNumber: String
        get() = mViewBinding.etEnterMobileNumber.text.toString()

    override fun initData() {
    }

    override fun initListeners() {
        // Each call adds another watcher instance, so calling this repeatedly stacks watchers on
        // the same field.
        mViewBinding.etEnterMobileNumber.addTextChangedListener(PhoneNumberWatcher())
    }

    fun initObservers() {
    }

    /**
     * A nested class rather than an inner one, so it holds no reference to the component or its
     * binding.
     */
    class PhoneNumberWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

}
