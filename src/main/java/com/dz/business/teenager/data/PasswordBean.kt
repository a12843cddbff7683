/*
 * Response bean carrying a status code and message text.
 */
package com.dz.business.teenager.data

import com.dz.business.base.data.bean.BaseBean

data class PasswordBean(
    val msg: String,
    val status: Int
): BaseBean()
