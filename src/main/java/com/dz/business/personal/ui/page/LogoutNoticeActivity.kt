/*
 * Shows the account-deletion notice and lets the user confirm it. The view model owns all state as
 * LiveData: the agree flag, button text, enabled state, notice rule and a numeric page state.
 * observeLifecycle maps each of these onto the views. The logout button requires agreement, then
 * either logs out directly or first opens a confirm page when the rule carries red warning text.
 * Page state 5 opens the success page and closes this one, 6 toasts the error, 4 blocks back
 * navigation, and an app-wide logout event also closes the page.
 */
package com.dz.business.personal.ui.page

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import store.AppStore
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.personal.R
import com.dz.business.personal.databinding.PersonalLogoutNoticeActivityBinding
import com.dz.business.personal.vm.LogoutNoticeVM
import toast.ToastUtil

class LogoutNoticeActivity :
    BaseActivity<PersonalLogoutNoticeActivityBinding, LogoutNoticeVM>() {

    override fun initView() {
    }

    override fun loadFragment() {
    }

    override fun initListeners() {
        mViewBinding.btnLogout.clickWithTrack {
            // Without agreement only a hint toast is shown. With agreement, a null or empty
            // redWord skips the confirm step; otherwise the confirm page receives blackWord and
            // redWord (empty strings if null) and calls logout only from its agree callback.
            if (mViewModel.agreeChecked.value == true) {
                val userInfoVo = mViewModel.noticeRule.value?.userInfoVo
                if (userInfoVo?.redWord.isNullOrEmpty()) {
                    mViewModel.logout()
                } else {
                    PersonalMR.get().logoutConfirm().apply {
                        blackText = userInfoVo?.blackWord.orEmpty()
                        redText = userInfoVo?.redWord.orEmpty()
                        agree = {
                            mViewModel.logout()
                        }
                    }.start()
                }
            } else {
                ToastUtil.showRes(R.string.personal_logoff_protocol_hint)
            }
        }
        // The checkbox and its label share one toggle, so tapping either flips agreement.
        val click: () -> Unit = {
            mViewModel.toggleAgree()
        }
        mViewBinding.cbProtocol.clickWithTrack { click.invoke() }
        mViewBinding.tvProtocol.clickWithTrack { click.invoke() }
        mViewBinding.layoutTitle.setOnClickBackListener { handleBackPressed() }
    }

    override fun observeLifecycle(owner: LifecycleOwner) {
        super.observeLifecycle(owner)

        // agreeChecked drives only the checkbox icon here; the button's enabled state comes
        // separately from canSubmit.
        mViewModel.agreeChecked.observe(owner, Observer {
            mViewBinding.cbProtocol.setImageResource(
                if (it) R.drawable.personal_login_ic_cb_checked
                else R.drawable.personal_login_ic_cb_uncheck
            )
        })
        mViewModel.buttonText.observe(owner, Observer {
            mViewBinding.btnLogout.text = it
        })
        mViewModel.canSubmit.observe(owner, Observer {
            mViewBinding.btnLogout.isEnabled = it
        })
        mViewModel.noticeRule.observe(owner, Observer {
            mViewBinding.tvNotice.text = it?.rule
        })
        mViewModel.pageState.observe(owner, Observer {
            when (it) {
                // States 1 and 2 hide the logout group and 3 shows it; state 4 changes no view
                // here but blocks back in handleBackPressed.
                1, 2 -> {
                    mViewBinding.groupLogout.visibility = View.GONE
                }

                3 -> {
                    mViewBinding.groupLogout.visibility = View.VISIBLE

                }

                5 -> {
                    //成功,打开结果页并关闭本页
                    PersonalMR.get().logoutSuccess().start()
                    finish()
                }

                6 -> {
                    ToastUtil.showText(mViewModel.errorMsg)
                }
            }
        })
    }

    override fun createStatusComponent(): StatusComponent {
        // Anchors the status component after the title bar instead of over the whole layout.
        return super.createStatusComponent().attachAfterLayout(mViewBinding.layoutTitle)
    }

    override fun handleBackPressed() {
        // While page state is 4, back presses are ignored, including the title-bar back, which
        // routes through this method.
        if (mViewModel.pageState.value == 4) {
            return
        }
        super.handleBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消倒计时
        mViewModel.cancelCountDown()
    }

    override fun attachLifecycleTag(owner: LifecycleOwner, tag: String) {
        super.attachLifecycleTag(owner, tag)
        // The subscription is tied to owner, and any logout event closes the page.
        AppStore.get().logoutEvent().observeNew(owner) {
            finish()
        }
    }
}
