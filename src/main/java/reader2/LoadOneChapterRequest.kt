/*
 * Turns a LoadOneChapterParamBean into string and int request parameters, while source is set by a
 * separate call.
 */
package reader2

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.LoadOneChapterBean
import com.dz.business.base.network.BaseRequest
import params.RequestParams

class LoadOneChapterRequest : BaseRequest<HttpResponseModel<LoadOneChapterBean>>() {
    fun withParam(param: LoadOneChapterParamBean): LoadOneChapterRequest {
        RequestParams.put(this, "bookId", param.bookId)
        param.chapterId?.let {
            RequestParams.put(this, "chapterId", it)
        }
        // offset is put even when it holds its default of 0.
        RequestParams.putInt(this, "offset", param.offset)
        // autoPay has three states: null leaves the key out, true sends 1 and false sends 0.
        param.autoPay?.let {
            RequestParams.put(this, "autoPay", if (it) "1" else "0")
        }
        // confirmPay has two states here, because null and false both send 0.
        RequestParams.put(this, "confirmPay", if (param.confirmPay == true) "1" else "0")
        RequestParams.put(this, "preload", if (param.preload) "1" else "0")
        return this
    }

    fun withSource(source: String): LoadOneChapterRequest {
        RequestParams.put(this, "source", source)
        return this
    }
}
