/*
 * Loads the shelf from the server into shelfData for observers. isRefresh picks the feedback:
 * pull-to-refresh skips the loading page and reports errors as a toast. A first load shows the
 * full loading page and the full error page.
 */
package com.dz.business.teenager.vm

import livedata.ObservableLiveData
import com.dz.business.base.vm.PageVM
import com.dz.business.teenager.data.ShelfBean
import com.dz.foundation.router.RouteIntent
import app.api.UserApi
import app.network.onError
import app.network.onStart
import app.network.onSuccess
import toast.ToastUtil

class TeenagerShelfFragmentVM : PageVM<RouteIntent>() {
    val shelfData = ObservableLiveData<ShelfBean?>()

    fun refreshShelfData(isRefresh: Boolean) {
        UserApi.getApi().requestShelf().onStart {
            if (!isRefresh) {
                statusHolder.showLoading().submit()
            }
        }.onSuccess {
            statusHolder.hide().submit()
            // A null body is posted as null, just as an error is.
            shelfData.setData(it?.data)
        }.onError {
            // Posting null on error clears any shelf observers were still showing.
            shelfData.setData(null)
            if (isRefresh) {
                //下拉刷新，弹出toast
                ToastUtil.show(it.message)
            } else {
                //显示错误状态页
                statusHolder.showError(it).submit()
            }
        }.doRequest()
    }
}
