/*
 * Shows the Huawei account login button, sets its label, and starts login through LoginManager
 * when it is tapped. A click builds a login action from the bound LoginModeBean. That action runs
 * at once or goes to the optional mActionListener, which can hold it back or run it later. The
 * listener also serves as the login callback.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import com.dz.business.base.personal.data.LoginModeBean
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalMainLoginCompBinding
import com.dz.business.personal.util.LoginManager
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.login.base.data.LoginBaseInfo
import app.util.DensityUtils
import helper.ActivityHelper
import com.dz.foundation.ui.widget.ShapeWidget
import action.ActionListener
import action.ActionListenerHolder
import personal.login.LoginCallback

/**
 * <pre>
 * page: 华为帐号登录组件
 * </pre>
 */
class LoginHuaweiComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalMainLoginCompBinding, LoginModeBean>(
    context, attrs, defStyleAttr
), ActionListenerHolder<LoginHuaweiComp.LoginHuaweiActionListener> {

    /**
     * Optional; when null, a click logs in directly and login receives no callback.
     */
    override var mActionListener: LoginHuaweiActionListener? = null

    override fun initListener() {
        setClickListener(mViewBinding.btnLogin) {
            // Reads mData when invoked, so a deferred run uses whatever is bound then. isEnabled
            // is cleared before login, and this class never restores it.
            val nextAction: () -> Unit = {
                isEnabled = false
                LoginManager.getInstance()
                    .login(ActivityHelper.findActivity(this), LoginBaseInfo().apply {
                        // A null loginMode becomes the text "null" through toString, and appId is
                        // then null too.
                        loginType = mData?.loginMode.toString()
                        appId = mData?.appId
                    }, mActionListener)
            }
            // Runs immediately without a listener. With one, it runs only when interceptAction
            // returns true, and false leaves the decision to the listener holding nextAction.
            if (mActionListener == null || mActionListener?.interceptAction(nextAction) == true) {
                nextAction()
            }
        }
    }

    override fun bindData(data: LoginModeBean?) {
        super.bindData(data)
        // Nothing is styled until a bean is bound; its fields are not read in this block.
        data?.apply {
            mViewBinding.btnLogin.let {
                // Unlike the Honor component, this one sets its own label text.
                it.text = "华为帐号登录"
                ShapeWidget.setShapeBackground(
                    it, ContextCompat.getColor(context, R.color.common_FFFF4150_FFFF4150), DensityUtils.dpToPx(28f).toFloat()
                )
            }
        }
    }

    override fun initData() {
    }

    override fun initViews() {
    }

    /**
     * Inherits LoginCallback so the listener can be passed directly to LoginManager.login.
     */
    interface LoginHuaweiActionListener : ActionListener, LoginCallback {
        /** 返回 true 时继续执行 [nextAction] */
        fun interceptAction(nextAction: () -> Unit): Boolean
    }
}
