/*
 * One sign-in day entry with award, status, text and today values.
 */
package com.dz.business.welfare.data

import com.dz.business.base.data.bean.BaseBean

data class SignItem(
    val award: Int, val status: Int, val text: String, val today: Int
) : BaseBean()
