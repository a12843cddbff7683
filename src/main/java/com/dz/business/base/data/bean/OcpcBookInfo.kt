/*
 * BaseBookInfo subclass adding two optional strings, readNumTips and tag.
 */
package com.dz.business.base.data.bean

data class OcpcBookInfo(
    var readNumTips: String? = null,
    var tag: String? = null
) : BaseBookInfo()
