/*
 * Runs one in-app purchase through the Honor IAP SDK. doPay stores the callback, starts an
 * environment check, copies the HonorOrderInfo into a priced order request, and asks the lazily
 * created IapClient for an order intent. A successful intent is launched with request code 202001,
 * and onActivityResult reads the purchase data that comes back. If the intent fails with error
 * 10406, queryOwnedPurchases hands owned purchases to the callback. continueToken and available
 * live in the companion object, so every instance shares them.
 */
package app.pay.honor

import android.app.Activity
import android.content.Intent
import app.pay.callback.PayCallback
import payservice.HonorPayService
import app.util.Logger2
import com.dz.platform.pay.base.data.HonorOrderInfo
import com.dz.platform.pay.base.data.PayOrderInfo
import com.dz.platform.pay.base.data.PayResult
import com.hihonor.iap.framework.data.ApiException
import com.hihonor.iap.framework.utils.JsonUtil
import com.hihonor.iap.sdk.Iap
import com.hihonor.iap.sdk.IapClient
import com.hihonor.iap.sdk.bean.IsEnvReadyResult
import com.hihonor.iap.sdk.bean.OwnedPurchasesReq
import com.hihonor.iap.sdk.bean.OwnedPurchasesResult
import com.hihonor.iap.sdk.bean.ProductOrderIntentResult
import com.hihonor.iap.sdk.bean.ProductOrderIntentWithPriceReq
import com.hihonor.iap.sdk.bean.PurchaseProductInfo
import com.hihonor.iap.sdk.tasks.OnSuccessListener
import com.hihonor.iap.sdk.utils.IapUtil

class HonorPayImpl : HonorPayService {

    /**
     * Set by each doPay call. Every later result, from the activity result, an intent failure or
     * an owned-purchase query, goes through it. While it is null, those results are dropped.
     */
    var callback: PayCallback? = null

    /**
     * Cached by getIapClient. The client is built once with the first activity passed in, and
     * later activities never replace it.
     */
    var iapClient: IapClient? = null

    /**
     * Set only inside checkEnvReady's asynchronous listeners, so doPay never waits for it.
     */
    var envReady = false

    companion object {

        /**
         * Sent with each owned-purchase query and replaced by the token from each successful
         * result, so the next query continues from there. It is shared across instances.
         */
        var continueToken: String? = ""

        var available = true
    }

    override fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
        Logger2.helper.debug("king_pay", "----doPayOnActivityResult 进入")
        // Only the request code that onOrderIntentSuccess launches with is handled. Any other code
        // is ignored.
        if (202001 == requestCode) {
            // Any resultCode other than -1 (RESULT_OK), such as a user cancel, is reported as code
            // 4.
            if (-1 == resultCode) {
                //支付请求成功。
                // 执行获取intent中支付成功数据PurchaseIntentResult
                val result = IapUtil.parsePurchaseResultInfoFromIntent(data)
                // A result that cannot be parsed counts as a cancellation (4), not as a failure
                // (2).
                if (result == null) {
                    // 处理取消支持
                    Logger2.helper.debug("king_pay", "----doPayOnActivityResult 取消支付")
                    callback?.onResult(PayResult(4, "取消支付"))
                    return
                }

                val payData = result.purchaseProductInfo
                try {
                    // The !! turns a null parse into an exception, and the catch below reports it
                    // as failure 2.
                    val jsonData = JsonUtil.parse(payData, PurchaseProductInfo::class.java)!!
                    when (jsonData.purchaseState) {
                        2, 4 -> {
                            callback?.onResult(PayResult(2, "支付失败"))
                            Logger2.helper.debug("king_pay", "----doPayOnActivityResult 支付失败 UNPAID")
                        }
                        // State 0 is only logged: this method sends no onResult for it.
                        0 -> Logger2.helper.debug(
                            "king_pay",
                            "----doPayOnActivityResult 支付成功"
                        )
                        else -> {
                            callback?.onResult(PayResult(2, "支付失败"))
                            Logger2.helper.debug("king_pay", "----doPayOnActivityResult 支付失败 2")
                        }
                    }
                } catch (e: Throwable) {
                    // Any throwable from parsing or from the state check ends up here as failure
                    // 2.
                    callback?.onResult(PayResult(2, "支付失败"))
                    Logger2.helper.debug("king_pay", "----doPayOnActivityResult 支付失败 3")
                }
            } else {
                // 执行其它处理，如支付请求取消、支付中状态等
                callback?.onResult(PayResult(4, "取消支付"))
                Logger2.helper.debug("king_pay", "----doPayOnActivityResult 支付失败 4")
            }

        }
    }

    override fun doPay(activity: Activity?, orderInfo: PayOrderInfo, callback: PayCallback?) {
        // With no activity, the method returns before the callback is stored, so nothing is ever
        // reported.
        if(activity == null){
            return
        }
        // The check is asynchronous, and the order request below goes out whatever its result.
        checkEnvReady(activity)
        this.callback = callback
        // A different PayOrderInfo type throws ClassCastException here, after the callback is
        // already stored.
        orderInfo as HonorOrderInfo
        Logger2.helper.debug("king_pay", "---HonorPayMSImpl-doPay productId = ${orderInfo.productId} ")

        val req = ProductOrderIntentWithPriceReq()
        // 商品类型
        req.productType = orderInfo.productType
        req.productId = orderInfo.productId
        req.productName = orderInfo.productName
        req.productDesc = orderInfo.productDesc
        req.currency = orderInfo.currency
        req.bizOrderNo = orderInfo.bizOrderNo
        // A missing price is sent as 0.
        req.price = orderInfo.price ?: 0L
        // Subscription period fields are set only for productType 2; other types leave them at the
        // request's defaults.
        if (2 == orderInfo.productType) {
            req.subPeriod = orderInfo.subPeriod ?: 0
            req.periodUnit = orderInfo.periodUnit
        }
        // If there is no client, the method ends without a callback.
        val iapClient = getIapClient(activity) ?: return
        iapClient.createProductOrderIntentWithPrice(req)
            ?.addOnSuccessListener(OnSuccessListener<ProductOrderIntentResult> { result ->
                onOrderIntentSuccess(activity, result)
            })
            ?.addOnFailureListener { e ->
                onOrderIntentFailure(activity, e)
            }
    }

    private fun onOrderIntentSuccess(activity: Activity?, result: ProductOrderIntentResult) {
        val intent = result.intent
        // If the intent is null, nothing is launched and the callback gets no result.
        if (null != intent) {
            Logger2.helper.debug("king_pay", "--HonorPayMSImpl--OnSuccess 拉起支付")
            activity?.startActivityForResult(intent, 202001)
        }
    }

    private fun onOrderIntentFailure(activity: Activity, e: ApiException) {
        // 处理API的异常
        if (e.errorCode == 10406) {
            Logger2.helper.debug("king_pay", "--HonorPayMSImpl--doPay 触发补单流程  continueToken $continueToken")
            queryOwnedPurchases(activity)
        } else {
            Logger2.helper.debug("king_pay", "--HonorPayMSImpl--doPay error  ${e.errorCode} : ${e.message}")
            // The third PayResult argument carries "code : message" for the caller.
            callback?.onResult(PayResult(2, "支付失败", "${e.errorCode} : ${e.message}"))
        }
    }

    fun queryOwnedPurchases(activity: Activity) {
        val req = OwnedPurchasesReq()
        req.continuationToken = continueToken
        getIapClient(activity)?.obtainOwnedPurchases(req)
            ?.addOnSuccessListener(OnSuccessListener<OwnedPurchasesResult?> {
                // A null result skips onReplacementOrder, but the onResult below is still sent.
                if (it != null) {
                    continueToken = it.continueToken
                    Logger2.helper.debug("king_pay", "----doPay 触发补结果  it.purchaseList ${it.purchaseList.size}")
                    // The literal "dd600" is passed through unchanged along with the purchase
                    // list, signatures and algorithm.
                    callback?.onReplacementOrder("dd600", it.purchaseList, it.sigList, it.sigAlgorithm)
                }
                // Even after a successful query the caller gets failure 2, after
                // onReplacementOrder, so both callbacks arrive in that order.
                callback?.onResult(PayResult(2, "服务器繁忙，请稍后在试"))
            })
            ?.addOnFailureListener { e ->
                callback?.onResult(PayResult(2, "服务器繁忙，请稍后在试", "${e.errorCode} : ${e.message}"))
            }
    }

    /**
     * Returns the shared companion flag without looking at envReady.
     */
    override fun isAvailable():Boolean{
        return available
    }

    fun checkEnvReady(activity: Activity) {
        // Once a check has succeeded, it is never repeated. After a failure the flag stays false,
        // so the next doPay checks again.
        if (envReady){
            return
        }
        getIapClient(activity)?.checkEnvReady()
            ?.addOnSuccessListener(OnSuccessListener<IsEnvReadyResult?> {
                envReady = true
                Logger2.helper.debug("king_pay", "--------isAvailable-----checkEnvReady = true ")
            })
            ?.addOnFailureListener { e ->
                envReady = false
                Logger2.helper.debug("king_pay", "--------isAvailable-----checkEnvReady = false message ${e.errorCode} : ${e.message}")
            }
    }

    fun getIapClient(activity: Activity): IapClient? {
        if (null == iapClient) {
            // The client is tied to the activity of the first call only.
            iapClient = Iap.getIapClient(activity, "YOUR_APP_ID", "YOUR_CP_ID")
        }
        return iapClient
    }
}
