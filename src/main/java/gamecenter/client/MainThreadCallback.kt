/*
 * Wraps an APICallback so that its success and failure results are both delivered through
 * ThreadUtils.runOnMainThread, not on the thread that reports them.
 */
package gamecenter.client

import com.hihonor.gamecenter.gcjointsdk.APICallback

import app.support.ThreadUtils

internal class MainThreadCallback(private val callback: APICallback) : APICallback {

    override fun onSuccess(resultMessage: String?) {
        ThreadUtils.runOnMainThread {
            callback.onSuccess(resultMessage)
        }
    }

    override fun onFailure(resultCode: Int, resultMessage: String?) {
        ThreadUtils.runOnMainThread {
            callback.onFailure(resultCode, resultMessage)
        }
    }
}
