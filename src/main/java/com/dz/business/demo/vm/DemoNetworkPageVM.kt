/*
 * Demo requests go through DemoNetwork's api builders, and their results are posted to LiveData
 * that the page observes. Async calls chain a tag and callbacks, then executeAsync. Failures pass
 * through showError, which reuses resultData and puts the exception message in a NameBean's name.
 * doQueryIp also writes timestamped lifecycle entries to logData. The sync variants run
 * doSyncRequest on the IO dispatcher.
 */
package com.dz.business.demo.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.demo.data.NameBean
import app.network.onError
import app.network.onFinish
import app.network.onStart
import app.network.onSuccess
import app.network.withTag
import com.dz.business.base.vm.PageVM
import com.dz.business.demo.network.DemoNetwork
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.ObservableLiveData
import java.util.Date

class DemoNetworkPageVM: PageVM<RouteIntent>() {
    val resultData = ObservableLiveData<NameBean>()
    val logData = MutableLiveData<String>()

    /**
     * Errors share resultData with successes, so observers see an error only as a name holding the
     * message.
     */
    private fun showError(e: RequestException) {
        resultData.value = NameBean().apply {
            name = e.message
        }
    }

    fun doGetRequest() {
        DemoNetwork.instance.api().fetchBaiduHome().withTag("demoDataRequest").onStart {

        }.onSuccess {
            resultData.value = it.data
        }.onError {
            showError(it)
        }.onFinish {

        }.executeAsync()
    }

    fun doQueryIp() {
        DemoNetwork.instance.api().fetchOpenData().withQuery("203.0.113.20").withTag("demoDataRequest").onStart {
            // Each query's onStart overwrites logData, so the log restarts per query; later
            // callbacks append to whatever is there, e.g. a success yields two lines, onStart then
            // onResponse.
            logData.value = "${Date().toLocaleString()} onStart \n"
        }.onSuccess {
            logData.value = "${logData.value}${Date().toLocaleString()} onResponse\n"
            resultData.value = NameBean().apply {
                // If data is null, the safe call yields null and toString() turns it into the text
                // "null".
                name = it.data?.get(0).toString()
            }
        }.onError {
            showError(it)

            logData.value = "${logData.value}${Date().toLocaleString()} onError\n"
        }.onFinish {
            logData.value = "${logData.value}${Date().toLocaleString()} onEnd\n"
        }.executeAsync()
    }

    fun doSyncRequest() {
        viewModelScope.launch(Dispatchers.IO) {
            // Both calls run one after another in this coroutine, so the second request starts
            // only after the first returns.
            val ip1 = DemoNetwork.instance.api().fetchOpenData().withQuery("203.0.113.10").doSyncRequest()

            val ip2 = DemoNetwork.instance.api().fetchOpenData().withQuery("203.0.113.20").doSyncRequest()

            // LiveData is updated from a child coroutine on Main rather than from the IO thread.
            launch(Dispatchers.Main) {
                resultData.value = NameBean().apply {
                    name = "ip1= ${ip1?.data?.data?.get(0)} \n ip2=${ip2?.data?.data?.get(0)}"
                }
            }
        }
    }

    /**
     * 请求书籍信息
     */
    fun requestBookInfo(bookId: String) {
        // The tag is pageSource, not the fixed demo tag the other async requests use.
        DemoNetwork.instance.api().queryData().withBookId(bookId)
            .withTag(pageSource)
            .onSuccess {
                resultData.value = NameBean().apply {
                    name = it.data?.bookCacheVO?.bookName
                }
            }.onError {
                showError(it)
            }.executeAsync()
    }

    fun requestBookInfoSync(bookId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            DemoNetwork.instance.api().queryData().withBookId(bookId)
            .withTag(pageSource).doSyncRequest()
        }
    }

    fun requestData() {
        DemoNetwork.instance.api().fetchBaiduPage()
            .withParam1("value1")
            .withParam2("value2")
            .withTag("demoDataRequest")
            .onStart {

            }.onSuccess {
                resultData.value = it.data
            }.onError {
                showError(it)
            }.onFinish {

            }
            .executeAsync()
    }
}
