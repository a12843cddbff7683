/*
 * Carries a load status, where only READY counts as ready, plus an optional request exception,
 * message and chapter context.
 */
package app.reader.load

import com.dz.foundation.network.requester.RequestException

class ChapterLoadResult(val status: Int) {
    companion object {
        const val READY = 1
    }

    var exception: RequestException? = null
        private set
    var message: String? = null
    var chapter: ChapterLoadContext? = null

    fun isReady() = status == READY

    fun setRequestException(requestException: RequestException) {
        exception = requestException
    }

    /**
     * An exception takes precedence: network errors and other failures map to two fixed user
     * texts, and otherwise message is returned, which may be null.
     */
    fun getErrorMessage() =
        if (exception != null) if (exception?.isNetWorkError == true) "网络异常，请稍后再试"
        else "服务器异常，请重新尝试"
        else message
}
