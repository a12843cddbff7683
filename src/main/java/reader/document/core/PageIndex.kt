/*
 * Identifies a page by document id and page number, plus a vertical offset; matches compares only
 * id and number.
 */
package reader.document.core

import android.text.TextUtils

/**
 * 页面索引：用于跨越文档 和 跳转到页面的具体位置
 */
data class PageIndex(val fid: String,
                     var index: Int,
                     var offset: Float = 0f) {

    fun matches(index: PageIndex?): Boolean {
        if (index == null) {
            return false
        }
        return index.index == this.index && TextUtils.equals(index.fid, this.fid)
    }
}
