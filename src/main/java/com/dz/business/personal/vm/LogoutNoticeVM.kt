/*
 * Runs the account-cancellation notice page. It fetches the notice rules on creation, and each
 * successful fetch starts a 30-second countdown that holds the submit button back. timeout,
 * agreeChecked and noticeRule together decide canSubmit. logout reports its outcome through
 * pageState and errorMsg.
 */
package com.dz.business.personal.vm

import android.os.CountDownTimer
import com.dz.business.base.data.bean.RuleBean
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.network.PersonalNetwork
import com.dz.foundation.router.RouteIntent
import livedata.ObservableLiveData
import app.network.onError
import app.network.onStart
import app.network.onSuccess

class LogoutNoticeVM : PageVM<RouteIntent>() {

    companion object {

        /**
         * Countdown length in milliseconds. The timer ticks every second, so the button label
         * counts down from about 30s.
         */
        const val REQUEST_COUNT_DOWN_DURATION = 30 * 1000L
    }

    //页面状态
    //1 正在加载用户权益信息
    //2 加载用户权益信息失败
    //3 加载用户权益信息成功
    //4 注销用户
    //5 注销用户成功
    //6 注销用户失败
    var pageState = ObservableLiveData<Int>()

    //是否可以提交
    var canSubmit = ObservableLiveData<Boolean>()

    //底部按钮文字
    var buttonText = ObservableLiveData<String>()

    //是否勾选用户协议
    var agreeChecked = ObservableLiveData<Boolean>()

    //注销须知内容
    val noticeRule = ObservableLiveData<RuleBean?>()

    //错误信息
    var errorMsg: String? = null

    //是否倒计时结束
    var timeout = false

    //倒计时
    private val countDownTimer: CountDownTimer =
        object : CountDownTimer(REQUEST_COUNT_DOWN_DURATION, 1000) {
            // canSubmit is recomputed here because the user may have ticked the agreement while
            // the countdown was running.
            override fun onFinish() {
                timeout = true
                buttonText.r("注销账号")
                canSubmit.r(noticeRule.k() != null && agreeChecked.k() == true)
            }

            override fun onTick(millisUntilFinished: Long) {
                // One is added to the whole seconds left, so the label never shows 0s. For
                // example, 29400 ms left gives 29 + 1 = 30s.
                buttonText.r("注销账号( " + (millisUntilFinished / 1000 + 1) + "s)")
            }
        }

    /**
     * agreeChecked gets a value before any toggleAgree call, because toggleAgree asserts it is
     * non-null.
     */
    init {
        agreeChecked.r(false)
        canSubmit.r(false)
        getNoticeInfo()
    }

    fun cancelCountDown() = countDownTimer.cancel()

    /**
     * 获取注销须知内容
     */
    fun getNoticeInfo() {
        // The countdown starts only after a successful fetch and is cancelled on error, so
        // submission stays blocked until the rules are loaded.
        PersonalNetwork.instance.fetchUserRights()
            .withRuleParams(2, 1)
            .onStart {
                pageState.r(1)
                statusHolder.showLoading().submit()
            }.onSuccess {
                pageState.r(3)
                noticeRule.r(it.data)
                countDownTimer.start()
                statusHolder.hide().submit()
            }.onError {
                pageState.r(2)
                canSubmit.r(false)
                statusHolder.showError(it).submit()
                countDownTimer.cancel()
            }.doRequest()
    }

    /**
     * 注销用户
     */
    fun logout() {
        PersonalNetwork.instance.logout()
            .onStart {
                pageState.r(4)
                statusHolder.showLoading().submit()
            }.onSuccess {
                statusHolder.hide().submit()
                // If the response has no data or no status, no further state is reported. Status 1
                // means success (5). Any other status means failure (6), and the server message is
                // kept in errorMsg.
                it.data?.status?.let { status ->
                    pageState.r(
                        if (status.toInt() == 1) {
                            5
                        } else {
                            errorMsg = it.msg
                            6
                        }
                    )
                }
            }.onError {
                statusHolder.hide().submit()
                errorMsg = "网络异常"
                pageState.r(6)
            }.doRequest()
    }

    /**
     * 用户协议勾选动作
     */
    fun toggleAgree() {
        val checked = agreeChecked.k()!!
        agreeChecked.r(!checked)
        // Submission needs all three conditions: the agreement is ticked, the countdown has
        // finished and the notice rules are loaded.
        canSubmit.r(agreeChecked.k() == true && timeout && noticeRule.k() != null)
    }
}
