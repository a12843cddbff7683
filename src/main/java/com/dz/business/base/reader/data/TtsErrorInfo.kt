package com.dz.business.base.reader.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 朗读异常信息
 */
data class TtsErrorInfo(
    var code: Int? = null,
    var msg: String? = null
) : BaseBean()
