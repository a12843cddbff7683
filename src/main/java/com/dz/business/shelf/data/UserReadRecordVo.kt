package com.dz.business.shelf.data

import com.dz.business.base.data.bean.BaseBean

/**
 * 用户阅读进度记录
 */
data class UserReadRecordVo(
    // 书id
    val bookId: String,
    // 书名
    val bookName: String,
    // 章节id
    val chapterId: String,
    // 封面地址
    val coverWap: String,
    // 用户id
    val userId: String,
    // 第几章
    val whichChapter: String,
    // 是否是编辑模式
    var editMode: Boolean? = false,
    // 是否选中了 true or false
    var isSelected: Boolean = false,
    // 阅读位置
    var contentPosition: String,
    var mOrigin: String? = "",
    // 书籍类型（4为短剧）
    var bookType: Int,
) : BaseBean() {

    /**
     * Type 4 marks a short play, as the bookType field comment notes.
     */
    fun isShorPlay(): Boolean {
        return bookType == 4;
    }
}
