// Stand-in for the Honor IAP SDK's result parser (see com.hihonor.iap.sdk.Iap): the purchase data
// the payment page put in its result intent, if any.
package com.hihonor.iap.sdk.utils

import android.content.Intent
import com.hihonor.iap.sdk.bean.PurchaseResultInfo

object IapUtil {
    @JvmStatic
    fun parsePurchaseResultInfoFromIntent(data: Intent?): PurchaseResultInfo? =
        data?.getStringExtra("purchaseProductInfo")?.let { PurchaseResultInfo(it) }
}
