package com.hihonor.gamecenter.gcjointsdk.framework

import androidx.annotation.Keep

/**
 * 插件的标记接口
 */
@Keep
interface IPlugin
