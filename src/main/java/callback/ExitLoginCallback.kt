package callback

import com.dz.business.base.personal.data.ExitLoginBean
import com.dz.foundation.network.requester.RequestException

/** Told how a log-out (1018) ended: the server's new guest config and account, or the failure. */
interface ExitLoginCallback {
    fun onSuccess(exitLoginBean: ExitLoginBean)

    fun onError(e: RequestException)
}
