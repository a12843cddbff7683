/*
 * Reports either a parsed InitBean or a RequestException failure.
 */
package app.init

import com.dz.business.base.splash.data.InitBean
import com.dz.foundation.network.requester.RequestException

interface InitCallback {
    fun onSuccess(data: InitBean)
    fun onFailure(e: RequestException)
}
