/*
 * Extends the shared book info with score, read count and total word size strings, plus a source
 * node that starts as null.
 */
package com.dz.business.category.data

import com.dz.business.base.data.bean.BaseBookInfo
import com.dz.business.track.trace.SourceNode

data class CategoryBookBean(
    var comScore: String,
    var readUv: String,
    var totalWordSize: String
) : BaseBookInfo() {
    var  sourceNode: SourceNode? = null
}
