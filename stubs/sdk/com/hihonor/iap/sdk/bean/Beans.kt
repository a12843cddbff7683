// Stand-in for the Honor IAP SDK's request and result types (see com.hihonor.iap.sdk.Iap), with
// the fields HonorPayImpl reads and writes.
package com.hihonor.iap.sdk.bean

import android.content.Intent

class IsEnvReadyResult

class ProductOrderIntentWithPriceReq {
    var productType: Int = 0
    var productId: String? = null
    var productName: String? = null
    var productDesc: String? = null
    var currency: String? = null
    var bizOrderNo: String? = null
    var price: Long = 0
    var subPeriod: Int = 0
    var periodUnit: String? = null
}

class ProductOrderIntentResult(val intent: Intent?)

class OwnedPurchasesReq {
    var continuationToken: String? = null
}

class OwnedPurchasesResult(val continueToken: String?, val purchaseList: List<String>, val sigList: List<String>, val sigAlgorithm: String)

class PurchaseResultInfo(val purchaseProductInfo: String)

/** A purchase's state: 0 paid, others not. */
class PurchaseProductInfo {
    var purchaseState: Int = -1
}
