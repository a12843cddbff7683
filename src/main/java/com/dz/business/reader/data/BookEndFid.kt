/*
 * Encodes a book-end position as a string id: toString puts "end_" before the toJson() output,
 * isEndFid tests for that prefix, and parseFid removes it and reads the rest back with Gson.
 */
package com.dz.business.reader.data

import com.dz.business.base.data.bean.BaseBean
import com.google.gson.Gson

class BookEndFid : BaseBean() {
    var bookId = ""
    var preChapterId = ""
    var recommendBookId = ""
    var recommendChapterId = ""

    override fun toString(): String {
        return "$PREFIX${toJson()}"
    }

    companion object {
        const val PREFIX = "end_"
        fun isEndFid(fid: String): Boolean {
            return fid.startsWith(PREFIX)
        }

        fun parseFid(bookEndFid: String): BookEndFid {
            val str = bookEndFid.replace(PREFIX, "")
            return Gson().fromJson(
                str,
                BookEndFid::class.java
            )
        }
    }
}
