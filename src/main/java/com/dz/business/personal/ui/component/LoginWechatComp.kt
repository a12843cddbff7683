/*
 * A single login tile bound to one LoginModeBean. bindData only stores the bean, and initListener
 * wires a tap on clLoginRoot that disables the component and calls LoginManager.login with the
 * stored mode and appId. Before that, the call is passed through the listener's intercept, so the
 * listener can hold it back.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import action.ActionListener
import action.ActionListenerHolder
import helper.ActivityHelper
import com.dz.business.base.personal.data.LoginModeBean
import com.dz.business.personal.databinding.PersonalWechatLoginBinding
import personal.login.LoginCallback
import com.dz.business.personal.util.LoginManager
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.login.base.data.LoginBaseInfo

class LoginWechatComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalWechatLoginBinding, LoginModeBean>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<LoginWechatComp.LoginWechatActionListener> {

    override var mActionListener: LoginWechatActionListener? = null
    override fun initView() {
    }

    override fun initListener() {
        setClickListener(mViewBinding.clLoginRoot) {
            // The whole component is disabled before login starts; nothing in this class enables
            // it again.
            val action: () -> Unit = {
                setEnabled(false)
                LoginManager.getInstance().login(
                    ActivityHelper.findActivity(this@LoginWechatComp),
                    LoginBaseInfo().apply {
                        // mData is read at tap time, so a tap before bindData sends loginType
                        // "null" and a null appId.
                        loginType = "${mData?.loginMode}"
                        appId = mData?.appId
                    },
                    mActionListener
                )
            }
            // intercept returning true runs the login now and false leaves it to the listener;
            // with no listener, the login runs immediately.
            mActionListener?.let {
                val processed = it.intercept(action)
                if (processed) {
                    action()
                }
            } ?: run {
                action()
            }

        }
    }

    override fun initData() {
    }

    override fun bindData(data: LoginModeBean?) {
        super.bindData(data)
    }

    interface LoginWechatActionListener : LoginCallback, ActionListener {
        // Returns true to let the given login action run right away
        fun intercept(action: () -> Unit): Boolean
    }
}
