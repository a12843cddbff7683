package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBean

// 角标信息
data class CornerVo(
    val title: String?,
    val type: String?
) : BaseBean()
