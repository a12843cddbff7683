/*
 * Carries a push message as a required title and body pair.
 */
package com.dz.business.welfare.data

import com.dz.business.base.data.bean.BaseBean

data class PushInfo(
    val title: String, val body: String
) : BaseBean()
