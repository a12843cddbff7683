/*
 * Holds a single nullable status code, which defaults to null when absent.
 */
package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean

data class LogoutStatus(
    var status: Int?=null,
    )  : BaseBean()
