/*
 * Carries login settings; the first three fields default to null, so callers must pass only
 * loginModeList, which may itself be null.
 */
package com.dz.business.personal.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.personal.data.LoginModeBean

data class LoginConfigBean(
    var checkPrivacy: Int? = null,
    var pop: Int? = null,
    var appLogo: String? = null,
    var loginModeList: List<LoginModeBean>?
) : BaseBean()
