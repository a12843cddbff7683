/*
 * Holds sign-in data: an award, button text, day entries and integer codes.
 */
package com.dz.business.welfare.data

import com.dz.business.base.data.bean.BaseBean

data class Sign(
    val award: Int,
    val buttonText: String,
    val items: List<SignItem>,
    val signed: Int,
    val taskType: Int,
    val actionType: Int
) : BaseBean()
