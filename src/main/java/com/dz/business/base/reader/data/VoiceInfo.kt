package com.dz.business.base.reader.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 语音信息
 */

data class VoiceInfo(
    /** 音色 ID  */
    var id: String? = null,
    /** 是否使用自带音色  */
    var ownTts: Int? = null,
    /** 服务地址  */
    var serverUrl: String? = null,
    /** 朗读音色  */
    var speechId: String? = null,
    /** 音色名称  */
    var title: String? = null,
    /** 当前音色是否被选中  */
    var selected: Boolean = false,
    /** 当前位置下标  */
    var index: Int = 0
) : BaseBean()
