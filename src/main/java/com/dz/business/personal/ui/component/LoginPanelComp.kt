/*
 * Builds a row of login options from a list of LoginModeBean and sends each tap to a login flow.
 * bindData clears layoutPanel and adds one DzLoginItem per bean, with its label and icon chosen by
 * loginMode. A tap on mode 5 opens the login page through Router. Any other mode builds a
 * LoginBaseInfo and calls LoginManager.login, with mActionListener as its callback, after first
 * offering the call to intercept. The mode-1 item is kept in wechatBtn so setWechatEnabled can
 * switch it off while that login runs.
 */
package com.dz.business.personal.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import app.router.intent.Router
import action.ActionListener
import action.ActionListenerHolder
import helper.ActivityHelper
import app.util.DensityUtils
import app.util.Logger2
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.personal.data.LoginModeBean
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalLoginWayPanelBinding
import personal.login.LoginCallback
import com.dz.business.personal.ui.widget.DzLoginItem
import com.dz.business.personal.util.LoginManager
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.login.base.data.LoginBaseInfo

class LoginPanelComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : UIConstraintComponent<PersonalLoginWayPanelBinding, List<LoginModeBean>>(
    context,
    attrs,
    defStyleAttr
), ActionListenerHolder<LoginPanelComp.LoginPanelActionListener> {


    /**
     * Assigned only inside bindData when a mode-1 bean is bound, and read by setWechatEnabled;
     * bindData never sets it back to null.
     */
    var wechatBtn: View? = null

    override var mActionListener: LoginPanelActionListener? = null

    override fun initData() {
    }

    override fun bindData(data: List<LoginModeBean>?) {
        super.bindData(data)
        // Clearing first makes a repeated bindData replace the row instead of appending to it; a
        // null list leaves the panel empty.
        mViewBinding.layoutPanel.removeAllViews()
        data?.forEachIndexed { index, loginModeBean ->
            val view = DzLoginItem(context).apply {
                // A mode outside 1, 7, 8 and 5 gets no label or icon here, but it still gets a
                // click handler, and that handler takes the else branch below.
                when (loginModeBean.loginMode) {
                    1 -> {
                        setLabelText("微信登录")
                        setIconRes(R.drawable.personal_login_wx)
                        wechatBtn = this
                    }

                    7 -> {
                        setLabelText("荣耀登录")
                        setIconRes(R.drawable.personal_login_honor)
                    }

                    8 -> {
                        setLabelText("华为登录")
                        setIconRes(R.drawable.personal_login_huawei)
                    }

                    5 -> {
                        setLabelText("其他手机号登录")
                        setIconRes(R.drawable.personal_login_phone)
                    }
                }
                clickWithDebounce(2000) {
                    when (loginModeBean.loginMode) {
                        1 -> {
                            // Mode 1 disables its own button before calling LoginManager, so it
                            // cannot be tapped again mid-login; only a later
                            // setWechatEnabled(true) turns it back on.
                            val action: () -> Unit = {
                                mActionListener?.onLoginStart()
                                setWechatEnabled(false)
                                LoginManager.getInstance().login(
                                    ActivityHelper.findActivity(this@LoginPanelComp),
                                    LoginBaseInfo().apply {
                                        // The numeric mode travels as text, so mode 1 becomes
                                        // loginType "1".
                                        loginType = "${loginModeBean.loginMode}"
                                        appId = loginModeBean.appId
                                    },
                                    mActionListener
                                )
                            }
                            // With a listener, the login runs here only if intercept returns true;
                            // on false nothing runs, and only the listener, holding the lambda,
                            // can start it. With no listener, it runs at once with a null
                            // callback.
                            mActionListener?.let {
                                val processed = it.intercept(action)
                                if (processed) {
                                    action()
                                }
                            } ?: run {
                                action()
                            }
                        }

                        // Mode 5 skips intercept and LoginManager entirely; it opens the main
                        // login page with mainLoginMode 5 and then reports onLoginPageOpened.
                        5 -> {
                            Router.getInstance()
                                .of(PersonalMR::class.java)
                                .loginMain()
                                .apply {
                                    title = "登录"
                                    mainLoginMode = 5
                                }
                                .start()
                            mActionListener?.onLoginPageOpened()
                        }

                        else -> {
                            // Same flow as mode 1, except that no button is disabled.
                            val action: () -> Unit = {
                                mActionListener?.onLoginStart()
                                LoginManager.getInstance().login(
                                    ActivityHelper.findActivity(this@LoginPanelComp),
                                    LoginBaseInfo().apply {
                                        loginType = "${loginModeBean.loginMode}"
                                        appId = loginModeBean.appId
                                    },
                                    mActionListener
                                )
                            }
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
                }
            }
            val p = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // With three items, the first gets no margin and the second and third each get
                // 34dp at their start, which spaces the row evenly.
                if (index > 0) {
                    marginStart = DensityUtils.dpToPxInt(34)
                }
            }
            mViewBinding.layoutPanel.addView(view, p)
        }
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    /**
     * Meant to be called from outside, for example from login callbacks to re-enable the button;
     * it does nothing when no mode-1 item was bound.
     */
    fun setWechatEnabled(enabled: Boolean) {
        Logger2.d("login_wechat", "微信按钮enable：" + enabled)
        wechatBtn?.isEnabled = enabled
    }

    /**
     * A single listener serves as the LoginCallback handed to LoginManager and also receives this
     * panel's own start and page-opened events.
     */
    interface LoginPanelActionListener : LoginCallback, ActionListener {
        fun onLoginStart()
        fun onLoginPageOpened()

        // Returns true to let the given login action run right away
        fun intercept(action: () -> Unit): Boolean
    }
}
