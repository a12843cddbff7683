// Stand-in for the Honor Push SDK (com.hihonor.push.sdk, served by no registry): the callback
// that getPushToken answers through.
package com.hihonor.push.sdk

interface HonorPushCallback<T> {
    fun onSuccess(result: T?)

    fun onFailure(errorCode: Int, errorString: String)
}
