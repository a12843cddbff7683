package com.dz.business.welfare.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 每日任务
 */
data class DailyItem(
    val actionType: Int,
    val award: Int,
    val buttonText: String,
    val readMinutes: Long,
    val status: Int,
    val subItems: List<DailySubItem>,
    val subTitle: String,
    val title: String,
    val totalMinutes: Long,
    val bookId: String,
    val chapterId: String,
    val pushInfo: PushInfo,
    val action: String,
) : BaseBean()
