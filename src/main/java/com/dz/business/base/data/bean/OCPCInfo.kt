/*
 * Bean describing a continuation chapter of a book, with its jump link, ocpc timing flags and
 * request mode.
 */
package com.dz.business.base.data.bean

/**
 * requestTimes and requestDuration sit in the body, so equals, hashCode, toString and copy ignore
 * them, and copy resets both to 1.
 */
data class OCPCInfo(
    val baseBookVo: OcpcBookInfo? = null,
    //  续章节id
    val chapterId: String? = null,
    //  续章节id在当前章节中的顺序（1,2,3……）
    val chapterIndex: Int? = null,
    val status: Int? = null,
    //  跳转链接(ocpc：半屏弹窗，其他如差量包：全屏弹窗)
    val deeplink: String? = null,
    //仅在ocpc生效
    val duration: Int? = null,
    //仅在ocpc生效
    val interval: Int? = null,
    //  0，1
    //仅在ocpc生效
    var stop: Int? = null,
    //  0，1
    //仅在差量包生效
    var onTheShelf: Int? = null,
    //这个参数表示拉起阅读器原因
    var pullType: String? = null,
    // 1完整章节信息，2章节名+阅读进度，3只有阅读进度
    var requestType: Int? = null,
) : BaseBean() {
    // 重试次数
    var requestTimes = 1

    // 距离下次请求间隔次数
    var requestDuration = 1
}
