/*
 * Sends a password and mode to the server and reports the result to observers through modeState.
 * Loading is shown when the request starts and hidden before any result is posted. The local
 * isYoungMode flag is set separately through enableTeenagerMode and disableTeenagerMode, which
 * setTeenagerMode never calls.
 */
package com.dz.business.teenager.vm

import livedata.ObservableLiveData
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent
import com.dz.business.base.vm.PageVM
import app.api.UserApi
import app.network.onError
import app.network.onStart
import app.network.onSuccess
import app.prefs.AppPrefs

/**
 * @Description // 青少年守护模式密码页面VM
 */
class TeenagerPasswordActivityVM : PageVM<TeenagerPasswordIntent>() {
    /**
     * Codes posted to modeState: enabledMode (0) on success, failState (1) when the server status
     * is not 1, and errorState (2) when the request errors. errorMessage is set before either
     * failure code, so observers can read it.
     */
    val failState = 1
    val errorState = 2
    var enabledMode = 0
    var modeState = ObservableLiveData<Int>()
    var errorMessage: String? = null


    /**
     * 记录开启青少年模式
     */
    fun enableTeenagerMode() {
        AppPrefs.isYoungMode = 1

    }

    fun disableTeenagerMode() {
        AppPrefs.isYoungMode = 0

    }


    fun setTeenagerMode(password: String, mode: Int) {
        // Success means the server reports status 1; any other status, including a missing data
        // body, counts as failure.
        UserApi.getApi().requestPassword().withPassAndType(password, mode).onSuccess {
            statusHolder.hide().submit()
            if (it?.data?.status == 1) {
                modeState.setData(enabledMode)
            } else {
                errorMessage = it.data?.msg
                modeState.setData(failState)
            }
        }.onError {
            statusHolder.hide().submit()
            errorMessage = it.message
            modeState.setData(errorState)
        }.onStart {
            statusHolder.showLoading().submit()
        }.doRequest()
    }
}
