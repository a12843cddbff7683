/*
 * Request for home-screen dialog data; withAppState() attaches saved timestamps and the
 * notification permission state, then returns the same request so calls can be chained.
 */
package api

import params.RequestParams
import com.dz.business.base.network.BaseRequest
import app.prefs.AppPrefs
import app.util.NotificationUtils
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.main.data.HomeDialogInfoBean
import com.dz.foundation.base.module.AppModule

class HomeDialogRequest : BaseRequest<HttpResponseModel<HomeDialogInfoBean>>() {
    fun withAppState(): HomeDialogRequest {
        // A timestamp of zero or below is treated as unset, and its key is left out of the
        // request.
        if (AppPrefs.lastYongModelTime > 0) {
            RequestParams.putLong(this, "lastYongModelTime", AppPrefs.lastYongModelTime)
        }
        if (AppPrefs.lastPrivacyProtocolTime > 0) {
            RequestParams.putLong(this, "lastPrivacyProtocolTime", AppPrefs.lastPrivacyProtocolTime)
        }
        // The push value is 1 when notifications are enabled for the app and 2 otherwise, so it is
        // never 0.
        RequestParams.putInt(
            this,
            "push",
            if (NotificationUtils.instance.areNotificationsEnabled(AppModule.application)) 1 else 2
        )
        return this
    }
}
