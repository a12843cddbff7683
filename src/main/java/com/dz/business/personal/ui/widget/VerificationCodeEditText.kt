/*
 * Edit field that forwards every text change to one optional listener and signals completion when
 * the text length equals codeLength. Both calls come from a TextWatcher added at construction.
 */
package com.dz.business.personal.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The field the SMS verification code is typed into: tells its listener of each change and, once
 * codeLength characters are in, that the code is complete.
 */
class VerificationCodeEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface OnInputTextListener {
        fun onTextChanged(text: CharSequence?)

        fun onInputComplete(text: CharSequence)
    }

    /** How many characters a code has (the server sends 6-digit codes). */
    var codeLength = 6

    private var listener: OnInputTextListener? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                listener?.onTextChanged(s)
            }

            // This runs after onTextChanged. Typing the sixth digit of 123456 first reports the
            // change, then calls onInputComplete("123456"). A length of 5 or 7, such as a longer
            // paste, does not complete. codeLength is read again on each edit.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == codeLength) listener?.onInputComplete(s.toString())
            }
        })
    }

    /**
     * Replaces any earlier listener; passing null turns both calls off.
     */
    fun setOnInputTextListener(listener: OnInputTextListener?) {
        this.listener = listener
    }
}
