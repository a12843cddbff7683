/*
 * Hosts a payment flow on a screen that hands each step to a PayTaskHandler taken from the route
 * intent. initView relies on initWindow having parsed that intent; it copies the handler and
 * request out of it and then calls startPay. The handler drives the rest through the PayView
 * callbacks. onCountDownTick starts a countdown that shows and later hides the loading view. A
 * resume after a pause queries the order. WeChat pay failures reach the handler through a live
 * result observed in attachLifecycleTag, and activity results go to the channel named by the
 * request's descId.
 */
package com.dz.platform.pay.evrolix.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import evrolix.WxPayService
import payway.PayChannelManager
import payapi.PayTaskHandler
import payapi.PayView
import app.router.intent.Router
import app.util.DeviceUtils
import app.util.Logger2
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.ui.widget.DzRelativeLayout
import com.dz.platform.common.base.ui.PBaseActivity
import com.dz.platform.pay.base.data.PayRequestInfo
import com.dz.platform.pay.evrolix.R
import com.dz.platform.pay.evrolix.bean.WxPayOnRespBean
import com.dz.platform.pay.evrolix.intent.EvroLixIntent
import scope.ScopeCanceller

class EvroLixActivity :PBaseActivity(),PayView{
    companion object {

        /**
         * Static accessors that the countdown lambda uses to read the current loading view and
         * handler at each tick.
         */
        fun getLoadingLayout(activity: EvroLixActivity): DzRelativeLayout? {
            return activity.loadingLayout
        }
        fun getPayTaskHandlerOf(activity: EvroLixActivity): PayTaskHandler? {
            return activity.payTaskHandler
        }
    }

    var evroLixIntent: EvroLixIntent? = null


    var payTaskHandler: PayTaskHandler? = null
    var payRequestInfo: PayRequestInfo? = null

    /**
     * onResume reads these counters and timestamps to tell a return to this screen apart from its
     * first resume.
     */
    var resumeCount = 0
    var pauseCount = 0
    var resumeTime: Long = 0
    var pauseTime: Long = 0

    var loadingLayout: DzRelativeLayout? = null
    var countDownTask: ScopeCanceller? = null

    override fun getActivity2(): Activity {
        return this
    }

    override fun initData() {
    }

    override fun loadFragment() {
        loadingLayout = findViewById(R.id.ll_loading_root)
        if (loadingLayout != null) {
            loadingLayout!!.visibility = View.VISIBLE
        }
    }

    override fun releaseResources() {
        super.releaseResources()
        if (countDownTask != null) {
            countDownTask!!.cancel()
        }
    }


    fun startPay() {
        // Without a handler from the intent this does nothing; the handler receives this activity
        // as its PayView.
        payTaskHandler?.onPayStart(this)
    }


    fun startCountDown(totalTimes: Int) {
        // The block treats tick index 0 as the first tick and totalTimes - 1 as the last. With
        // totalTimes 5, the loading view shows at tick 0 and hides at tick 4, when
        // onCountDownFinish also runs.
        countDownTask = TaskManager.intervalTask(totalTimes, 0, 1000) { time ->
            if (time == 0) {
                // 第一次倒计时 立即显示loading
                val loading_layout = getLoadingLayout(this)
                if (loading_layout != null) {
                    loading_layout!!.visibility = View.VISIBLE
                }
            }
            Logger2.debug("king_pay", "----doPay queryOrderFail totalTimes " + totalTimes + " time " + time)
            if (time == totalTimes - 1) {
                val loadingLayout = getLoadingLayout(this)
                if (loadingLayout != null) {
                    loadingLayout!!.visibility = View.GONE
                }
                val layout = getPayTaskHandlerOf(this)
                if (layout != null) {
                    layout!!.onCountDownFinish(this)
                }
            }
        }
    }


    override fun applyActivityTransition(intent: Intent?) {
        overridePendingTransition(0, 0)
    }

    fun checkPayResult() {
        payTaskHandler?.onQueryOrder(this)
    }

    override fun applyExitTransition() {
        overridePendingTransition(0, 0)
    }

    override fun close() {
        finish()
        // Cancels the countdown after finish so that no later tick calls back into the handler.
        if (countDownTask != null) {
            countDownTask!!.cancel()
        }
    }

    override fun getUiIdOf(): String {
        return uiId
    }

    override fun onCountDownTick(totalTimes: Int) {
        startCountDown(totalTimes)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (payRequestInfo != null) {
            // The request's descId selects the pay channel, and the result is forwarded only when
            // that channel exists and reports itself available.
            val payHandler = PayChannelManager.getChannel(payRequestInfo!!.descId)
            if (payHandler != null && payHandler!!.isAvailable()) {
                payHandler!!.onActivityResult(this, requestCode, resultCode, data)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        pauseCount++
        pauseTime = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        resumeCount++
        resumeTime = System.currentTimeMillis()
        Logger2.debug("king_pay_2", "onResume onResumeTime $resumeTime")
        // The first resume at launch has resumeCount 1 and is skipped. Later, a resume more than
        // 500 ms after the last pause checks the order: a pause at 1000 and a resume at 1600 give
        // 600, so checkPayResult runs.
        if (pauseCount > 0 && resumeCount > 1 && resumeTime - pauseTime > 500) {
            checkPayResult()
        }
    }

    override fun initView() {
        if (evroLixIntent != null) {
            payTaskHandler = evroLixIntent!!.payTaskHandler
            payRequestInfo = evroLixIntent!!.payRequestInfo
        }
        startPay()
    }

    override fun attachLifecycleTag(lifecycleOwner: LifecycleOwner, tag: String) {
        super.attachLifecycleTag(lifecycleOwner, tag)
        // Only a response marked as WeChat pay whose errCode is null or non-zero goes to
        // onPayError, together with its getMsg text. Other responses are ignored here.
        val wxPayResultLive = WxPayService.HOLDER.getService().getWxPayResult()
        wxPayResultLive.observeNew(lifecycleOwner, FunctionObserver<WxPayOnRespBean?> { wxPayOnRespBean ->
            if (wxPayOnRespBean != null) {
                if (wxPayOnRespBean.isWxPay == true) {
                    if (wxPayOnRespBean.errCode == null || wxPayOnRespBean.errCode != 0) {
                        val payTaskHandler = getPayTaskHandlerOf(this@EvroLixActivity)
                        payTaskHandler?.onPayError(this@EvroLixActivity, wxPayOnRespBean.getMsg())
                    }
                }
            }
        })
    }

    override fun initWindow() {
        // A null parse leaves evroLixIntent null, so initView has no handler and startPay does
        // nothing.
        evroLixIntent = Router.getInstance().parseIntent(getIntent()) as EvroLixIntent?
    }

    override fun initStatusBar() {
        getImmersionBar().transparentStatusBar().transparentNavigationBar()
            .statusBarDarkFont(!DeviceUtils.isDarkMode(this))
            .fitsSystemWindows(true).init()
    }

    override fun initObserver() {
        Logger2.debug("king_pay", "----loadView()  ")
        setContentView(R.layout.evrolix_activity)
    }

    override fun initListeners() {

    }

    override fun handleBackPressed() {
    }


}
