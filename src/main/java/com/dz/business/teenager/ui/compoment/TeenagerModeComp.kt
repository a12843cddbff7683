/*
 * Shows a teenager-mode screen component whose bound TeenagerModeBean sets the confirm button text
 * and whether a tappable agreement line appears. initAttributes fetches TeenagerModeCompVM, which
 * onBindData later uses to build the agreement text, so that step must come before binding. The
 * confirm and back taps are only forwarded to the ActionListener the host sets, and the component
 * itself takes no further action on them.
 */
package com.dz.business.teenager.ui.compoment

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import app.prefs.AppPrefs
import action.ActionListenerHolder
import bean.TeenagerModeBean
import com.dz.business.teenager.R
import com.dz.business.teenager.databinding.TeenagerModeCompBinding
import com.dz.business.teenager.vm.TeenagerModeCompVM
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import app.component.getComponentVM

class TeenagerModeComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<TeenagerModeCompBinding, TeenagerModeBean>(
    context, attrs, defStyleAttr
), ActionListenerHolder<TeenagerModeComp.ActionListener> {
    /**
     * Callbacks the host implements; each is reached only through mActionListener, so with no
     * listener set both taps do nothing.
     */
    interface ActionListener : action.ActionListener {
        /**
         * 点击确定
         */
        fun onConfirm()

        /**
         * 点击返回
         */
        fun onBack()
    }

    override var mActionListener: ActionListener? = null

    var mViewModel: TeenagerModeCompVM? = null

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {
        setClickListener(mViewBinding.tvDetermine) {
            mActionListener?.onConfirm()
        }
        setClickListener(mViewBinding.ivBack) {
            mActionListener?.onBack()
        }
    }

    override fun initAttributes(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        super.initAttributes(context, attrs, defStyleAttr)
        // Keeps the view model so onBindData can build the agreement text; onBindData assumes this
        // has already run when showAgreement is true.
        mViewModel = getComponentVM(TeenagerModeCompVM::class.java)
    }

    /**
     * A null bean clears the button text and hides the agreement, because both safe calls fall
     * through to null and the else branch.
     */
    override fun onBindData(data: TeenagerModeBean?) {
        mViewBinding.tvDetermine.text = data?.buttonText
        if (data?.showAgreement == true) {
            mViewBinding.tvAgreement.visibility = View.VISIBLE
            mViewBinding.tvAgreement.text = mViewModel!!.buildPolicyText(context)
            // LinkMovementMethod lets the clickable spans in the policy text receive taps, and the
            // transparent highlight removes the press color behind a tapped link.
            mViewBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            mViewBinding.tvAgreement.highlightColor = Color.parseColor("#00000000")
        } else {
            mViewBinding.tvAgreement.visibility = View.GONE
        }

        // Both content lines fill their string template with the stored user id read at bind time,
        // so rebinding picks up a changed id.
        mViewBinding.tvContent1.text =
            String.format(context.resources.getString(R.string.teenager_mode_content1), AppPrefs.userId)

        mViewBinding.tvContent3.text =
            String.format(context.resources.getString(R.string.teenager_mode_content3), AppPrefs.userId)
    }

    /**
     * Removes the back arrow, after which onBack can no longer be triggered from this view.
     */
    fun hideBackButton() {
        mViewBinding.ivBack.visibility = View.GONE
    }

}
