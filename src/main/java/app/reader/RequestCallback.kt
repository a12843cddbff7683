/*
 * Receives a navigation's book, its RequestException or its completion, plus a finished flag that
 * starts false.
 */
package app.reader

import entity.BookEntity
import com.dz.foundation.network.requester.RequestException

/**
 * 页面导航回调。
 */
abstract class RequestCallback {

    abstract fun onError(exception: RequestException)

    abstract fun onComplete()

    abstract fun onSuccess(result: BookEntity)

    var finished: Boolean = false

}
