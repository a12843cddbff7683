/*
 * Common book fields, each nullable and defaulting to null, so callers can set any subset of them.
 * JSON output is inherited from BaseBean.
 */
package com.dz.business.base.data.bean

/**
 * Open, so other bean types can extend these fields.
 */
open class BaseBookInfo(
    var author: String? = null,
    var bookId: String? = null,
    var bookName: String? = null,
    var coverWap: String? = null,
    var introduction: String? = null,
    var roleName: String? = null,
    var bookAlias: String? = null,
    var add_to_shelf: Int? = null,
    var status: Int? = null,
    var statusTips: String? = null,
    var totalChapterNum: Int? = null,
    var unit: Int? = null,
    var wordSizeText: String? = null, // 连载字数
    var chapterId: String? = null, // 当前章节id
    var bigDataDotInfoVo: StrategyInfo? = null, // 策略参数
    var bookType: Int? = null, // 书籍类型
    var source: String? = null,//书籍来源
) : BaseBean()
