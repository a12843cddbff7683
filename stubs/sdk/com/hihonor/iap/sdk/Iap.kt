// Stand-in for the Honor IAP SDK (com.hihonor.iap, Honor's in-app payment service, served by no
// registry), the members HonorPayImpl calls. It stands for a device without Honor's payment
// service: the environment check and every order fail (no payment is ever made), and no owned
// purchases are found. Nothing here pays an order.
package com.hihonor.iap.sdk

import android.app.Activity
import com.hihonor.iap.framework.data.ApiException
import com.hihonor.iap.sdk.bean.IsEnvReadyResult
import com.hihonor.iap.sdk.bean.OwnedPurchasesReq
import com.hihonor.iap.sdk.bean.OwnedPurchasesResult
import com.hihonor.iap.sdk.bean.ProductOrderIntentResult
import com.hihonor.iap.sdk.bean.ProductOrderIntentWithPriceReq
import com.hihonor.iap.sdk.tasks.Task

object Iap {
    @JvmStatic
    fun getIapClient(activity: Activity, appId: String, cpId: String): IapClient = IapClient()
}

/** The payment client: answers as the service of a device without Honor IAP. */
class IapClient internal constructor() {
    fun checkEnvReady(): Task<IsEnvReadyResult> = Task.failed(ApiException(NO_SERVICE, "Honor IAP service unavailable"))

    fun createProductOrderIntentWithPrice(req: ProductOrderIntentWithPriceReq): Task<ProductOrderIntentResult> =
        Task.failed(ApiException(NO_SERVICE, "Honor IAP service unavailable"))

    fun obtainOwnedPurchases(req: OwnedPurchasesReq): Task<OwnedPurchasesResult> =
        Task.succeeded(OwnedPurchasesResult(req.continuationToken, emptyList(), emptyList(), ""))

    companion object {
        const val NO_SERVICE = 60050
    }
}
