/*
 * Holds whether batch action is supported and its optional button label.
 */
package com.dz.business.reader.vm

data class BatchBtnBean(
    val supportBatch: Boolean,
    val btnText: String?
)
