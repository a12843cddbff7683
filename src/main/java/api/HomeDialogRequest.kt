package api

import params.RequestParams
import com.dz.business.base.network.BaseRequest
import app.storage.BaseKv
import app.util.NotificationUtils
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.main.data.HomeDialogInfoBean
import com.dz.foundation.base.module.AppModule

class HomeDialogRequest : BaseRequest<HttpResponseModel<HomeDialogInfoBean>>() {
    fun withAppState(): HomeDialogRequest {
        // Each timestamp is sent only when positive, so a zero or unset value leaves its key out.
        if (BaseKv.lastYongModelTime2 > 0) {
            RequestParams.putLong(this, "lastYongModelTime", BaseKv.lastYongModelTime2)
        }
        if (BaseKv.lastPrivacyProtocolTime2 > 0) {
            RequestParams.putLong(this, "lastPrivacyProtocolTime", BaseKv.lastPrivacyProtocolTime2)
        }
        // push is always sent: 1 when notifications are enabled, 2 otherwise.
        RequestParams.putInt(
            this,
            "push",
            if (NotificationUtils.instance.areNotificationsEnabled(AppModule.application)) 1 else 2
        )
        return this
    }
}
