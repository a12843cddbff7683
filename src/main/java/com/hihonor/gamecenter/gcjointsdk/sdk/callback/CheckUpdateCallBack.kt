package com.hihonor.gamecenter.gcjointsdk.sdk.callback

import android.content.Intent

import androidx.annotation.Keep

/**
 * 检查更新回调函数
 */
@Keep
fun interface CheckUpdateCallBack {
    /**
     * 获取到最新的版本信息文件时，回调次接口传入
     */
    @Keep
    fun onUpdateInfo(intent: Intent)
}
