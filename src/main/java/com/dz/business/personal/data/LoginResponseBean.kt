/*
 * Carries a login reply in read-only, nullable fields, with user data possibly arriving in
 * userInfoVo, in loginUserInfo or as a list of ExchangeUserInfoVos.
 */
package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.personal.data.ExchangeUserInfoVos

data class LoginResponseBean(
    val status: Int?,
    val token: String?,
    val userId: String?,
    val userInfoVo: UserInfo?,
    val loginUserInfo: UserInfo?,
    val msg: String?,
    val confirmInfo: String?,
    val exchangeUserInfoVos: List<ExchangeUserInfoVos>?
) : BaseBean()
