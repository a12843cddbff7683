/*
 * Chapter load outcome: a fixed status, where only 1 counts as success, plus optional chapter
 * state and error.
 */
package com.dz.business.reader.load

import com.dz.foundation.network.requester.RequestException

class LoadResult(val status: Int) {

    companion object


    var chapter: ChapterLoadState? = null

    //本地读取、网络下载过程中的异常
    var exception: RequestException? = null
        /**
         * Writable only through setRequestException.
         */
        private set

    /**
     * A set exception overrides any stored message with a network-or-server text.
     */
    var errorMessage: String? = null
        get() {
            if (exception != null) {
                return if (exception?.isNetWorkError == true) {
                    "网络异常，请稍后再试"
                } else {
                    "服务器异常，请重新尝试"
                }
            }
            return field
        }

    fun setRequestException(requestException: RequestException) {
        exception = requestException
    }

    fun isSuccess(): Boolean = status == 1

}
