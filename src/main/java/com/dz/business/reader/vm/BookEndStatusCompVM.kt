/*
 * Requests endpoint 1315 for a book and publishes the response data through pushMoreData, which
 * observers of this component read. Each request is tagged with pageSource. Only a successful
 * response with non-null data updates the value, while an error shows its message as a toast.
 */
package com.dz.business.reader.vm

import app.network.onError
import app.network.onFinish
import app.network.onStart
import app.network.onSuccess
import app.network.withTag
import com.dz.business.base.vm.ComponentVM
import com.dz.business.reader.data.PushMoreBean
import com.dz.business.reader.network.ReaderNetwork
import livedata.ObservableLiveData
import toast.ToastUtil

class BookEndStatusCompVM : ComponentVM() {

    val pushMoreData = ObservableLiveData<PushMoreBean>()

    fun requestPushMore(bookId: String?) {
        // Without a book id, no request is sent and pushMoreData keeps its previous value.
        if (bookId == null) {
            return
        }
        ReaderNetwork.get().requestEndpoint1315()
            .withTag(pageSource)
            .withBookId(bookId)
            .onStart {

            }
            .onSuccess {
                if (it.isSuccess) {
                    // A successful response with null data, like a failed one, leaves pushMoreData
                    // unchanged.
                    when {
                        it.data != null -> {
                            pushMoreData.value = it.data
                        }

                        else -> {}
                    }
                }
            }
            .onError {
                ToastUtil.showToast(it.message)
            }
            .onFinish {

            }
            .execute()
    }
}
