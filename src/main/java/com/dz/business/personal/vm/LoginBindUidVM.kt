/*
 * Binds an account using values from the route intent: applyIntent must return true first so
 * confirmInfo and userId are set, then bindAccount sends them with the caller's login type. The
 * reply or error goes to the base class's login handling with code 51, after the returned user
 * info is marked as changed.
 */
package com.dz.business.personal.vm

import com.dz.business.base.personal.data.ExchangeUserInfoVos
import com.dz.business.base.personal.intent.LoginBindIntent
import com.dz.business.personal.network.PersonalNetwork
import app.network.onError
import app.network.onSuccess

class LoginBindUidVM : LoginBaseVM<LoginBindIntent>() {
    var userId: String? = null
    var confirmInfo: String = ""
    var exchangeUserInfoVos: List<ExchangeUserInfoVos>? = null

    fun bindAccount(loginType2: Int) {
        PersonalNetwork.instance.queryUserStatus().withLoginInfo(confirmInfo, userId, loginType2)
            .onSuccess { data ->
                data.data?.apply {
                    (loginUserInfo ?: userInfoVo)?.isUserAccountChanged = true
                }
                onLoginResponse(51, data)
            }
            .onError {
                onLoginFailed(51, it)
            }.execute()
    }

    fun applyIntent(): Boolean {
        routeIntent?.let {
            // All three values must be non-empty; on rejection no field is touched, so earlier
            // values stay.
            if (it.confirmInfo.isNullOrEmpty() || it.exchangeUserInfoVos.isNullOrEmpty() || it.userId.isNullOrEmpty()) return false
            confirmInfo = it.confirmInfo!!
            userId = it.userId
            exchangeUserInfoVos = it.exchangeUserInfoVos
            return true
        }
        return false
    }

}
