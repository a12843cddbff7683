/*
 * Bean holding read-aloud voice configuration: default speed, several nullable integer flags, a
 * serial string and the selectable voice list.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.reader.data.VoiceInfo

data class VoiceListConf(
    var defaultSpeed: Int? = null, //默认朗读速度
    var sn: String? = null,
    var ttsEnable: Int? = null,
    var ownTts: Int? = null,
    var otherTts: Int? = null,
    var ttsSwitch: Int? = null, //语音合成接入开关
    var voiceInfoList: MutableList<VoiceInfo>? = null //语音列表
) : BaseBean()
