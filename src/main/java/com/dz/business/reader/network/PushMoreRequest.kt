/*
 * Builds a request typed to return PushMoreBean from a book id plus a push value that the request
 * works out itself from the app's notification setting.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.PushMoreBean
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.NotificationHelper
import params.putInt
import params.putString

class PushMoreRequest : BaseRequest<HttpResponseModel<PushMoreBean>>() {
    fun withPushParams(
        bookId: String
    ): PushMoreRequest {
        setBookId(bookId)
        // The setting is read at the moment withPushParams runs: enabled gives 1, disabled gives
        // 2, so a later change is not reflected unless the method is called again.
        setPush(push =
        if (NotificationHelper.isNotificationEnabled(AppModule.getApplication())) {
            1
        } else {
            2
        }
        )
        return this
    }

    private fun setBookId(bookId: String) = putString(this, "bookId", bookId)

    private fun setPush(push: Int) = putInt(this, "push", push)


}
