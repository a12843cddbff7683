package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

/**
 * The reply to switching a book's auto-purchase (1113): status 1 when the server stored it.
 */
data class OperateAutoOrderBean(
    var status: Int? = null,
) : BaseBean()
