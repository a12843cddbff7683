package com.dz.business.base.data.bean

/**
 * 广告配置
 */
data class AdConfigInfo(
    var zyAppId: String? = null,
) : BaseBean()
