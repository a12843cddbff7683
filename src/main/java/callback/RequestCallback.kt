package callback

import com.dz.foundation.network.requester.RequestException
import event.UiView

/**
 * What a rank page (RankChannelFragment) is told of its view model's requests: a whole refresh
 * starting, done or failed, and a sub-rank's books loading, done or failed.
 */
interface RequestCallback : UiView {
    fun onLoadState(isRefresh: Boolean)

    fun onRefresh()

    fun onRequestError(error: RequestException, isRefresh: Boolean)

    fun setLoading(b: Boolean)

    fun onComplete()

    fun onError(error: RequestException, isRefresh: Boolean)
}
