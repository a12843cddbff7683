/*
 * Mutable bean for one chapter of a book: ids, names, neighbouring chapter ids, a time, a key and
 * a row id.
 */
package com.dz.business.repository.bean

import com.dz.business.base.data.bean.BaseBean

class ChapterSummary : BaseBean() {
    var bid: String = ""
    var book_name: String? = null
    var cid: String = ""
    var chapter_name: String? = null
    /**
     * Starts at -1, not null, until a value is assigned.
     */
    var chapter_num: Int? = -1
    var pre_cid: String? = null
    var next_cid: String? = null

    var etime: Long = -1

    /**
     * 章节密钥
     */
    var secret_key: String? = null

    /**
     * 数据库主键
     */
    var rowid: Int = 0
}
