package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The reply to a preference update (1004): status 1 when the server stored it.
 */
data class UpdatePreferBean(
    var status: Int? = null,
) : BaseBean()
