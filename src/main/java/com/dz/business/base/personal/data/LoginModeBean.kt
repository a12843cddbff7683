/*
 * Immutable bean pairing a nullable login mode code with an app id.
 */
package com.dz.business.base.personal.data

import com.dz.business.base.data.bean.BaseBean

data class LoginModeBean(
    val loginMode: Int?,// 1、抖音登录,
    val appId: String?,// 抖音应用 id
) : BaseBean()
