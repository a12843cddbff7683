/*
 * Bundles chapter info, a push-more flag, count and text, a recommended book with its title,
 * serial text, tactic info and an operation id, all nullable.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.base.data.bean.BaseChapterInfo
import com.dz.business.base.data.bean.UserTacticInfoBean

data class ReadEndResponse(
    var chapterInfo: BaseChapterInfo? = null,
    var isPushMore: Int? = 0,
    var pushMoreNum: Int? = 0,
    var pushMoreText: String? = "",
    var recommendBookInfo: BaseBookInfo? = null,
    var recommendBookTitle: String? = "",
    var serialText: String? = "",
    var userTacticInfo: UserTacticInfoBean? = null,
    var operateId:String? = null
) :
    BaseBean() {
    /**
     * Declared in the body, so the data class's equals, hashCode, toString and copy ignore these
     * three.
     */
    var bookStatus: Int? = 0
    var bookId: String? = ""
    var bookName: String? = ""
}
