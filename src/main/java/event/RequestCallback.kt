/*
 * Declares the callbacks a view receives for request errors, load-state results and refresh.
 */
package event

import com.dz.foundation.network.requester.RequestException

/**
 * 事件接收者
 *
 */
interface RequestCallback : UiView {

    fun onRequestError(exception: RequestException, showErrorToast: Boolean)

    /**
     * 数据加载状态
     */
    fun onLoadState(isLoadSuccess: Boolean)

    fun onRefresh()
}
