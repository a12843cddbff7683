/*
 * Holds the product, price and channel fields of one order and passes it on as a PayOrderInfo.
 */
package com.dz.platform.pay.base.data

import android.text.TextUtils

class HwOrderInfo(
    var priceType: Int,
    var productId: String?,
    var productName: String?,
    var productDesc: String?,
    var currency: String?,
    var amount: String?,
    var country: String?,
    var sdkChannel: String?,
    var serviceCatalog: String?,
    var developerPayload: String?
) : PayOrderInfo() {

    /**
     * Only productId is checked, so the order counts as usable even when amount or currency is
     * empty.
     */
    override fun isAvailable(): Boolean = !TextUtils.isEmpty(productId)
}
