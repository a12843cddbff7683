package com.hihonor.gamecenter.gcjointsdk.sdk.callback

import androidx.annotation.Keep

/**
 * 退出回调接口
 */
fun interface ExitCallback {

    /**
     * @param rtnCode 退出个码
     */
    @Keep
    fun onExit(rtnCode: Int)
}
