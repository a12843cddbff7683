/*
 * Data bean for one batch-unlock option: texts, prices, unlock count and verify parameter.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class BatchUnlockGear(
    var buttonText: String? = null,
    var id: String? = null,
    var price: String? = null,
    var priceText: String? = null,
    var srcPrice: String? = null,
    var srcPriceText: String? = null,
    var unlockNum: Int? = null,
    var verifyParam: String? = null
) : BaseBean() {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isSelected: Boolean = false

}
