/*
 * Declares a one-method callback, onExit, which @Keep keeps through code shrinking.
 */
package com.hihonor.gamecenter.gcjointsdk.sdk.callback

import androidx.annotation.Keep

/**
 * 防沉迷提示回调基类
 */
@Keep
interface AntiAddictionCallback {
    @Keep
    fun onExit()
}
