/*
 * Drives the read-record page: it loads records page by page through ShelfApi, tracks the user's
 * selection and deletes the selected books. deleteReadRecord sends the selected book ids and, when
 * the server reports success, calls reloadFromStart, which drops the selection and fetches the
 * first page again. Every fetch goes through reqData, which cancels the previous request before
 * starting a new one, so only the latest response reaches refreshData or loadMoreData. The loading
 * flag is set when a delete starts and cleared by first-page results or a failed delete.
 */
package com.dz.business.shelf.vm

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.vm.PageVM
import com.dz.business.shelf.data.UserReadRecordVo
import com.dz.foundation.router.RouteIntent
import event.EventCallbackSupport
import event.UiView
import livedata.ObservableLiveData
import app.network.onError
import app.network.onStart
import app.network.onSuccess
import app.shelf.network.ReadRecordRequest
import app.shelf.network.ShelfApi
import toast.ToastUtil

class ReadRecordActivityVM : PageVM<RouteIntent>(), EventCallbackSupport<ReadRecordActivityVM.ReadRecordCallback> {
    /**
     * Cursor from the last response; it is sent only for load-more, and a first-page request sends
     * null.
     */
    private var pageFlag: String? = null
    var hasMore = false
    var editMode = false
    var deleteSucceeded = false
    var loading = false
    private var currentRequest: ReadRecordRequest? = null
    val refreshData = ObservableLiveData<List<UserReadRecordVo>?>()
    val loadMoreData = ObservableLiveData<List<UserReadRecordVo>?>()
    /**
     * reloadFromStart replaces this list with a new one instead of clearing it.
     */
    var selectedRecords = mutableListOf<UserReadRecordVo>()
        private set

    /** 更新选中状态 */
    fun updateSelection(data: UserReadRecordVo) {
        // Relies on isSelected already holding the new state; since this is a list, adding the
        // same record twice keeps two entries.
        if (data.isSelected) {
            selectedRecords.add(data)
        } else {
            selectedRecords.remove(data)
        }
    }

    /** 清空选中列表 */
    fun clearSelection() {
        selectedRecords.clear()
    }

    fun deleteReadRecord() {
        // Ids follow selection order; an empty selection still sends the request with an empty
        // list.
        val ids = mutableListOf<String>()
        selectedRecords.forEach {
            ids.add(it.bookId)
        }

        ShelfApi.api.deleteReadRecord()
            .withBookIdList(ids)
            .onStart {
                statusHolder.showLoading().submit()
                loading = true
            }.onSuccess {
                statusHolder.hide().submit()
                val data = it.data
                // Only isDelete == 1 counts as success; null data or any other value shows the
                // failure toast.
                if (data?.isDelete == 1) {
                    deleteSucceeded = true
                    reloadFromStart(true)
                } else {
                    ToastUtil.show("删除失败")
                    loading = false
                }
            }.onError {
                statusHolder.hide().submit()
                ToastUtil.show(it.message)
                loading = false
            }.executeAsync()
    }

    fun getEventCallback(): ReadRecordCallback? {
        return getReadRecordCallback()
    }

    fun getReadRecordCallback(): ReadRecordCallback? {
        return getView()
    }

    fun registerCallback(owner: LifecycleOwner, callback: ReadRecordCallback) {
        bindView(owner, callback)
    }

    fun reloadFromStart(isShowLoading: Boolean? = true) {
        selectedRecords = mutableListOf()
        // A null argument counts as false here, so reloadFromStart(null) reloads without the
        // loading view.
        reqData(isLoadMore = false, isShowLoading == true)
    }

    fun refreshRecords() {
        // Fetches the next page from the stored pageFlag, with no loading view.
        reqData(isLoadMore = true, isShowLoading = false)
    }

    private fun reqData(isLoadMore: Boolean, isShowLoading: Boolean) {
        // Cancelling first keeps a slower, older response from overwriting newer data.
        currentRequest?.cancel()
        currentRequest = ShelfApi.api.readRecord()
            .withPageFlag(if (isLoadMore) pageFlag else null)
            .onStart {
                // 加载更多时不展示加载状态
                if (!isLoadMore && isShowLoading) {
                    statusHolder.showLoading().submit()
                }
            }.onSuccess {
                // A load-more never showed the loading view, so only a first-page load hides it.
                if (!isLoadMore) {
                    statusHolder.hide().submit()
                }

                it.data?.let { data ->
                    pageFlag = data.pageFlag
                    // Any value other than 1, including null, means no further pages.
                    hasMore = data.hasMore == 1
                    // 同步编辑状态
                    data.userReadRecordVos?.forEach { data ->
                        data.editMode = editMode
                    }

                    if (isLoadMore) {
                        loadMoreData.submit(data.userReadRecordVos)
                    } else {
                        refreshData.submit(data.userReadRecordVos)
                        loading = false
                    }
                }

            }.onError {
                // The callback is told which kind of load failed before the toast or error view
                // appears.
                getReadRecordCallback()?.onRequestFailed(isLoadMore)
                if (isLoadMore) {
                    ToastUtil.show(it.message)
                } else {
                    statusHolder.showError(it).submit()
                    loading = false
                }
            }
        currentRequest?.executeAsync()
    }

    fun toggleEditMode() {
        // Only flips the flag; records already loaded keep their own editMode until the next
        // fetch.
        editMode = !editMode
    }

    interface ReadRecordCallback : UiView {

        fun onRequestFailed(isLoadMore: Boolean)
    }
}
