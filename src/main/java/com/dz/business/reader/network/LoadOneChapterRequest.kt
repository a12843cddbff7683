/*
 * Turns a LoadOneChapterParamBean into request values for a call typed to return
 * LoadOneChapterBean; withSource can be chained before or after withParam. Booleans are put as the
 * strings "1" or "0".
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.LoadOneChapterBean
import params.putInt
import params.putString

class LoadOneChapterRequest : BaseRequest<HttpResponseModel<LoadOneChapterBean>>() {

  fun withParam(param: LoadOneChapterParamBean): LoadOneChapterRequest {
    setBookId(param.bookId)
    // A null chapterId leaves the key out; an empty one is still put.
    param.chapterId?.let { setChapterId(it) }
    setOffset(param.offset)
    // autoPay is three-state: null omits the key, true puts "1", false puts "0".
    param.autoPay?.let {
      setAutoPay(it)
    }
    // confirmPay is collapsed to two states: null and false both put "0", so this key is always
    // present.
    setConfirmPay(param.confirmPay == true)
    // preload is non-null in the bean, so it is always put.
    setPreload(param.preload)
    return this
  }

  fun withSource(source: String): LoadOneChapterRequest {
    setSource(source)
    return this
  }

  private fun setBookId(bookId: String) = putString(this, "bookId", bookId)

  private fun setChapterId(chapterId: String) = putString(this, "chapterId", chapterId)

  private fun setOffset(offset: Int) = putInt(this, "offset", offset)

  private fun setAutoPay(autoPay: Boolean) = putString(this, "autoPay", if (autoPay) "1" else "0")

  private fun setConfirmPay(confirmPay: Boolean) = putString(this, "confirmPay", if (confirmPay) "1" else "0")

  private fun setPreload(preload: Boolean) = putString(this, "preload", if (preload) "1" else "0")

  private fun setSource(source: String) = putString(this, "source", source)
}
