/*
 * BaseBean data class whose nullable fields have no defaults, so callers must pass every one.
 */
package com.dz.business.base.data.bean

data class PressureApplicationVo(
    val imageType: Int?,
    val jumpUrl: String?,
    val operateId: String?,
    val sceneType: Int?,
    val sort: Int?,
    val title: String?,
    val userTacticInfo: UserTacticInfoBean?
) : BaseBean()
