/*
 * Configuration values held in a BaseBean data class; autoPay and tel have no defaults, so callers
 * must pass them, even as null.
 */
package com.dz.business.base.data.bean

data class ConfigInfo(
    val backupDaomains: MutableList<String>? = null,
    val checkTimes: Int? = null,
    val customerUrl: String? = null,
    val forceLogin: Int? = null,
    val personalizeDefault: Int? = null,
    var autoPay: Int?,
    var vipTips: String? = null,
    var tel: String?,
) : BaseBean()
