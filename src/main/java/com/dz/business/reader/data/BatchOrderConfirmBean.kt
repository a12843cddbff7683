/*
 * Carries the status and message returned when a batch order is confirmed.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean

data class BatchOrderConfirmBean(
    var msg: String? = null,
    var status: Int? = null
) : BaseBean()
