/*
 * Shows the Honor login button and starts login through LoginManager when it is tapped. bindData
 * styles the button. A click builds a login action from the bound LoginModeBean. That action
 * either runs at once or goes to the optional mActionListener, which can veto it or run it later.
 * The same listener is also passed to login as its callback.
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
 * page: 荣耀登录组件
 * </pre>
 */
class LoginHonorComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalMainLoginCompBinding, LoginModeBean>(
    context, attrs, defStyleAttr
), ActionListenerHolder<LoginHonorComp.LoginHonorActionListener> {

    /**
     * Optional; when null, a click logs in straight away and login gets a null callback.
     */
    override var mActionListener: LoginHonorActionListener? = null

    override fun initListener() {
        setClickListener(mViewBinding.btnLogin) {
            // Reads mData when it runs, not when it is built, so a deferred call uses the data
            // bound at that moment. isEnabled is cleared first, and nothing in this class sets it
            // back.
            val nextAction: () -> Unit = {
                isEnabled = false
                LoginManager.getInstance()
                    .login(ActivityHelper.findActivity(this), LoginBaseInfo().apply {
                        // toString on a null loginMode gives the text "null", for example when no
                        // bean was bound.
                        loginType = mData?.loginMode.toString()
                        appId = mData?.appId
                    }, mActionListener)
            }
            // No listener means run now. Otherwise it runs here only when interceptAction returns
            // true. On false the listener keeps nextAction and may call it itself or drop it.
            if (mActionListener == null || mActionListener?.interceptAction(nextAction) == true) {
                nextAction()
            }
        }
    }

    override fun bindData(data: LoginModeBean?) {
        super.bindData(data)
        // The bean only gates styling: once one is bound, the button gets its color and a 28 dp
        // corner radius, and none of its fields are read here.
        data?.apply {
            mViewBinding.btnLogin.let {
                ShapeWidget.setShapeBackground(
                    it, ContextCompat.getColor(context, R.color.common_FF6398FF_FF6398FF), DensityUtils.dpToPx(28f).toFloat()
                )
            }
        }
    }

    override fun initData() {
    }

    override fun initViews() {
    }

    /**
     * Also extends LoginCallback so the same object can be handed to LoginManager.login.
     */
    interface LoginHonorActionListener : ActionListener, LoginCallback {
        /** 返回 true 时继续执行 [nextAction] */
        fun interceptAction(nextAction: () -> Unit): Boolean
    }
}
