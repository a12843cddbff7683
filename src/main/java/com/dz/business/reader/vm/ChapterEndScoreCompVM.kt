/*
 * Sends a book and its score to endpoint 1314, tagged with pageSource, and publishes the returned
 * ScoreBean through scoreData. A missing book id or score sends nothing. A network error resets
 * scoreData to null and shows the error message as a toast.
 */
package com.dz.business.reader.vm

import app.network.onError
import app.network.onFinish
import app.network.onStart
import app.network.onSuccess
import app.network.withTag
import com.dz.business.base.vm.ComponentVM
import com.dz.business.reader.data.ScoreBean
import com.dz.business.reader.network.ReaderNetwork
import livedata.ObservableLiveData
import toast.ToastUtil

class ChapterEndScoreCompVM: ComponentVM() {


    val scoreData = ObservableLiveData<ScoreBean>()

    fun requestScore(bookId: String?, score: Int?) {
        // Both values must be present; if either is null, the call returns without touching
        // scoreData.
        if (bookId == null || score == null) {
            return
        }
        ReaderNetwork.get().requestEndpoint1314()
            .withTag(pageSource)
            .withScore(bookId,score)
            .onStart {

            }
            .onSuccess {
                if (it.isSuccess) {
                    when {
                        // A successful response with no data sends nothing to observers, so the
                        // previous score stays.
                        it.data != null -> {
                            scoreData.value = it.data
                        }

                        else -> {}
                    }
                }
            }
            .onError {
                // This is the only place this class writes null, so observers of scoreData must
                // handle a null value.
                scoreData.value = null
                ToastUtil.showToast(it.message)
            }
            .onFinish {

            }
            .execute()

    }
}
