/*
 * Immutable holder for whether batch action is supported, plus an optional button label.
 */
package batch

data class BatchBtnBean(val supportBatch: Boolean, val btnText: String?)
