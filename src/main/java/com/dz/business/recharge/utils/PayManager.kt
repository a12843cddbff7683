/*
 * Runs one recharge payment from order creation through the payment channel to server-side
 * confirmation, and reports a single wrapped result. The flow is: startPay hands payInfo and
 * EBookPayTaskHandler to the PayMs module, then onPayStart calls requestOrder, which calls doPay,
 * which calls the channel. When the module calls onQueryOrder, queryOrder polls the server.
 * Polling repeats through checkOrderFail while a countdown is shown. Every outcome goes through
 * PayCallbackWrapper, which closes the pay UI before notifying the caller. State such as
 * orderInfo, callbackWrapper, the countdown flags and queryTask is shared across these steps, so
 * startPay must run before any handler callback.
 */
package com.dz.business.recharge.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.network.onError
import app.network.onFinish
import app.network.onStart
import app.network.onSuccess
import app.network.withTag
import app.util.ActivityStackManager
import app.util.Logger2
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.recharge.data.bean.CustomOrderResult
import com.dz.business.recharge.data.bean.PayInfo
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.platform.pay.base.data.OrderInfo
import com.dz.platform.pay.base.data.PayOrderInfo
import com.dz.platform.pay.base.data.PayResult
import pay.PayResultCallback
import app.pay.channel.PayChannel
import app.pay.callback.PayCallback
import paysdk.PayMs
import payapi.PayTaskHandler
import payapi.PayView
import payway.PayChannelManager
import recharge.RechargeKV
import app.recharge2.RechargeApi
import scope.ScopeCanceller
import toast.ToastUtil

/**
 * Create one instance with create(). The countdown flags are never reset, so the countdown appears
 * at most once per instance.
 */
class PayManager {
    /**
     * Set in doPay from the created order. It is read by queryOrder and startCountDown, and
     * attached to every result.
     */
    private var orderInfo: OrderInfo? = null
    private var payInfo: PayInfo? = null
    var payUI: PayView? = null
    private var callbackWrapper: PayCallbackWrapper? = null
    /**
     * True while the countdown is shown. While it is true, checkOrderFail keeps polling instead of
     * failing.
     */
    private var countDownShow: Boolean = false
    /**
     * Cleared after the first countdown starts, so later calls to startCountDown do nothing.
     */
    private var countDownAllowed: Boolean = true
    /**
     * Handle of the pending poll. Responses compare against it to drop stale callbacks, and
     * setting it to null stops polling.
     */
    private var queryTask: ScopeCanceller? = null

    /**
     * Null when the PayMs module is unavailable.
     */
    val payMethods: Array<String>?
        get() = PayMs.get()?.getChannelList()

    private val payTaskHandler: PayTaskHandler = EBookPayTaskHandler()

    /**
     * Funnels every result to the caller: it closes the pay UI, tags the result with the current
     * orderInfo, and preloads marketing on success.
     */
    inner class PayCallbackWrapper(private val payCallback: PayResultCallback) : PayCallback {
        override fun onResult(result: PayResult) {
            payUI?.close()
            result.orderInfo = orderInfo
            val payResult = RechargePayResultBean(result.resultCode, result.message, result)
            if (result.isSuccess) {
                showMarketingDialog(result)
            }
            Logger2.helper.info(
                "king_pay",
                "----onResult 增加 aop 拦截 回调后关闭页面 result.message ${result.message} payResult ${payResult.message}"
            )
            // The caller is notified 200 ms after the UI is closed.
            TaskManager.delayTask(200) {
                payCallback.onResult(payResult)
            }
        }

        // Delegates to replacementOrderRequest, which sends the order data to verifyPurchase and
        // ignores the response.
        override fun onReplacementOrder(originOrderId: String?, payWayIds: List<String>?, sDescPayWayIds: List<String>?, productIds: String?) {
            replacementOrderRequest(originOrderId, payWayIds, sDescPayWayIds, productIds)
        }
    }

    inner class EBookPayTaskHandler : PayTaskHandler {
        // 展示倒计时的次数
        private var showCountDownDialogCount = 0

        /**
         * The view is stored on the outer class so that PayCallbackWrapper can close it.
         */
        override fun onPayStart(payUI: PayView) {
            this@PayManager.payUI = payUI
            requestOrder(payUI)
        }

        override fun onPayError(payUI: PayView, msg: String) {
            // Reaches callbackWrapper with a non-null assertion, so startPay must have run first.
            callbackWrapper!!.onResult(PayResult(2, msg))
        }

        override fun onQueryOrder(payUI: PayView) {
            queryOrder(payUI, QUERY_ORDER_DELAY_MS)
        }

        override fun onCountDownFinish(payUI: PayView) {
            // With queryTask set to null, a poll that is still pending or in flight ignores its
            // response. Then checkOrderFail reports code 5, because countDownShow is now false.
            countDownShow = false
            queryTask = null
            checkOrderFail(payUI, "数据超时，请稍后查看结果~")
            Logger2.helper.info("king_pay", "----onCountDownFinish 倒计时结束啦 ")
        }

        /**
         * 下单成功，开始支付
         */
        private fun doPay(pActivity: Activity?, data: OrderInfo?) {
            Logger2.helper.info("king_pay", "----doPay 启动支付 data?.descId ${data?.descId}")
            // Stored before the channel is checked, so later results carry this order even if the
            // payment fails to start.
            orderInfo = data
            val channel: PayChannel? = PayChannelManager.getChannel(data?.descId)
            // The channel is chosen by the order's descId. An unknown or unavailable channel
            // reports code 2.
            if (channel != null && channel.isAvailable()) {
                try {
                    val payOrderInfo: PayOrderInfo? = data?.payOrderInfo
                    if (payOrderInfo == null || !payOrderInfo.isAvailable) {
                        // 没有有效的支付数据，拉取支付失败
                        callbackWrapper!!.onResult(PayResult(2, "支付启动失败"))
                    } else {
                        Logger2.helper.info("king_pay", "----doPay 启动支付 2 ")
                        channel.doPay(pActivity, payOrderInfo, callbackWrapper)
                    }
                } catch (e: Exception) {
                    callbackWrapper!!.onResult(PayResult(2, e.message))
                }
            } else {
                callbackWrapper!!.onResult(PayResult(2, "暂不支持此充值方式~"))
            }
        }

        /**
         * 查询订单结果，同步查询结果
         */
        private fun queryOrder(payUI: PayView, delayMs: Long) {
            Logger2.helper.info("king_pay", "----doPay queryOrder 查询订单 1 ")
            // A missing or unavailable order ends the query with code 2 and makes no request.
            if (orderInfo == null || !orderInfo!!.isAvailable) {
                callbackWrapper!!.onResult(PayResult(2, "充值取消"))
                return
            }
            // Only the first query can show the countdown. Retries reach this line but do nothing
            // because countDownAllowed is false.
            startCountDown(payUI)
            //启动订单查询定时任务
            queryTask = TaskManager.delayTask(delayMs) {
                // If queryTask was cleared before this poll fires, the poll is dropped.
                val task = queryTask ?: return@delayTask
                RechargeApi.getApi().createCustomOrder()
                    .withTag(payUI.getUiIdOf())
                    .withOrderNum(orderInfo!!.orderNum)
                    .onStart {
                    }
                    .onSuccess {
                        // Ignores the response if a newer poll replaced this one or the countdown
                        // cleared it.
                        if (queryTask !== task) return@onSuccess
                        val orderResult = it.data
                        if (orderResult != null) {
                            Logger2.helper.info("king_pay", "----doPay queryOrder 查询订单 有结果啦 onResponse ${orderResult.isSuccess} tip ${orderResult.tip}")
                            if (orderResult.isSuccess) {
                                // Uses the server tip as the message when it is present, otherwise
                                // a default success text.
                                val payResult = PayResult(1, if (TextUtils.isEmpty(orderResult.tip)) "支付成功" else orderResult.tip)
                                payResult.orderResult = orderResult
                                callbackWrapper!!.onResult(payResult)
                                // Remembers the payment method that succeeded. It is stored as an
                                // empty string when orderInfo is null.
                                RechargeKV.paySucceedPayWay = orderInfo?.descId ?: ""
                                Logger2.helper.info("king_recharge_pay", "充值成功的支付方式 RechargeKV.paySucceedPayWay ${RechargeKV.paySucceedPayWay} mOrderInfo?.descId ${orderInfo?.descId}")
                            } else {
                                checkOrderFail(payUI, orderResult.tip)
                            }
                        } else {
                            callbackWrapper!!.onResult(PayResult(2, "查询失败"))
                        }
                    }
                    .onError {
                        if (queryTask !== task) return@onError
                        // A network error ends the flow with code 2. Other errors go through
                        // checkOrderFail and may retry.
                        if (it.isNetWorkError) {
                            callbackWrapper!!.onResult(PayResult(2, it.message))
                        } else {
                            checkOrderFail(payUI, it.message)
                        }
                    }
                    .onFinish {
                    }
                    .doRequest()
            }
        }

        /**
         * 查询失败时：倒计时展示中则继续轮询，否则回调失败
         */
        private fun checkOrderFail(payUI: PayView, msg: String?) {
            Logger2.helper.info("king_pay", "---- checkOrderFail 我在进入重试啦 哈哈  countDownShow $countDownShow showCountDownDialogCount $showCountDownDialogCount msg $msg")
            // The activity can be null. Only a finishing activity stops processing, and in that
            // case no callback is sent.
            val activity = payUI.getActivity2()
            if (activity != null && activity.isFinishing) {
                // 页面已经关闭，不再处理
                Logger2.helper.info("king_pay", "---- checkOrderFail 我在进入重试啦 哈哈 页面关闭了直接返回 countDownShow $countDownShow showCountDownDialogCount $showCountDownDialogCount")
                return
            }
            // With no countdown shown, the failure is final and reported as code 5.
            if (!countDownShow) {
                callbackWrapper!!.onResult(PayResult(5, msg))
            } else {
                // Each retry schedules a new task and replaces queryTask, so only the latest
                // poll's response is handled.
                queryOrder(payUI, QUERY_ORDER_RETRY_DELAY_MS)
                Logger2.helper.info("king_pay", "----doPay queryOrder 我在调用重试哈哈 ")
            }
        }

        /**
         * 拉取订单数据
         */
        private fun requestOrder(payUI: PayView) {
            Logger2.helper.info("king_pay", "----requestOrder 下单请求")
            RechargeApi.getApi().createOrder()
                .withTag(payUI.getUiIdOf())
                .withPayInfo(payInfo)
                .onStart {
                }
                .onSuccess {
                    // A null body or an unavailable order reports code 2. The server msg is used
                    // when it is non-empty.
                    val data = it.data
                    if (data == null) {
                        callbackWrapper!!.onResult(PayResult(2, "下单请求异常data为null"))
                        return@onSuccess
                    }
                    if (!data.isAvailable) {
                        callbackWrapper!!.onResult(PayResult(2, if (TextUtils.isEmpty(data.msg)) "下单失败，请联系客服" else data.msg))
                        return@onSuccess
                    }
                    Logger2.helper.info("king_pay", "----requestOrder 下单成功")
                    // Starts the channel payment with the view's activity, which may be null.
                    doPay(payUI.getActivity2(), data)
                }
                .onError {
                    callbackWrapper!!.onResult(PayResult(2, it.message))
                }
                .onFinish {
                }
                .doRequest()
        }

        /**
         * 展示倒计时，倒计时只允许出现一次
         */
        private fun startCountDown(payUI: PayView) {
            // The countdown appears only when the order has a time value, and only once per
            // PayManager.
            if (!countDownAllowed) {
                return
            }
            val info = orderInfo
            if (info != null) {
                val time = info.time
                if (time != null) {
                    // Passes the order time, converted with toInt, to the view. Its countdown end
                    // comes back as onCountDownFinish.
                    payUI.onCountDownTick(time.toInt())
                    showCountDownDialogCount++
                    countDownShow = true
                    countDownAllowed = false
                }
            }
        }
    }

    /**
     * Replaces the previous payInfo and callback wrapper, so results from a payment still running
     * go to the new caller.
     */
    fun startPay(context: Context, payInfo: PayInfo, callback: PayResultCallback) {
        ToastUtil.cancel()
        Logger2.helper.info("king_pay", "----startPay 进入支付")
        this.payInfo = payInfo
        callbackWrapper = PayCallbackWrapper(callback)
        // If PayMs is missing or disabled, the caller gets code 2 and no order is created.
        if (PayMs.get() != null && PayMs.get()?.isEnabled() == true) {
            Logger2.helper.info("king_pay", "----startPay PayMS.get()?.startPay")
            PayMs.get()?.pay(payInfo, payTaskHandler)
        } else {
            callbackWrapper!!.onResult(PayResult(2, "拉起支付失败,请重试"))
        }
    }

    /**
     * Sends the replacement-order data for verification. All response handlers are empty, so the
     * outcome does not affect the caller.
     */
    private fun replacementOrderRequest(originOrderId: String?, payWayIds: List<String>?, sDescPayWayIds: List<String>?, productIds: String?) {
        Logger2.helper.info("king_pay", "----replacementOrderRequest 补单接口")
        RechargeApi.getApi().verifyPurchase()
            .withVerifyParams(originOrderId, payWayIds, sDescPayWayIds, productIds)
            .onStart {
            }
            .onSuccess {
            }.onError {
            }
            .onFinish {
            }
            .doRequest()
    }

    private fun showMarketingDialog(result: PayResult) {
        // sourceType 为 3 时不展示营销弹窗
        if (payInfo != null && 3 == payInfo?.sourceType) {
            return
        }

        // Only a CustomOrderResult with operating data preloads marketing, and it does so on the
        // current top activity. If any of these is null, nothing is shown.
        result.orderResult?.let {
            if (it is CustomOrderResult) {
                it.operating?.let { operation ->
                    ActivityStackManager.getTopActivity()?.let { curActivity ->
                        MarketingDialogManager.preloadMarketing(curActivity, operation)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * 第一次轮询间隔 ms
         */
        private const val QUERY_ORDER_DELAY_MS = 200L

        /**
         * 重试轮询间隔 ms
         */
        private const val QUERY_ORDER_RETRY_DELAY_MS = 1000L

        /**
         * Each call returns a new instance with fresh state, including a new countdown allowance.
         */
        fun create() = PayManager()
    }
}
