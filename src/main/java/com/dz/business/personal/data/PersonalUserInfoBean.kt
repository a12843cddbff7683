/*
 * Groups nullable config info, nullable user info and an svipShow integer into one bean.
 */
package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.ConfigInfo
import com.dz.business.base.data.bean.UserInfo

data class PersonalUserInfoBean(
    val configVo: ConfigInfo?,
    val userInfoVo: UserInfo?,
    val svipShow: Int?
) : BaseBean()
