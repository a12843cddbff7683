package com.dz.business.reader.network

/**
 * 网络请求参数
 */
data class LoadOneChapterParamBean constructor(
  var bookId: String = "",
  var chapterId: String? = null,
  var offset: Int = 0,
  var autoPay: Boolean? = null,
  var confirmPay: Boolean? = null,
  var preload: Boolean = false,
  var needAutoShowPayDialog: Boolean = false,
)
