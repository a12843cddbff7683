/*
 * Sends the reader's chosen preference to the server and reports the result through updateSuccess
 * and toastMessage. It also offers a 60-second throttle helper built on lastRequestTime.
 */
package com.dz.business.personal.vm

import android.content.Context
import app.network.onError
import app.network.onStart
import app.network.onSuccess
import app.prefs.AppPrefs
import com.dz.business.base.personal.intent.ReadPreferIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.R
import com.dz.business.personal.network.PersonalNetwork
import livedata.ObservableLiveData

/**
 * 阅读喜好VM
 */
class ReadPreferActivityVM : PageVM<ReadPreferIntent>() {

    /* 上次请求时间，用于频率控制 */
    var lastRequestTime = 0L
    
    /* 当前阅读喜好值 */
    var currentPrefer = AppPrefs.personReadPref
    
    /* 更新成功LiveData */
    var updateSuccess = ObservableLiveData<Boolean>()
    
    /* 提示消息LiveData */
    var toastMessage = ObservableLiveData<String>()
    
    /**
     * 频率控制方法：60秒内只能请求一次
     */
    fun throttleRequest(block: (Boolean) -> Unit) {
        // lastRequestTime is only updated when the check passes. Starting from 0, the first call
        // passes; a call 30 s after a pass gets false, and a call 61 s after it gets true.
        if (System.currentTimeMillis() - lastRequestTime > 60 * 1000) {
            // 可以发起请求
            lastRequestTime = System.currentTimeMillis()
            block(true)
        } else {
            // 无法发起请求，回调结果
            block(false)
        }
    }
    
    /**
     * 更新阅读喜好
     */
    fun updateReadPrefer(context: Context, isShowLoading: Boolean, targetPrefer: Int) {
        // 喜好未变化时直接视为成功
        if (currentPrefer == targetPrefer && targetPrefer != 0) {
            // The early return needs an unchanged, non-zero target; a target of 0 always goes to
            // the network. currentPrefer is read from AppPrefs when the object is built and is not
            // updated in this class.
            updateSuccess.setValue(true)
            return
        }
        
        PersonalNetwork.instance.updatePrefer()
            .withPersonalize(sex = targetPrefer)
            .onSuccess {
                // Only status 1 counts as success; any other status only gives a toast, and only
                // when isShowLoading is true.
                if (it.data?.status == 1) {
                    // 更新成功
                    updateSuccess.setValue(true)
                } else {
                    // 更新失败，但接口返回正常
                    if (isShowLoading) {
                        toastMessage.setValue(context.getString(R.string.personal_network_error))
                    }
                }
            }
            .onError {
                // 网络错误
                if (isShowLoading) {
                    // With isShowLoading false, network errors leave both LiveData fields
                    // unchanged.
                    toastMessage.setValue(it.message)
                }
            }
            .onStart {
                // 重置请求时间
                lastRequestTime = 0
            }
            .start()
    }

    companion object
}
