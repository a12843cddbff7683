/*
 * Builds a push-more request for a book that also reports whether app notifications are enabled.
 */
package reader2

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.PushMoreBean
import com.dz.foundation.base.module.AppModule
import app.util.NotificationUtils
import com.dz.business.base.network.BaseRequest
import params.RequestParams

class PushMoreRequest : BaseRequest<HttpResponseModel<PushMoreBean>>() {
    fun withBookId(bookId: String): PushMoreRequest {
        RequestParams.put(this, "bookId", bookId)
        // Reads the notification setting when the call is made, sending 1 when notifications are
        // enabled and 2 otherwise.
        RequestParams.putInt(
            this,
            "push",
            if (NotificationUtils.areNotificationsEnabled(AppModule.application)) 1 else 2
        )
        return this
    }
}
