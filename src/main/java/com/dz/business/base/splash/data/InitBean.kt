package com.dz.business.base.splash.data

import com.dz.business.base.data.bean.AdConfigInfo
import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.ConfigInfo
import com.dz.business.base.data.bean.OCPCInfo
import com.dz.business.base.data.bean.UserInfo

/** 返回数据最外层 */
data class InitBean(
    /** 广告相关 */
    val advert: Advert? = null,

    /** 是否命中设备黑名单 */
    val blackUtdid: Int? = null,

    /** 动态配置参数相关 */
    val configVo: ConfigInfo? = null,

    /** ocpc归因相关信息 */
    val ocpcInfoVo: OCPCInfo? = null,

    /** 隐私协议版本 */
    val privacyVersion: String? = null,

    /** 是否显示引导 */
    val showGuide: Int? = null,

    /** 用户ID */
    val userId: String? = null,

    /** 用户相关信息 */
    val userInfoVo: UserInfo? = null,
    val advertConfVo: AdConfigInfo? = null
) : BaseBean()
