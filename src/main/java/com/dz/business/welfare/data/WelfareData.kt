/*
 * Groups the welfare page sections; popupWindow is the only nullable one, and refreshActionType is
 * the only field that can be reassigned.
 */
package com.dz.business.welfare.data

import com.dz.business.base.data.bean.BaseBean

data class WelfareData(
    val daily: WelfareItem,
    val newUser: WelfareItem,
    val pendant: Pendant,
    val permanent: WelfareItem,
    val sign: Sign,
    val popupWindow: Pendant?,
    var refreshActionType: Int
) : BaseBean()
