/*
 * Builds the startup init request by filling its parameters from device, preference and OCPC
 * sources, then returns itself for chaining. upgradeUserId supplies the stored OVUserId only when
 * isOVUpdate is set and hasSyncOVUserId is not.
 */
package app.network2

import com.dz.business.base.utils.ConfigManager
import app.prefs.AppPrefs
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.splash.data.InitBean
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.utils.OaidUtil
import params.put
import com.dz.business.base.network.BaseRequest

class InitRequest : BaseRequest<HttpResponseModel<InitBean>>() {
    fun populate(): InitRequest {
        put("oaid", OaidUtil.getOaid())
        put("userAgent", ConfigManager.getUserAgent())
        put("upgradeUserId", upgradeUserId)
        // The OCPC token and device id are sent under the bookId and chapterId keys, and only when
        // they are present.
        OCPCManager.getOcpcToken()?.let {
            put("bookId", it)
        }
        OCPCManager.getOcpcDeviceId()?.let {
            put("chapterId", it)
        }
        put("requestType", 1)
        put("ocpcSeconds", 0)
        // sex is left out when the stored preference is zero or negative.
        if (AppPrefs.personReadPref > 0) {
            put("sex", AppPrefs.personReadPref)
        }
        val deeplink: String? = OCPCManager.getBookId()
        if (!deeplink.isNullOrEmpty()) {
            put("deeplink", deeplink)
        }
        return this
    }

    val upgradeUserId: String
        get() {
            if (AppPrefs.isOVUpdate && !AppPrefs.hasSyncOVUserId) {
                return AppPrefs.OVUserId
            }
            // In every other case an empty id is returned, and populate still sends it, because it
            // always puts this key.
            return ""
        }
}
